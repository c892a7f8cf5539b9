// Bridge for the facade ImageKt as the compiled-shape calls reach it (Image): hands on to foundation.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.isDefault
import androidx.compose.runtime.internal.runComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

typealias ImageKt = CompiledImage

object CompiledImage {
    @JvmStatic
    fun Image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (isDefault(defaults, 2)) Modifier else modifier!!,
                alignment = if (isDefault(defaults, 3)) Alignment.Center else alignment!!,
                contentScale = if (isDefault(defaults, 4)) ContentScale.Fit else contentScale!!,
                alpha = if (isDefault(defaults, 5)) DefaultAlpha else alpha,
                colorFilter = if (isDefault(defaults, 6)) null else colorFilter,
            )
        }
    }
}
