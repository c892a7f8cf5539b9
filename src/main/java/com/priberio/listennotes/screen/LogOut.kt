/*
 * Logs a user out in order: it clears the view model's stored notes, ends the Parse session, and
 * resets the view model's note, episode, conversion and shared fields plus the username and note
 * count on the main thread. It then navigates back to the graph's start destination. Both
 * functions suspend, so they must run in a coroutine, and they log errors rather than throw them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen

import android.util.Log
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.priberio.listennotes.viewModel.NotesViewModel
import com.parse.ParseUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun logOut(
    notesViewModel: NotesViewModel,
    navHostController: NavHostController
) {
    try {
        //Clear DB
        notesViewModel.deleteAll()
        // This runs after deleteAll, so if deleteAll throws, the Parse logout and every later step
        // are skipped.
        ParseUser.logOut()
        // The conversion fields go back to "100", "1.0" and "GBP" rather than to empty strings.
        withContext(Dispatchers.Main) {
            notesViewModel.note = null
            notesViewModel.episodeId=""
            notesViewModel.convertedVal="100"
            notesViewModel.conversionRate="1.0"
            notesViewModel.convertedCurrency="GBP"
            notesViewModel.sharedCurrency=""
            notesViewModel.sharedVal=""
            notesViewModel.sharedDefault=""
            // The logged-out account's name and count are no longer shown.
            notesViewModel.setUsername("")
            notesViewModel.setNoteCount(0)

        }
        withContext(Dispatchers.Main) {
            // Passing false as the inclusive flag keeps the start destination on the stack and
            // removes everything above it.
            navHostController.popBackStack(navHostController.graph.findStartDestination().id, false)
        }
    } catch (e: java.lang.Exception) {
        // Only the exception message is logged, and the steps after the failing one do not run.
        Log.e("LogoutError", ": " + e.message)
    }

}
/**
 * This does the same as logOut, except that it leaves sharedDefault unchanged.
 */
suspend fun logOutAlt(
    notesViewModel: NotesViewModel,
    navHostController: NavHostController
) {
    try {
        //Clear DB
        notesViewModel.deleteAll()
        ParseUser.logOut()
        withContext(Dispatchers.Main) {
            notesViewModel.note = null
            notesViewModel.sharedVal=""
            notesViewModel.sharedCurrency=""
            notesViewModel.episodeId=""
            notesViewModel.convertedVal="100"
            notesViewModel.convertedCurrency="GBP"
            notesViewModel.conversionRate="1.0"
            notesViewModel.setUsername("")
            notesViewModel.setNoteCount(0)
        }
        withContext(Dispatchers.Main) {
            navHostController.popBackStack(navHostController.graph.findStartDestination().id, false)
        }
    } catch (e: java.lang.Exception) {
        Log.e("LogoutError", ": " + e.message)
    }

}
