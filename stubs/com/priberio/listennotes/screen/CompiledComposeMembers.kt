// Bridges for library members that the compiled-shape screens call under JVM-level or newer-runtime names (Composer, defaults objects, Color, PaddingValues).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.priberio.listennotes.screen

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CompiledAppBar
import androidx.compose.material3.CompiledIconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.CompiledComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.colorArgument
import androidx.compose.runtime.internal.computeComposable
import androidx.compose.runtime.internal.isDefault
import androidx.compose.runtime.internal.runComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

/** The composition's compound key hash, which newer runtimes call compositeKeyHashCode. */
val Composer.compositeKeyHashCode: Int get() = compoundKeyHash

/** Color.copy with only alpha given, the other channels left to their defaults. */
fun Color.Companion.`copy_wmQWz5c$default`(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/** ButtonDefaults.buttonColors with container and content colours given, the disabled ones left to defaults. */
fun ButtonDefaults.buttonColors_ro_MJ88(containerColor: Any, contentColor: Any, composer: Composer): ButtonColors =
    computeComposable(composer) {
        ButtonDefaults.buttonColors(containerColor = colorArgument(containerColor), contentColor = colorArgument(contentColor))
    }

/**
 * TextFieldDefaults.colors as the compiled calls give it: text (0, 1), container (4, 5), cursor
 * (8), selection colours (10) and indicator (11, 12) colours; [defaults] holds the bits of these
 * real positions, and every other colour is left to the theme (Unspecified).
 */
fun TextFieldDefaults.colors_0hiis_0(
    focusedTextColor: Any,
    unfocusedTextColor: Any,
    focusedContainerColor: Any,
    unfocusedContainerColor: Any,
    cursorColor: Any,
    selectionColors: TextSelectionColors?,
    focusedIndicatorColor: Any,
    unfocusedIndicatorColor: Any,
    composer: Composer,
    defaults: Int,
): TextFieldColors {
    fun pick(index: Int, value: Any): Color = if (isDefault(defaults, index)) Color.Unspecified else colorArgument(value)
    return computeComposable(composer) {
        TextFieldDefaults.colors(
            focusedTextColor = pick(0, focusedTextColor),
            unfocusedTextColor = pick(1, unfocusedTextColor),
            focusedContainerColor = pick(4, focusedContainerColor),
            unfocusedContainerColor = pick(5, unfocusedContainerColor),
            cursorColor = pick(8, cursorColor),
            selectionColors = if (isDefault(defaults, 10)) null else selectionColors,
            focusedIndicatorColor = pick(11, focusedIndicatorColor),
            unfocusedIndicatorColor = pick(12, unfocusedIndicatorColor),
        )
    }
}

/** TopAppBarDefaults.topAppBarColors in compiled shape; see CompiledAppBar.topAppBarColors. */
fun TopAppBarDefaults.topAppBarColors_zjMxDiM(
    containerColor: Any, navigationIconContentColor: Any, titleContentColor: Any, actionIconContentColor: Any,
    composer: Composer, defaults: Int,
): TopAppBarColors = CompiledAppBar.topAppBarColors(
    containerColor, navigationIconContentColor, titleContentColor, actionIconContentColor, composer, defaults,
)

/** The same call under the source name, with the composer and mask of the compiled shape. */
fun TopAppBarDefaults.topAppBarColors(
    containerColor: Color, navigationIconContentColor: Color, titleContentColor: Color, actionIconContentColor: Color,
    composer: Composer, defaults: Int,
): TopAppBarColors = CompiledAppBar.topAppBarColors(
    containerColor, navigationIconContentColor, titleContentColor, actionIconContentColor, composer, defaults,
)

/** PaddingValues.calculateTopPadding under its JVM name. */
fun PaddingValues.calculateTopPadding_D9Ej5fM(): Dp = calculateTopPadding()

/** BoxScope.align called on the scope instance with the modifier as first argument. */
fun BoxScopeInstance.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/**
 * The synthetic default constructor of TextFieldValue as the compiled call gives it: the mask
 * (bit 1 selection, bit 2 composition), the packed selection and the text.
 */
fun TextFieldValue(defaults: Int, selection: Long, text: String): TextFieldValue =
    TextFieldValue(text, if (isDefault(defaults, 1)) TextRange.Zero else TextRange(selection))

/** rememberComposableLambda as the compiled calls give it (key, block, composer); see CompiledComposableLambda. */
fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambdaImpl =
    CompiledComposableLambda.rememberComposableLambda(key, block, composer)

/** TopAppBar called under its source name in compiled shape; see CompiledAppBar.TopAppBar_GHTll3U. */
fun TopAppBar(
    title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Any, windowInsets: WindowInsets?,
    colors: TopAppBarColors?, composer: Composer, changed: Int, defaults: Int,
) {
    CompiledAppBar.TopAppBar_GHTll3U(
        title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults,
    )
}

/** IconButton called under its source name in compiled shape; see CompiledIconButton.IconButton. */
fun IconButton(
    onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
    interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
) {
    CompiledIconButton.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)
}

/** LazyLayout in compiled shape: item provider, modifier, prefetch state and measure policy, all given. */
fun LazyLayout(
    itemProvider: Function0<*>, modifier: Modifier, prefetchState: LazyLayoutPrefetchState?,
    measurePolicy: LazyLayoutMeasurePolicy, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    runComposable(composer) {
        androidx.compose.foundation.lazy.layout.LazyLayout(
            itemProvider as () -> LazyLayoutItemProvider, modifier, prefetchState, measurePolicy,
        )
    }
}

/** Offset equality, difference and sum on packed offsets, under their JVM names. */
fun Offset.Companion.equals_impl0(first: Long, second: Long): Boolean = Offset(first) == Offset(second)

fun Offset.Companion.minus_MK_Hz9U(first: Long, second: Long): Long = (Offset(first) - Offset(second)).packedValue

fun Offset.Companion.plus_MK_Hz9U(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue

/** LayoutCoordinates.localToScreen on a packed offset, under its JVM name. */
fun LayoutCoordinates.localToScreen_MK_Hz9U(relativeToLocal: Long): Long = localToScreen(Offset(relativeToLocal)).packedValue

/** SendChannel.trySend under its JVM name. */
fun <E> SendChannel<E>.trySend_JP2dKIU(element: E): ChannelResult<Unit> = trySend(element)
