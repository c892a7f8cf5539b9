// Bridge for the facade PainterResources_androidKt as the compiled code calls it (painterResource with an explicit composer).
package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.computeComposable
import androidx.compose.ui.graphics.painter.Painter

typealias PainterResources_androidKt = CompiledPainterResources

object CompiledPainterResources {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter = computeComposable(composer) { painterResource(id) }
}
