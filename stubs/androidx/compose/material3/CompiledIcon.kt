// Bridge for the compiled-shape call IconKt.Icon_ww6aTOc_2 (the Painter overload): hands on to material3 Icon.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.colorArgument
import androidx.compose.runtime.internal.isDefault
import androidx.compose.runtime.internal.runComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

typealias IconKt = CompiledIcon

object CompiledIcon {
    @JvmStatic
    fun Icon_ww6aTOc_2(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Any,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (isDefault(defaults, 2)) Modifier else modifier!!,
                tint = if (isDefault(defaults, 3)) LocalContentColor.current else colorArgument(tint),
            )
        }
    }
}
