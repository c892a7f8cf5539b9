/*
 * A no-argument callback that, on each call, launches a pin toggle for one note in the given
 * scope, so the suspend update runs without blocking the caller; classId chooses which toggle
 * function is used.
 */
package com.priberio.listennotes.screen.notesListStyle

import androidx.compose.runtime.MutableState
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RecentNotesListPinToggleLambda(
    private val scope: CoroutineScope,
    private val note: Note,
    private val model: NotesViewModel,
    private val state: MutableState<Int?>,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        // classId 0 uses pinToggle, any other value pinToggleKeepingCreationTime; both keep the
        // note's creationTime.
        when(classId){
            0 -> {
                // The state passed in is the shared selected id, which the toggle sets to this
                // note or clears.
                scope.launch { pinToggle(note, model, state) }
            }
            else -> {
                scope.launch { pinToggleKeepingCreationTime(note, model, state) }
            }
        }

    }

}
