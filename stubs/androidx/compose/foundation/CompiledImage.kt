// Bridge for the R8-merged owner ImageKt of the compiled-shape calls Image, clickable and background: hands on to foundation.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.colorArgument
import androidx.compose.runtime.internal.isDefault
import androidx.compose.runtime.internal.runComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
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

    /** The call passes (modifier, onClickLabel, onClick, mask): a clickable with the default enabled state and role. */
    @JvmStatic
    fun `clickable_oSLSa3U$default`(modifier: Modifier, onClickLabel: String?, onClick: Function0<*>, @Suppress("UNUSED_PARAMETER") defaults: Int): Modifier =
        modifier.clickable(onClickLabel = onClickLabel, onClick = onClick as () -> Unit)

    @JvmStatic
    fun background_bw27NRU(modifier: Modifier, color: Any, shape: Shape): Modifier =
        modifier.background(colorArgument(color), shape)
}
