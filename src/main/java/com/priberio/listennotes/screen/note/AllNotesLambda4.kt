/*
 * Calls AllNotes for classId 0, or PinnedNotes for any other value, with the same five captured
 * arguments, as a function the composer can call to recompose that screen.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen.note

import android.net.Uri
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.navigation.NavHostController
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.viewModel.NotesViewModel

// Recomposes AllNotes (classId 0) or PinnedNotes (any other classId).
class AllNotesLambda4(
    private val controller: NavHostController,
    private val model: NotesViewModel,
    private val note: Note,
    private val drawerState: DrawerState,
    private val uri: Uri,
    changedFlags: Int,
    private val classId: Int,
) : (ComposerImpl, Int) -> Unit {
    override operator fun invoke(composer: ComposerImpl, changed: Int) {
        // updateChangedFlags gets the constant 1 instead of changed, so every call passes the same
        // flags whatever changed holds.
        val updatedFlags = updateChangedFlags(0b0001)
        if (classId == 0) {
            AddNoteKt.AllNotes(controller, model, note, drawerState, uri, composer, updatedFlags)
        } else {
            AddNoteKt.PinnedNotes(controller, model, note, drawerState, uri, composer, updatedFlags)
        }
    }
}
