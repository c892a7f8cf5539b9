package com.priberio.listennotes.screen.notesListStyle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHostTransformLambda
import com.nesyou.staggeredgrid.StaggeredGrid
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.SearchScreenLambda0
import com.priberio.listennotes.viewModel.NotesViewModel

/**
 * The all-notes list: one card per note, in the order given.
 */
@Composable
fun AllNotesList(
    navController: NavHostController,
    notes: List<Note>,
    padding: PaddingValues,
    viewModel: NotesViewModel
) {
    NoteCardsColumn(notes, padding, viewModel)
}

/**
 * A column of note cards. Each card (SearchScreenLambda0's card branch) copies its text on a tap
 * and toggles the pin from its pin icon.
 */
@Composable
fun NoteCardsColumn(notes: List<Note>, padding: PaddingValues, viewModel: NotesViewModel) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
    ) {
        items(notes, key = { it.id }) { note ->
            SearchScreenLambda0(scope, context, viewModel, 2).invoke(note, currentComposer, 0)
        }
    }
}

/**
 * The recent-notes grid in two columns: the pinned notes first, then the others. A long press
 * opens the editor, the pin of a pinned card unpins it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RecentNotesList(
    navController: NavHostController,
    pinnedNotes: List<Note>,
    padding: PaddingValues,
    viewModel: NotesViewModel,
    notes: List<Note>
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Id of the note whose pin was last toggled; the grid items hand it to the pin toggle.
    val pinnedItemId = remember { mutableStateOf<Int?>(null) }
    StaggeredGrid(
        columnCount = 2,
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(horizontal = 4.dp)
    ) {
        NavHostTransformLambda(
            pinnedNotes, notes, scope, context, viewModel, navController,
            pinnedItemId as MutableState<Boolean>, 1
        ).invoke(this)
    }
}
