// Bridge for the compiled name CoreTextFieldKt$TextFieldCursorHandle$2$1$1$1: the cursor handle's drag detection of foundation.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.foundation.text

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias `CoreTextFieldKt$TextFieldCursorHandle$2$1$1$1` = TextFieldCursorHandleGestures

/** A suspend block that runs detectDownAndDragGesturesWithObserver on [pointerInputScope] for [observer]. */
class TextFieldCursorHandleGestures(
    private val pointerInputScope: PointerInputScope,
    private val observer: TextDragObserver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pointerInputScope.detectDownAndDragGesturesWithObserver(observer)
    }
}
