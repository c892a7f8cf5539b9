/*
 * Opens the share-receiving activity with a plain-text ACTION_SEND intent and checks that the
 * editor shows the shared text. It then submits the text and checks that the activity finishes,
 * starts MainActivity with CLEAR_TASK, and leaves exactly that one note in the notes view model.
 */
package com.priberio.listennotes

import android.content.Intent
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import com.priberio.listennotes.utils.dataStore
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Text shared from another app (ACTION_SEND, text/plain) becomes a note, then the main activity opens. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    @Test
    fun sharedTextIsSavedAsANoteAndTheMainActivityOpens() {
        // A test that ran earlier in this sandbox can leave Compose's dispatcher unable to
        // recompose, so this runs before the launch.
        UiDriver.resumeUiDispatcher()
        // The consent flag is stored as the app keeps it, so no consent dialog covers the editor.
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it[booleanPreferencesKey("has_agreed")] = true } }
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "shared words")
        val controller = Robolectric.buildActivity(ShareReceiverActivity::class.java, share).setup()
        UiDriver.settleUntil("the editor with the shared text") { UiDriver.shows("shared words") }

        UiDriver.tap("提交")
        UiDriver.settleUntil("the activity to finish") { controller.get().isFinishing }
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // Kotlin's infix `and` binds tighter than `!=`, so this checks only the CLEAR_TASK bit.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val viewModel = ViewModelProvider(controller.get())[NotesViewModel::class.java]
        assertEquals(listOf("shared words"), runBlocking { viewModel.allNotes.first() }.map { it.noteText })
        // The screen is torn down and its queued main-looper work is run, so a dropped dispatch
        // cannot stall the next test's screens.
        controller.pause().stop().destroy()
        UiDriver.idle(200)
    }
}
