/*
 * Takes text shared from another app and opens a Compose note-editing screen with that text filled
 * in. An init-time listener and a lazily built component manager connect the activity to Hilt. The
 * overridden view-model factory lets hiltViewModel() inside setContent get a NotesViewModel.
 * onCreate reads the share intent, then hands the text, a new Note and a navigation controller to
 * AddNoteFromShareActivity.
 */
package com.priberio.listennotes

import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.note.AddNoteFromShareActivity
import com.priberio.listennotes.viewModel.NotesViewModel

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

@AndroidEntryPoint
class ShareReceiverActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    // Set by Hilt_MainActivity$1 (any id but 0 and 1) when it injects this activity.
    @JvmField
    var injected = false
    /**
     * Lazy, so the manager is built on the first generatedComponent() call rather than while the
     * activity is being constructed.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // Registered in init so the listener is already in place when ComponentActivity reports
        // that its context is available during super.onCreate.
        addOnContextAvailableListener(`Hilt_MainActivity$1`(this, 2))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory so that hiltViewModel() in onCreate can build Hilt-provided view
     * models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Text is read only for ACTION_SEND with a type of exactly "text/plain". A null intent,
        // another action or type (for example "text/html") or a missing extra all give "".
        val sharedText = intent?.run {
            if (action == Intent.ACTION_SEND && type == "text/plain") {
                getStringExtra(Intent.EXTRA_TEXT)
            } else null
        } ?: ""

        setContent {
            val notesViewModel: NotesViewModel = hiltViewModel()
            val noteDetail = Note()
            // The nav controller is remembered across recompositions, but the Note above is built
            // anew each time this block runs.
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
