@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Bridge: the cursor-handle tap gesture of foundation's CoreTextField (the library's
// CoreTextFieldKt$TextFieldCursorHandle$2$1$1$2, id 10 here), which Kotlin cannot reach. This hands on
// to what the text-field lambda does.

/** A tap on the cursor handle shows the selection toolbar of [manager] (a TextFieldSelectionManager). */
@Suppress("UNUSED_PARAMETER")
fun `CoreTextFieldKt$TextFieldCursorHandle$2$1$1$2`(
    pointerInputScope: PointerInputScope,
    manager: Any,
    continuation: Continuation<*>?,
    classId: Int,
): suspend CoroutineScope.() -> Unit = {
    pointerInputScope.detectTapGestures(onTap = { (manager as TextFieldSelectionManager).showSelectionToolbar() })
}
