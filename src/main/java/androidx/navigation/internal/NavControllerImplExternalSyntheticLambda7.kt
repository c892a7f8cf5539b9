package androidx.navigation.internal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.viewModel.NotesViewModel

/**
 * onValueChange of the note editor (classId 7). A change of text pushes the previous value onto
 * undoList, so the undo button can bring it back; the note takes the new text and is saved.
 * A change of only the cursor or selection is shown but not recorded.
 */
class `NavControllerImpl$$ExternalSyntheticLambda7`(
    private val undoList: SnapshotStateList<Any>,
    private val textState: MutableState<*>,
    private val note: Note,
    private val model: NotesViewModel,
    private val classId: Int
) : (TextFieldValue) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: TextFieldValue) {
        val previous = textState.value as TextFieldValue
        (textState as MutableState<Any?>).value = value
        if (previous.text != value.text) {
            undoList.add(previous)
            note.noteText = value.text
            note.timestamp = System.currentTimeMillis()
            model.update(note)
        }
    }
}
