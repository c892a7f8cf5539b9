@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.text

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Bridge: the cursor-handle drag gesture of foundation's CoreTextField (the library's
// CoreTextFieldKt$TextFieldCursorHandle$2$1$1$1), which R8 merged into the compiled parts. Kotlin cannot
// reach that class; this hands on to what it does.

/** Detects down-and-drag gestures on the cursor handle and reports them to [observer] (a TextDragObserver). */
@Suppress("UNUSED_PARAMETER")
fun `CoreTextFieldKt$TextFieldCursorHandle$2$1$1$1`(
    pointerInputScope: PointerInputScope,
    observer: Any,
    continuation: Continuation<*>?,
    classId: Int,
): suspend CoroutineScope.() -> Unit = {
    pointerInputScope.detectDownAndDragGesturesWithObserver(observer as TextDragObserver)
}
