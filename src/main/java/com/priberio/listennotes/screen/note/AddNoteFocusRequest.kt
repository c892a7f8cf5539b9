package com.priberio.listennotes.screen.note

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Block of the editor's LaunchedEffect(Unit): puts the focus in the text field once it is laid
 * out. The continuation slot is always null here.
 */
class AddNoteFocusRequest(
    private val focusRequester: FocusRequester,
    continuation: Continuation<*>?,
    private val classId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
