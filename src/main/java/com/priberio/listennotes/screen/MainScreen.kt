package com.priberio.listennotes.screen

import android.net.Uri
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.note.RecentNotes
import com.priberio.listennotes.viewModel.NotesViewModel

/**
 * The notes part of the app, shown at ScreenMain's initialItem route: its own NavHost with the
 * note, settings and user screens, starting at RecentNotes. The drawer, the bottom bar and the
 * search results also navigate to the bottom bar's own routes ("ScreenMain", "SearchScreen"), so
 * this graph registers them too: the home tab shows the recent notes again, right above the start.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MainScreen(
    initialItem: BottomNavItem,
    navController: NavHostController,
    drawerState: DrawerState,
    viewModel: NotesViewModel,
    openImagePicker: () -> Unit,
    videoUrl: Note?,
    profileImageUri: Uri?,
    mFirebaseAnalytics: FirebaseAnalytics?
) {
    val notesNavController = rememberNavController()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val editNote = remember(videoUrl) { videoUrl ?: Note() }
    val firebaseAnalytics = mFirebaseAnalytics ?: FirebaseAnalytics.getInstance(context)
    // The profile image, read by the destinations with .value; it may be null (no image chosen).
    val theme = rememberUpdatedState(profileImageUri) as State<Uri>

    NavHost(navController = notesNavController, startDestination = "RecentNotes") {
        registerRecentNotesAndSettingsGraph(
            notesNavController, viewModel, coroutineScope, drawerState, editNote,
            firebaseAnalytics, theme, openImagePicker
        )
        composable(initialItem.displayName) {
            // The home sits right on the start, so a tab's saved stack never holds it above another screen.
            LaunchedEffect(Unit) {
                if (notesNavController.previousBackStackEntry?.destination?.route != "RecentNotes")
                    notesNavController.navigate(initialItem.displayName) { popUpTo("RecentNotes") }
            }
            RecentNotes(notesNavController, viewModel, editNote, drawerState, firebaseAnalytics, theme.value)
        }
        composable(BottomNavItem.SearchScreen.displayName) {
            SearchScreen(viewModel, notesNavController, drawerState)
        }
    }
}
