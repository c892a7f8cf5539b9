// Bridge helpers: turn the arguments of compiled-shape Compose calls (composer, masks, packed values) into source-form calls.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package androidx.compose.runtime.internal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** True when bit [index] of a `$default` mask says that the argument was left to its default. */
internal fun isDefault(defaults: Int, index: Int): Boolean = (defaults shr index) and 1 != 0

/** Runs a source-form composable body on the composer that a compiled-shape call passes. */
internal fun runComposable(composer: Composer, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit)(composer, 1)
}

/** Runs a source-form composable expression on the composer that a compiled-shape call passes. */
internal fun <T> computeComposable(composer: Composer, body: @Composable () -> T): T =
    (body as (Composer, Int) -> T)(composer, 1)

/** A compiled-form `Function2<Composer, Int, Unit>` slot as a source-form composable slot. */
internal fun composableSlot(slot: Any?): (@Composable () -> Unit)? =
    slot?.let { compiled -> { (compiled as (Composer, Int) -> Unit)(currentComposer, 0) } }

/** A compiled-form `Function3<RowScope, Composer, Int, Unit>` slot as a source-form RowScope slot. */
internal fun rowScopeSlot(slot: Any?): (@Composable RowScope.() -> Unit)? =
    slot?.let { compiled -> { invokeCompiled3(compiled, this, currentComposer) } }

/** A compiled-form `Function3<PaddingValues, Composer, Int, Unit>` slot as a source-form content slot. */
internal fun paddingSlot(slot: Any?): (@Composable (PaddingValues) -> Unit)? =
    slot?.let { compiled -> { padding -> invokeCompiled3(compiled, padding, currentComposer) } }

/**
 * Invokes a compiled-form Function3 slot. A ComposableLambda is also a Function2, so a Kotlin cast
 * to a three-argument function type would reject it (its arity check stops at Function2): it is
 * called through its own invoke instead.
 */
internal fun invokeCompiled3(compiled: Any, first: Any?, composer: Composer) {
    if (compiled is ComposableLambda) {
        compiled.invoke(first, composer, 0)
    } else {
        (compiled as Function3<Any?, Composer, Int, Any?>).invoke(first, composer, 0)
    }
}

/** A colour argument: a Color, or its packed Long as compiled code passes it. */
internal fun colorArgument(value: Any?): Color = if (value is Color) value else Color((value as Long).toULong())

/** A text-unit argument: a TextUnit, or its packed Long as compiled code passes it. */
internal fun textUnitArgument(value: Any?): TextUnit = if (value is TextUnit) value else TextUnit(value as Long)

/** A Dp argument: a Dp, or its Float (or a plain number) as compiled code passes it. */
internal fun dpArgument(value: Any?): Dp = if (value is Dp) value else Dp((value as Number).toFloat())
