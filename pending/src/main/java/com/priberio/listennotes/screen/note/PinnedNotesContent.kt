package com.priberio.listennotes.screen.note

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.notesListStyle.NoteCardsColumn
import com.priberio.listennotes.viewModel.NotesViewModel

/**
 * Content of the pinned-notes scaffold (classId 0): the pinned notes as a column of cards.
 */
class PinnedNotesContent(
    private val classId: Int,
    private val notes: List<*>,
    private val viewModel: NotesViewModel
) : @Composable (PaddingValues) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(padding: PaddingValues) {
        NoteCardsColumn(notes as List<Note>, padding, viewModel)
    }
}
