// Bridge for the facade FocusRequesterModifierKt as the compiled code calls it (focusRequester): hands on to ui.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

typealias FocusRequesterModifierKt = CompiledFocusRequesterModifier

object CompiledFocusRequesterModifier {
    @JvmStatic
    fun focusRequester(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
