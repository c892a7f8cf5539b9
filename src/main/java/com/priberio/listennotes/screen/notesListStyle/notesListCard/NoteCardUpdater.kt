/*
 * Re-runs NoteCard with stored arguments when it is given a Composer, in the (Composer?, Int)
 * shape of a restart callback; the suppressions let the file call updateChangedFlags, which the
 * Compose runtime does not make public.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen.notesListStyle.notesListCard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.priberio.listennotes.room.Note

internal class NoteCardUpdater(
    private val note: Note,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val onPinClick: () -> Unit,
    private val pinAlpha: Float,
    private val pinned: Boolean,
    private val changedInstance: Int,
    private val default: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        NoteCard(
            note,
            onClick,
            onLongClick,
            onPinClick,
            pinAlpha,
            pinned,
            p1,
            updateChangedFlags(changedInstance or 1),
            default
        )
    }
}
