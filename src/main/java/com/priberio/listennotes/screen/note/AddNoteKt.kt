@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package com.priberio.listennotes.screen.note

import android.net.Uri
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavHostController
import com.google.firebase.analytics.FirebaseAnalytics
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.ComposableSingletonsMyKtLambda2
import com.priberio.listennotes.viewModel.NotesViewModel
import androidx.compose.runtime.internal.runComposable

/** The JVM facade of the note screens' file, as the compiled-shape callers name it. */
typealias AddNoteKt = CompiledNoteScreens

/**
 * Fixed content of a slot (an icon, a title, a label), built once from its existing variant; a variant that
 * already is a composable lambda is that content (wrapped again, the runtime's arity check fails for a RowScope slot).
 */
internal fun noteContent(key: Int, content: Any): ComposableLambdaImpl =
    content as? ComposableLambdaImpl ?: composableLambdaInstance(key, false, content) as ComposableLambdaImpl

/**
 * Compiled-shape entry points of the note screens (composer and changed flags come last; each
 * hands on to the source-form screen) and the fixed contents that the compiled parts put in
 * their slots.
 */
object CompiledNoteScreens {
    @JvmStatic
    fun RecentNotes(
        navController: NavHostController,
        viewModel: NotesViewModel,
        editNote: Note?,
        drawerState: DrawerState,
        firebaseAnalytics: FirebaseAnalytics?,
        theme: Uri?,
        composer: Composer,
        changed: Int
    ) {
        runComposable(composer) {
            com.priberio.listennotes.screen.note.RecentNotes(
                navController, viewModel, editNote, drawerState, firebaseAnalytics, theme
            )
        }
    }

    @JvmStatic
    fun AllNotes(
        navController: NavHostController,
        viewModel: NotesViewModel,
        editNote: Note?,
        drawerState: DrawerState,
        theme: Uri?,
        composer: Composer,
        changed: Int
    ) {
        runComposable(composer) {
            com.priberio.listennotes.screen.note.AllNotes(navController, viewModel, editNote, drawerState, theme)
        }
    }

    @JvmStatic
    fun PinnedNotes(
        navController: NavHostController,
        viewModel: NotesViewModel,
        editNote: Note?,
        drawerState: DrawerState,
        theme: Uri?,
        composer: Composer,
        changed: Int
    ) {
        runComposable(composer) {
            com.priberio.listennotes.screen.note.PinnedNotes(navController, viewModel, editNote, drawerState, theme)
        }
    }

    @JvmStatic
    fun EditNote(
        navController: NavHostController,
        viewModel: NotesViewModel,
        editNote: Note?,
        id: String?,
        composer: Composer,
        changed: Int
    ) {
        runComposable(composer) {
            com.priberio.listennotes.screen.note.EditNote(navController, viewModel, editNote, id)
        }
    }

    @JvmStatic
    fun AddNoteFromShareActivity(
        navController: NavHostController,
        notesViewModel: NotesViewModel,
        noteDetail: Note,
        sharedText: String?,
        composer: Composer,
        changed: Int
    ) {
        runComposable(composer) {
            com.priberio.listennotes.screen.note.AddNoteFromShareActivity(
                navController, notesViewModel, noteDetail, sharedText ?: ""
            )
        }
    }

    // Back arrows of the top bars.
    val `lambda$1709694051`: ComposableLambdaImpl = noteContent(1709694051, AddNoteComposables(0))
    val `_lambda$_268517603`: ComposableLambdaImpl = noteContent(-268517603, AddNoteComposables(1))

    // "+" of the floating action buttons.
    val `_lambda$_1720733715`: ComposableLambdaImpl = noteContent(-1720733715, AddNoteComposables(8))
    val `_lambda$_1578092201`: ComposableLambdaImpl = noteContent(-1578092201, AddNoteComposables(16))
    val `lambda$1662362282`: ComposableLambdaImpl = noteContent(1662362282, AddNoteComposables(20))

    // Search actions of the all-notes and recent-notes top bars (AllNotesLambda11 ids 0 and 1).
    val allNotesActionIcon: ComposableLambdaImpl = noteContent(1133004517, AddNoteComposables(7))
    val pinnedNotesActionIcon: ComposableLambdaImpl = noteContent(1133004518, AddNoteComposables(15))

    // Titles: the app name on the all-notes and recent-notes bars (AllNotesLambda5 ids 0 and 1),
    // "听听便签" on the EditNote bar.
    val allNotesTitle: ComposableLambdaImpl = noteContent(1133004519, AddNoteComposables(5))
    val pinnedNotesTitle: ComposableLambdaImpl = noteContent(1133004520, AddNoteComposables(13))
    val `_lambda$_1964997981`: ComposableLambdaImpl = noteContent(-1964997981, AddNoteComposables(9))

    // Placeholder of the editor's text field.
    val noteTextFieldLabel: ComposableLambdaImpl = noteContent(1133004521, AddNoteComposables(2))

    // Undo and redo button contents of the editor (already composable lambdas).
    val undoButtonContent: ComposableLambdaImpl = ComposableSingletonsMyKtLambda2(7).content as ComposableLambdaImpl
    val redoButtonContent: ComposableLambdaImpl = ComposableSingletonsMyKtLambda2(8).content as ComposableLambdaImpl

    // The headset ("Listen") of the editor's top bar.
    val `_lambda$_1237352367`: ComposableLambdaImpl = noteContent(-1237352367, AddNoteComposables(11))
}

/**
 * AddNote in its compiled shape, as SearchComponentsLambda0 calls it.
 */
fun AddNote(
    navController: NavHostController,
    viewModel: NotesViewModel,
    editNote: Note,
    firebaseAnalytics: FirebaseAnalytics?,
    composer: Composer,
    changed: Int
) {
    runComposable(composer) { AddNote(navController, viewModel, editNote, firebaseAnalytics) }
}

// Fixed contents of the note top bars that DrawerComposable draws (ids 4, 5, 6, 7): menu
// icons, and the title and the pin button of the pinned-notes bar.
val lambda522727755: ComposableLambdaImpl = noteContent(522727755, AddNoteComposables(6))
val lambda170402335: ComposableLambdaImpl = noteContent(170402335, AddNoteComposables(14))
val lambda515905166: ComposableLambdaImpl = noteContent(515905166, AddNoteComposables(18))
val lambda428653952: ComposableLambdaImpl = noteContent(428653952, AddNoteComposables(17))
val lambda1754955349: ComposableLambdaImpl = ComposableSingletonsMyKtLambda2(13).content as ComposableLambdaImpl

/** Icon of the pin button in those actions: the pushpin. */
val addNoteIconButtonContent: @Composable () -> Unit = {
    (AddNoteComposables(21) as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
}
