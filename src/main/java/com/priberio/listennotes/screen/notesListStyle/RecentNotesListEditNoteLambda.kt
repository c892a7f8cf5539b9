/*
 * A no-argument callback that, when invoked, starts the block built by allNotesListEditNote in the
 * given scope and then logs a click event through the view model; classId picks both the number
 * passed to that builder and the event name.
 */
package com.priberio.listennotes.screen.notesListStyle

import androidx.navigation.NavHostController
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RecentNotesListEditNoteLambda(
    private val scope: CoroutineScope,
    private val model: NotesViewModel,
    private val controller: NavHostController,
    private val note: Note,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        when(classId){
            0 -> {
                // classId 0 passes 2 to the builder and any other value passes 1; launch does not
                // wait for the block to finish before the logging below runs.
                scope.launch(block = allNotesListEditNote(controller,note,2))
                // The event is logged only when oaid is not null, and carries at most the first
                // 500 characters of the note.
                model.oaid?.let { oaid ->
                    model.logClickEvent("RecentNotesScreen_LongClickEditNote",oaid, note.noteText.take(500))
                }
            }
            else -> {
                scope.launch(block = allNotesListEditNote(controller,note,1))
                model.oaid?.let { oaid ->
                    model.logClickEvent("RecentNotesScreen_PinLongClickEditNote",oaid, note.noteText.take(500))
                }
            }
        }
    }
}
