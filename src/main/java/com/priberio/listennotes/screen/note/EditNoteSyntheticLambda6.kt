/*
 * Restores the latest text snapshot from one history list while saving the current text on the
 * other. It then writes the restored text into the note held by noteRef and hands that note to the
 * view model. Both classId values run the same steps.
 */
package com.priberio.listennotes.screen.note

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue

import com.priberio.listennotes.room.Note
import com.priberio.listennotes.viewModel.NotesViewModel

import kotlin.jvm.internal.Ref

class EditNoteSyntheticLambda6(
    private val fromHistory: SnapshotStateList<Any?>,
    private val toHistory: SnapshotStateList<Any?>,
    private val textState: MutableState<Any?>,
    private val noteRef: Ref.ObjectRef<Note>,
    private val noteId: String?,
    private val viewModel: NotesViewModel,
    // Selects which of the merged lambda bodies runs.
    private val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                // An empty fromHistory changes nothing. Example: with fromHistory [A, B] and
                // current text C, toHistory ends in C, the current text becomes B and fromHistory
                // is left as [A]; adding C first keeps it from being lost when textState is
                // overwritten.
                if (!fromHistory.isEmpty()) {
                    toHistory.add(textState.value)
                    textState.value = fromHistory.removeAt(fromHistory.lastIndex)
                    val note = noteRef.element
                    // noteId must be a non-null integer string. Null throws NullPointerException
                    // and non-numeric text throws NumberFormatException, after the lists and
                    // textState have already changed.
                    note.id = noteId!!.toInt()
                    // textState must hold a TextFieldValue. Only its plain text, without styling,
                    // reaches the view model and the note.
                    val text = (textState.value as TextFieldValue).annotatedString.text
                    viewModel.updateNoteText(text)
                    note.noteText = text
                    // The edit time and flag are set before update, so the note passed on carries
                    // them.
                    note.timestamp = System.currentTimeMillis()
                    note.hasTimestampChanged = true
                    viewModel.update(note)
                }
                return Unit
            }
            else -> {
                if (!fromHistory.isEmpty()) {
                    toHistory.add(textState.value)
                    textState.value = fromHistory.removeAt(fromHistory.lastIndex)
                    val note = noteRef.element
                    note.id = noteId!!.toInt()
                    val text = (textState.value as TextFieldValue).annotatedString.text
                    viewModel.updateNoteText(text)
                    note.noteText = text
                    note.timestamp = System.currentTimeMillis()
                    note.hasTimestampChanged = true
                    viewModel.update(note)
                }
                return Unit
            }
        }
    }
}
