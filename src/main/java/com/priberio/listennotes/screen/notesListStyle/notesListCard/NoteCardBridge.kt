package com.priberio.listennotes.screen.notesListStyle.notesListCard

import androidx.compose.runtime.Composer
import com.priberio.listennotes.room.Note
import androidx.compose.runtime.internal.runComposable

/**
 * NoteCard in its compiled shape, as NoteCardUpdater and the grid items call it: the composer,
 * the changed flags and the defaults mask (bit 5: pinned takes its default) come last.
 */
@Suppress("UNCHECKED_CAST")
fun NoteCard(
    note: Note,
    onClick: Function0<*>,
    onLongClick: Function0<*>,
    onPinClick: Function0<*>,
    pinAlpha: Float,
    pinned: Boolean,
    composer: Composer?,
    changed: Int,
    default: Int
) {
    runComposable(composer!!) {
        NoteCard(
            note,
            onClick as () -> Unit,
            onLongClick as () -> Unit,
            onPinClick as () -> Unit,
            pinAlpha,
            if (default and 32 != 0) false else pinned
        )
    }
}
