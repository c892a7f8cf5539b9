@file:Suppress("UNCHECKED_CAST")

package com.priberio.listennotes.screen.notesListStyle

import androidx.compose.runtime.MutableState
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.CoroutineScope

// A name under which the compiled parts build a merged lambda with a wider state type than the class's.

/** Pin toggle of a note card (id 0 pinToggle, 1 pinToggleKeepingCreationTime); the state as the class types it. */
internal fun RecentNotesListSyntheticLambda4(
    scope: CoroutineScope,
    note: Note,
    model: NotesViewModel,
    state: MutableState<*>,
    classId: Int,
) = RecentNotesListPinToggleLambda(scope, note, model, state as MutableState<Int?>, classId)
