package com.priberio.listennotes.screen.note

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.notesListStyle.NoteCardsColumn
import com.priberio.listennotes.viewModel.NotesViewModel
import androidx.compose.runtime.internal.runComposable

/**
 * Content of the pinned-notes scaffold (classId 0): the pinned notes as a column of cards.
 * Compose invokes it as (padding, composer, changed).
 */
class PinnedNotesContent(
    private val classId: Int,
    private val notes: List<*>,
    private val viewModel: NotesViewModel
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Any?, changed: Any?) {
        runComposable(composer as Composer) {
            NoteCardsColumn(notes as List<Note>, padding as PaddingValues, viewModel)
        }
    }
}
