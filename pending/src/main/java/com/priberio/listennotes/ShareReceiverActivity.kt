package com.priberio.listennotes

import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.note.AddNoteFromShareActivity
import com.priberio.listennotes.viewModel.NotesViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareReceiverActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a plain-text ACTION_SEND yields text. Any other action or type, a missing extra or
        // a null intent falls back to "", so the screen always gets a non-null string.
        val sharedText = intent?.run {
            if (action == Intent.ACTION_SEND && type == "text/plain") {
                getStringExtra(Intent.EXTRA_TEXT)
            } else null
        } ?: ""

        setContent {
            val notesViewModel: NotesViewModel = hiltViewModel()
            // noteDetail starts as a default Note(); the shared text is passed separately.
            val noteDetail = Note()
            val noteDetailNavController: NavHostController = rememberNavController()
            AddNoteFromShareActivity(
                navController = noteDetailNavController,
                notesViewModel = notesViewModel,
                noteDetail = noteDetail,
                sharedText = sharedText.toString()
            )
        }
    }
}
