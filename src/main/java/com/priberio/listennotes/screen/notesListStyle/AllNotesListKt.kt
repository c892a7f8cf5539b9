@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package com.priberio.listennotes.screen.notesListStyle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavHostController
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.note.AddNoteComposables
import com.priberio.listennotes.screen.note.noteContent
import com.priberio.listennotes.viewModel.NotesViewModel
import androidx.compose.runtime.internal.runComposable

/** The JVM facade of the notes-list file, as the compiled-shape callers name it. */
typealias AllNotesListKt = CompiledAllNotesList

/**
 * Compiled-shape entry points of the notes lists: composer and changed flags come last.
 */
object CompiledAllNotesList {
    @JvmStatic
    fun RecentNotesList(
        navController: NavHostController,
        pinnedNotes: List<Note>,
        padding: PaddingValues,
        viewModel: NotesViewModel,
        notes: List<Note>,
        composer: Composer,
        changed: Int
    ) {
        runComposable(composer) {
            com.priberio.listennotes.screen.notesListStyle.RecentNotesList(
                navController, pinnedNotes, padding, viewModel, notes
            )
        }
    }

    /** Content of a card's pin button: the pushpin. */
    val noteIconButtonContent: ComposableLambdaImpl =
        noteContent(-1402515426, AddNoteComposables(21))
}
