/*
 * Registers one composable destination per string route on a NavGraphBuilder, handing each screen
 * the same navigation controller, view model and drawer state so the screens work on common state.
 * Screens reach each other by navigating to these route strings, so renaming a route here means
 * changing every place that navigates to it. The theme State is read inside each destination
 * lambda, so a change to its value recomposes whichever screen is showing.
 */
package com.priberio.listennotes.screen

import android.net.Uri
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.note.AddNote
import com.priberio.listennotes.screen.note.AllNotes
import com.priberio.listennotes.screen.note.EditNote
import com.priberio.listennotes.screen.note.PinnedNotes
import com.priberio.listennotes.screen.note.RecentNotes
import com.priberio.listennotes.screen.settings.PrivacyPolicyScreen
import com.priberio.listennotes.screen.settings.SettingsScreen
import com.priberio.listennotes.screen.settings.TermsOfServiceScreen
import com.priberio.listennotes.viewModel.NotesViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope

/**
 * Meant to be called from a NavHost builder block. Each argument is captured by the lambdas below,
 * so the same editNote reference reaches the recent, pinned, all, add and edit screens.
 */
fun NavGraphBuilder.registerRecentNotesAndSettingsGraph(
    navController: NavHostController,
    viewModel: NotesViewModel,
    scope: CoroutineScope,
    drawerState: DrawerState,
    editNote: Note,
    firebaseAnalytics: FirebaseAnalytics,
    theme: State<Uri>,
    onThemeChanged: () -> Unit
) {
    // Among the three list screens, only this one also receives firebaseAnalytics.
    composable(route = "RecentNotes") {
        RecentNotes(
            navController = navController,
            viewModel = viewModel,
            editNote = editNote,
            drawerState = drawerState,
            firebaseAnalytics = firebaseAnalytics,
            theme = theme.value
        )
    }
    composable(route = "PinnedNotes") {
        PinnedNotes(
            navController = navController,
            viewModel = viewModel,
            editNote = editNote,
            drawerState = drawerState,
            theme = theme.value
        )
    }
    composable(route = "AllNotes") {
        AllNotes(
            navController = navController,
            viewModel = viewModel,
            editNote = editNote,
            drawerState = drawerState,
            theme = theme.value
        )
    }
    composable(route = "AddNote") {
        AddNote(navController, viewModel, editNote, firebaseAnalytics)
    }
    composable(route = "UserRegistration") {
        UserRegistration(navController = navController)
    }
    composable(route = "UserLogin") {
        UserLogin(navController = navController, viewModel = viewModel)
    }
    // The {id} placeholder is matched as a string, so navigating to "EditNote/42" yields id "42".
    composable(route = "EditNote/{id}") { navBackStack ->
        val id = navBackStack.arguments!!.getString("id")
        EditNote(
            navController = navController,
            viewModel = viewModel,
            editNote = editNote,
            id = id
        )
    }
    // Here the theme Uri is passed as the profile image, and tapping that image calls the same
    // onThemeChanged callback that Settings uses.
    composable(route = "My") {
        My(
            navController = navController,
            viewModel = viewModel,
            drawerState = drawerState,
            // Keep the same callback instance across recompositions
            onProfileImageClick = remember(onThemeChanged) { { onThemeChanged() } },
            profileImageUri = theme.value
        )
    }
    composable(route = "Search") {
        SearchScreen(viewModel = viewModel, navController = navController, drawerState = drawerState)
    }
    composable(route = "Settings") {
        SettingsScreen(
            navController = navController,
            drawerState = drawerState,
            viewModel = viewModel,
            theme = theme.value,
            scope = scope,
            // Keep the same callback instance across recompositions
            onThemeChanged = remember(onThemeChanged) { { onThemeChanged() } },
        )
    }
    // Like My, it takes the theme Uri as its profile image, and it receives the outer coroutine
    // scope rather than one of its own.
    composable(route = "Feedback") {
        ScreenFeedback(
            navController = navController,
            viewModel = viewModel,
            drawerState = drawerState,
            profileImageUri = theme.value,
            coroutineScope = scope
        )
    }
    // These two screens receive only the navigation controller.
    composable(route = "PrivacyPolicy") {
        PrivacyPolicyScreen(navController = navController)
    }
    composable(route = "TermsOfService") {
        TermsOfServiceScreen(navController = navController)
    }
}
