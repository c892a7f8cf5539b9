package com.priberio.listennotes.screen.note

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.viewModel.NotesViewModel

/**
 * Text shared from another app, in the note editor: submitting stores it as a note, then the
 * main activity opens on the notes and this one finishes.
 */
@Composable
fun AddNoteFromShareActivity(
    navController: NavHostController,
    notesViewModel: NotesViewModel,
    noteDetail: Note,
    sharedText: String
) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    val note = remember {
        val now = System.currentTimeMillis()
        noteDetail.noteText = sharedText
        noteDetail.timestamp = now
        noteDetail.creationTime = now
        noteDetail
    }
    NoteWriter(navController, notesViewModel, note) {
        OpenMainActivityAction(context, 0).invoke()
        activity?.finish()
    }
}
