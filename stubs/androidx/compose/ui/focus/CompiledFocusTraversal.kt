// Bridge for the facade FocusTraversalKt as the compiled code calls it (focusRequester): hands on to ui.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

typealias FocusTraversalKt = CompiledFocusTraversal

object CompiledFocusTraversal {
    @JvmStatic
    fun focusRequester(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
