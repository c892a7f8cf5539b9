/*
 * Wraps a fixed set of captured arguments in a two-argument function that, given a composer, calls
 * AddNoteKt.EditNote when classId is 0 and AddNoteKt.AddNoteFromShareActivity for any other value,
 * passing both the same navController, viewModel, note and noteId and returning Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen.note

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.navigation.NavHostController

import com.priberio.listennotes.room.Note
import com.priberio.listennotes.viewModel.NotesViewModel

class EditNoteSyntheticLambda2(
    private val navController: NavHostController,
    private val viewModel: NotesViewModel,
    private val note: Note,
    private val noteId: String?,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    // Selects which of the merged lambda bodies runs.
    private val classId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The second argument is ignored: the flags passed on always come from updateChangedFlags(1).
     * The first argument must be a ComposerImpl or the cast throws ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (classId) {
            0 -> {
                val composer = composerArg as ComposerImpl
                val changedFlags = updateChangedFlags(1)
                AddNoteKt.EditNote(navController, viewModel, note, noteId, composer, changedFlags)
            }
            else -> {
                val composer = composerArg as ComposerImpl
                val changedFlags = updateChangedFlags(1)
                AddNoteKt.AddNoteFromShareActivity(navController, viewModel, note, noteId, composer, changedFlags)
            }
        }
        return Unit
    }
}
