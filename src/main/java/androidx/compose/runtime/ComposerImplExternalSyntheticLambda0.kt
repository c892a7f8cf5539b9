package androidx.compose.runtime

import android.content.Context
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.notesListStyle.copyNoteText
import com.priberio.listennotes.screen.notesListStyle.pinToggleKeepingCreationTime
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Click handlers of the note screens, merged over three untyped slots; classId picks the body:
 * 5 = pin toggle of the EditNote top bar (noteRef, pinnedState, model), 6 = tap on a note card
 * (scope, note, context), 7 = the pin icon of a note card (scope, note, model).
 */
class `ComposerImpl$$ExternalSyntheticLambda0`(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val classId: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId) {
            5 -> {
                val note = (first as Ref.ObjectRef<Note>).element
                val pinnedState = second as MutableState<Boolean>
                val model = third as NotesViewModel
                pinnedState.value = !pinnedState.value
                note.pinned = if (pinnedState.value) 1 else 0
                note.timestamp = System.currentTimeMillis()
                note.hasTimestampChanged = true
                model.update(note)
            }
            6 -> {
                val note = second as Note
                val context = third as Context
                copyNoteText(context, note)
            }
            else -> {
                val scope = first as CoroutineScope
                val note = second as Note
                val model = third as NotesViewModel
                scope.launch { pinToggleKeepingCreationTime(note, model, mutableStateOf(null)) }
            }
        }
    }
}
