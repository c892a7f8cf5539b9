package com.priberio.listennotes.screen.notesListStyle

import androidx.compose.runtime.MutableState
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.viewModel.NotesViewModel

internal suspend fun pinToggle(
    item: Note,
    model: NotesViewModel,
        pinnedItemId: MutableState<Int?>
){
    // A copy of item, so the fields not set here, creationTime and remoteUser included, keep the
    // note's values.
    val newNote = item.copy()
    newNote.id = item.id
    newNote.noteText = item.noteText
    newNote.timestamp = System.currentTimeMillis()
    newNote.hasTimestampChanged = true
    newNote.objectId = item.objectId
    // 0 and 1 swap; any other pinned value is left as it is
    when(item.pinned){
        0 -> {
            newNote.pinned = 1
        }
        1 -> {
            newNote.pinned = 0
        }
    }

    // The selection changes only after update returns, so a failing update leaves pinnedItemId as
    // it was.
    model.update(newNote)

    // select this item, or clear the selection if it was already selected
    pinnedItemId.value = if(item.id == pinnedItemId.value) {
        null
    }else {
        item.id
    }
}

/**
 * Same as pinToggle, which keeps creationTime as well; here it is also set from item.
 */
internal suspend fun pinToggleKeepingCreationTime(
    item: Note,
    model: NotesViewModel,
    pinnedItemId: MutableState<Int?>
){
    val newNote = item.copy()
    newNote.id = item.id
    newNote.noteText = item.noteText
    newNote.creationTime = item.creationTime
    newNote.timestamp = System.currentTimeMillis()
    newNote.hasTimestampChanged = true
    newNote.objectId = item.objectId
    when(item.pinned){
        0 -> {
            newNote.pinned = 1
        }
        1 -> {
            newNote.pinned = 0
        }
    }

    model.update(newNote)

    pinnedItemId.value = if(item.id == pinnedItemId.value) {
        null
    }else {
        item.id
    }
}
