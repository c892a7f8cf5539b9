package com.priberio.listennotes.screen.note

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.google.firebase.analytics.FirebaseAnalytics
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.ScreenContentLambda
import com.priberio.listennotes.screen.ScreenLambda
import com.priberio.listennotes.viewModel.NotesViewModel

/**
 * Writes a new note: the editor with undo and redo; the submit button of the top bar stores it,
 * and the screen then goes back to the list it came from.
 */
@Composable
fun AddNote(
    navController: NavHostController,
    viewModel: NotesViewModel,
    editNote: Note,
    firebaseAnalytics: FirebaseAnalytics?
) {
    val note = remember {
        val now = System.currentTimeMillis()
        Note(timestamp = now, creationTime = now)
    }
    NoteWriter(navController, viewModel, note) { navController.navigateUp() }
}

/**
 * The editor of a note not stored yet (ScreenLambda's top bar, ScreenContentLambda id 1 below),
 * seeded with note's text. onSaved runs once the note is stored.
 */
@Composable
fun NoteWriter(
    navController: NavHostController,
    viewModel: NotesViewModel,
    note: Note,
    onSaved: () -> Unit
) {
    val context = LocalContext.current
    val noteState = remember { mutableStateOf(note) }
    val pinnedState = remember { mutableStateOf(false) }
    val savingState = remember { mutableStateOf(false) }
    val savedState = remember { mutableStateOf(false) }
    val undoList = remember { mutableStateListOf<Any>() }
    val redoList = remember { mutableStateListOf<Any>() }

    LaunchedEffect(savedState.value) {
        if (savedState.value) onSaved()
    }

    Scaffold(
        topBar = {
            val topBar = ScreenLambda(
                "添加便签", navController, context, viewModel,
                noteState, pinnedState, savingState, savedState
            )
            (topBar as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    ) { padding ->
        ScreenContentLambda(note, viewModel, undoList, redoList)(padding, currentComposer, 0)
    }
}
