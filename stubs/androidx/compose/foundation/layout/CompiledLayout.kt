// Bridges for the layout facades BoxKt, ColumnKt, RowKt, PaddingKt, SpacerKt, WindowInsetsPadding_androidKt and SizeKt: hand on to foundation-layout.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.computeComposable
import androidx.compose.runtime.internal.dpArgument
import androidx.compose.runtime.internal.isDefault
import androidx.compose.runtime.internal.runComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

typealias BoxKt = CompiledBox
typealias ColumnKt = CompiledColumn
typealias RowKt = CompiledRow
typealias PaddingKt = CompiledPadding
typealias SpacerKt = CompiledSpacer
typealias WindowInsetsPadding_androidKt = CompiledWindowInsetsPadding
typealias SizeKt = CompiledSize

/** The factory of imePadding's composed modifier as the compiled code names it; [variant] is its merged-lambda id. */
typealias `WindowInsetsPadding_androidKt$imePadding$$inlined$windowInsetsPadding$1` = ImePaddingFactory

class ImePaddingFactory(@Suppress("unused") private val variant: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        computeComposable(composer) { Modifier.windowInsetsPadding(WindowInsets.ime) }
}

object CompiledBox {
    @JvmStatic
    fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object CompiledColumn {
    @JvmStatic
    fun columnMeasurePolicy(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ): MeasurePolicy = computeComposable(composer) {
        androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment)
    }
}

object CompiledRow {
    @JvmStatic
    fun rowMeasurePolicy(
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ): MeasurePolicy = computeComposable(composer) {
        androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, verticalAlignment)
    }
}

object CompiledSpacer {
    @JvmStatic
    fun Spacer(composer: Composer, modifier: Modifier) {
        runComposable(composer) { Spacer(modifier) }
    }
}

/** Dp arguments come as Dp, Float or a plain number. */
object CompiledPadding {
    @JvmStatic
    fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic
    fun padding_3ABfNKs(modifier: Modifier, all: Any): Modifier = modifier.padding(dpArgument(all))

    @JvmStatic
    fun padding_qDBjuR0(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any): Modifier =
        modifier.padding(dpArgument(start), dpArgument(top), dpArgument(end), dpArgument(bottom))

    /** Bits 0 to 3 of [defaults] leave start, top, end or bottom at 0.dp, their default. */
    @JvmStatic
    fun `padding_qDBjuR0$default`(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any, defaults: Int): Modifier {
        fun side(index: Int, value: Any): Dp = if (isDefault(defaults, index)) 0.dp else dpArgument(value)
        return modifier.padding(side(0, start), side(1, top), side(2, end), side(3, bottom))
    }

    @JvmStatic
    fun calculateStartPadding(paddingValues: PaddingValues, layoutDirection: LayoutDirection): Dp =
        paddingValues.calculateStartPadding(layoutDirection)

    @JvmStatic
    fun calculateEndPadding(paddingValues: PaddingValues, layoutDirection: LayoutDirection): Dp =
        paddingValues.calculateEndPadding(layoutDirection)
}

object CompiledWindowInsetsPadding {
    @JvmStatic
    fun imePadding(modifier: Modifier): Modifier = modifier.imePadding()
}

/** The fill modifiers that SizeKt keeps as fields, and the size modifiers. */
object CompiledSize {
    @JvmStatic
    val FillWholeMaxSize: Modifier get() = Modifier.fillMaxSize()

    @JvmStatic
    val FillWholeMaxWidth: Modifier get() = Modifier.fillMaxWidth()

    @JvmStatic
    val FillWholeMaxHeight: Modifier get() = Modifier.fillMaxHeight()

    @JvmStatic
    fun height_3ABfNKs(modifier: Modifier, height: Any): Modifier = modifier.height(dpArgument(height))

    @JvmStatic
    fun size_3ABfNKs(modifier: Modifier, size: Any): Modifier = modifier.size(dpArgument(size))

    /**
     * This stub takes only the modifier, so it always wraps with the library defaults
     * (Alignment.CenterVertically, not unbounded). The library's $default form also takes the
     * alignment, the unbounded flag and a default mask.
     */
    @JvmStatic
    fun `wrapContentHeight$default`(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}
