@file:Suppress("UNCHECKED_CAST")

package com.priberio.listennotes.screen.notesListStyle

import androidx.compose.runtime.MutableState
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.CoroutineScope

// Names under which the compiled parts call merged lambdas that exist here under another name: each is
// the same class (same constructor shape, same classId meanings).

internal typealias RecentNotesListSyntheticLambda3 = RecentNotesListEditNoteLambda

/** Pin toggle of a note card (id 0 pinToggle, 1 pinToggleKeepingCreationTime); the state as the twin types it. */
internal fun RecentNotesListSyntheticLambda4(
    scope: CoroutineScope,
    note: Note,
    model: NotesViewModel,
    state: MutableState<*>,
    classId: Int,
) = RecentNotesListPinToggleLambda(scope, note, model, state as MutableState<Int?>, classId)
