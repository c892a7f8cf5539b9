/*
 * Runs one numbered load or update step against NotesViewModel. run maps classId to a single
 * private step, and some steps launch further MyLoadTask instances in viewModelScope, so one call
 * can fan out: 0 starts 9 and 7, 2 starts 8, and 3 starts 6. Steps read the current Parse user, a
 * Parse query or the Room database behind noteDao, then write results back through viewModel
 * setters or fields. run never waits for the jobs it launches, so those values may still be unset
 * when it returns.
 */
package com.priberio.listennotes.screen

import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabaseLambda
import androidx.room.util.performBlocking
import com.priberio.listennotes.viewModel.NotesViewModel
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * classId picks the step. Any value outside 0..8 runs the username load.
 */
class MyLoadTask(private val viewModel: NotesViewModel, private val classId: Int) {
    suspend fun run() {
        when (classId) {
            0 -> {
                inTask0()
            }
            // 1 and 4 share one step that clears the profile image.
            1, 4 -> {
                in1()
            }
            2 -> {
                in2()
            }
            3 -> {
                in3()
            }
            5 -> {
                in5()
            }
            6 -> {
                inTask6()
            }
            7 -> {
                inTask7()
            }
            8 -> {
                inTask8()
            }
            else -> {
                inTask9()
            }
        }
    }

    suspend fun inTask0() {
        // The username and note-count loads run concurrently on the IO dispatcher, and inTask0
        // returns at once.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            MyLoadTask(viewModel, 9).run()
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            MyLoadTask(viewModel, 7).run()
        }
    }

    private suspend fun in1() {
        viewModel.setProfileImageUri(null)
    }

    private suspend fun in2() {
        // No dispatcher is given, so step 8 runs on viewModelScope's own dispatcher rather than
        // IO.
        viewModel.viewModelScope.launch {
            MyLoadTask(viewModel, 8).run()
        }
    }

    private suspend fun in3() {
        // inserted is reset before step 6 reloads maxId in the background.
        viewModel.inserted = false
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            MyLoadTask(viewModel, 6).run()
        }
        viewModel.maxId
    }

    private suspend fun in5() {
        // By performBlocking's parameters, false and true mean a write connection inside a
        // transaction on the noteDao database.
        performBlocking(
            viewModel.noteRepository.noteDao.__db, false, true,
            RoomDatabaseLambda(16)
        )
    }

    private suspend fun inTask6() {
        // This is a read-only call outside a transaction. A null result leaves maxId null rather
        // than failing the Int? cast.
        viewModel.maxId = performBlocking(
            viewModel.noteRepository.noteDao.__db, true, false,
            RoomDatabaseLambda(17)
        ) as Int?
    }

    private suspend fun inTask7() {
        // Any exception from Parse is logged and swallowed, and the note count is left unchanged.
        try {
            val currentUser = ParseUser.getCurrentUser()
            // With no logged-in user, nothing is queried and the count is not touched.
            currentUser?.let { user ->
                val query = ParseQuery<ParseObject>("UserImmutableData")
                query.whereEqualTo("user", user)
                val results = query.find()
                // Only the first matching row is read. An empty result sets the count to 0.
                val count = if (!results.isEmpty()) {
                    results[0].getInt("noteCount")
                } else {
                    0
                }
                viewModel.viewModelScope.launch {
                    viewModel.setNoteCount(count)
                }
            }
        } catch (e: Exception) {
            Log.e("LoadNoteCount", "Error loading note count from Parse", e)
        }
    }

    private suspend fun inTask8() {
        val currentUser = ParseUser.getCurrentUser()
        if (currentUser != null) {
            try {
                val profileImageFile = currentUser.getParseFile("profileImage")
                if (profileImageFile != null) {
                    // A file with no URL throws here and falls into the catch below, which clears
                    // the image.
                    var profileImageUrl = profileImageFile.url!!
                    if (profileImageUrl.startsWith("http://")) {
                        profileImageUrl = profileImageUrl.replace("http://", "https://")
                    }
                    viewModel.setProfileImageUri(Uri.parse(profileImageUrl))
                    Log.d("ProfileImage", "Loaded and secure profile image URL: $profileImageUrl")
                } else {
                    // Each path without a usable file, including errors and a missing user, ends
                    // with a null URI.
                    viewModel.setProfileImageUri(null)
                }
            } catch (e: Exception) {
                Log.e("NotesViewModel", "Error loading profile image", e)
                viewModel.setProfileImageUri(null)
            }
        } else {
            viewModel.setProfileImageUri(null)
        }
    }

    private suspend fun inTask9() {
        try {
            val currentUser = ParseUser.getCurrentUser()
            if (currentUser != null) {
                // A missing username falls back to the fixed default string.
                val username = currentUser.getString("username") ?: "\u9ed8\u8ba4\u7528\u6237\u540d"
                viewModel.viewModelScope.launch {
                    viewModel.setUsername(username)
                }
            }
        } catch (e: Exception) {
            Log.e("UserViewModel", "Failed to load username from Parse", e)
        }
    }
}
