// Bridge for the compiled-shape call ProgressIndicatorKt.LinearProgressIndicator_GJbTh5U: hands on to material3.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.colorArgument
import androidx.compose.runtime.internal.dpArgument
import androidx.compose.runtime.internal.runComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias ProgressIndicatorKt = CompiledProgressIndicator

object CompiledProgressIndicator {
    /**
     * The call has no default mask: a zero colour, cap or gap and a null drawStopIndicator are the
     * placeholders of defaulted arguments, and are left to the defaults.
     */
    @JvmStatic
    fun LinearProgressIndicator_GJbTh5U(
        progress: Function0<*>,
        modifier: Modifier?,
        color: Any,
        trackColor: Any,
        strokeCap: Int,
        gapSize: Any,
        drawStopIndicator: Function1<*, *>?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        runComposable(composer) {
            val progressValue = { (progress as () -> Any).invoke() as Float }
            // Transparent packs to 0, so an explicitly passed transparent colour gets the default
            // here, where material3 would draw it transparent.
            val indicatorColor = colorArgument(color).takeOrElse { ProgressIndicatorDefaults.linearColor }
            val indicatorTrackColor = colorArgument(trackColor).takeOrElse { ProgressIndicatorDefaults.linearTrackColor }
            // StrokeCap.Butt (0) becomes the default cap, and a passed 0.dp gap becomes the
            // default gap; material3 keeps both.
            val cap = if (strokeCap == 0) ProgressIndicatorDefaults.LinearStrokeCap else StrokeCap(strokeCap)
            val gap = dpArgument(gapSize).let { if (it.value == 0f) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else it }
            if (drawStopIndicator == null) {
                LinearProgressIndicator(progressValue, modifier ?: Modifier, indicatorColor, indicatorTrackColor, cap, gap)
            } else {
                LinearProgressIndicator(
                    progressValue, modifier ?: Modifier, indicatorColor, indicatorTrackColor, cap, gap,
                    drawStopIndicator as DrawScope.() -> Unit,
                )
            }
        }
    }

    private inline fun Color.takeOrElse(block: () -> Color): Color = if (this.value == 0UL) block() else this
}
