/*
 * Drives MainActivity under Robolectric through the note screens. Each test seeds notes through
 * the activity's NotesViewModel, then taps, types and long-presses through UiDriver, and waits
 * with settleUntil until the screen or the stored rows reach the expected state. The @Before hook
 * writes has_agreed into the app's DataStore ahead of any activity, so start() expects to land on
 * the home screen. The @After hook tears the activity down in lifecycle order and idles. Order
 * checks go through shownAmong and database checks through stored().
 */
package com.priberio.listennotes.screen.note

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import com.priberio.listennotes.MainActivity
import com.priberio.listennotes.UiDriver
import com.priberio.listennotes.onScreen
import com.priberio.listennotes.settleUntil
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.tapDescribed
import com.priberio.listennotes.tapUnlabelledNear
import com.priberio.listennotes.utils.dataStore
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The note screens, driven from MainActivity after the terms were agreed (stored as the app stores them). */
@RunWith(RobolectricTestRunner::class)
class NoteScreensTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var viewModel: NotesViewModel

    @Before
    fun agreeToTheTerms() = runBlocking<Unit> {
        UiDriver.resumeUiDispatcher()
        // This runs before any activity exists, so MainActivity finds the key already true on its
        // first start. The key's name and type must match what the app writes, or the wait in
        // start() for the agreement text to vanish times out.
        RuntimeEnvironment.getApplication().dataStore.edit { it[booleanPreferencesKey("has_agreed")] = true }
    }

    // Nothing of this test may be left pending on the main thread when the next one starts.
    @After
    fun closeTheApp() {
        // This is guarded by isInitialized because reading an unassigned lateinit throws
        // UninitializedPropertyAccessException. Without the guard, a test that failed inside
        // start() before the assignment would have its own failure hidden by that exception.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        UiDriver.idle(200)
    }

    /** Starts the app with [notes] already stored and waits for the home screen. */
    private fun start(vararg notes: Note) {
        // setup() takes the activity through create, start and resume, so the first composition is
        // under way before the idle below.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        UiDriver.idle(300)
        // The view model is taken from the activity's own store once setup is done. Every insert
        // here and every stored() read in the tests go through this one instance.
        viewModel = ViewModelProvider(activity)[NotesViewModel::class.java]
        // join() waits for each insert's Job in turn, so all rows are written, in argument order,
        // before the screen is polled.
        runBlocking { notes.forEach { viewModel.insert(it).join() } }
        // The wait ends once the agreement text is gone, every seeded note's text shows and the
        // home label shows. With no notes, notes.all is true, so only the other two conditions
        // count.
        UiDriver.settleUntil("the home screen") { !UiDriver.shows("同意并开始使用") && notes.all { UiDriver.shows(it.noteText) } && UiDriver.shows("首页") }
    }

    private fun back() {
        // Back goes through the activity's OnBackPressedDispatcher, the same path a system back
        // press takes.
        activity.onBackPressedDispatcher.onBackPressed()
        UiDriver.idle()
    }

    /**
     * first() takes the flow's current emission and returns. Calls inside settleUntil lambdas
     * therefore read a fresh snapshot on every poll.
     */
    private fun stored(): List<Note> = runBlocking { viewModel.allNotes.first() }

    /**
     * Other texts are dropped and the given ones keep the order UiDriver.texts() returns them in.
     * Comparing the result with a list therefore checks display order. A text shown twice appears
     * twice.
     */
    private fun shownAmong(vararg texts: String): List<String> = UiDriver.texts().filter { it in texts }

    @Test
    fun recentNotesShowPinnedFirstWithDrawerButtonAndAddButton() {
        start(
            Note(noteText = "older plain", timestamp = 1, creationTime = 1),
            Note(noteText = "newer plain", timestamp = 3, creationTime = 3),
            Note(noteText = "pinned one", pinned = 1, timestamp = 2, creationTime = 2)
        )
        // "pinned one" has timestamp 2 but comes before "newer plain" (3). Pinned notes lead, and
        // the plain ones follow by timestamp, 3 then 1.
        assertEquals(listOf("pinned one", "newer plain", "older plain"), shownAmong("older plain", "newer plain", "pinned one"))
        assertTrue(UiDriver.shows("搜索") && UiDriver.shows("个人"))

        // This proves the drawer starts closed, so the open-drawer wait below reacts to the tap.
        assertFalse(UiDriver.onScreen("所有便签"))
        UiDriver.tapUnlabelledNear("听听便签") // the drawer button
        UiDriver.settleUntil("the open drawer") { UiDriver.onScreen("所有便签") }

        UiDriver.tap("最近便签")
        UiDriver.settleUntil("the closed drawer") { !UiDriver.onScreen("所有便签") }
        UiDriver.tapDescribed("") // the add button
        UiDriver.settleUntil("the editor") { UiDriver.shows("添加便签") }
    }

    @Test
    fun allNotesAndPinnedNotesScreens() {
        start(
            Note(noteText = "pinned note", pinned = 1, timestamp = 1, creationTime = 1),
            Note(noteText = "plain note", timestamp = 2, creationTime = 2)
        )
        // On the home list the pinned note leads even though the plain note is newer (timestamp 2
        // against 1).
        assertEquals(listOf("pinned note", "plain note"), shownAmong("plain note", "pinned note"))
        UiDriver.tapUnlabelledNear("听听便签")
        UiDriver.tap("所有便签")
        // The all-notes list ignores pinning. The plain note (timestamp 2) comes above the pinned
        // one (1).
        UiDriver.settleUntil("all notes, newest first") { shownAmong("plain note", "pinned note") == listOf("plain note", "pinned note") }

        UiDriver.tapUnlabelledNear("听听便签")
        UiDriver.tap("置顶便签")
        // The pinned screen filters rather than reorders, so the plain note must be absent.
        UiDriver.settleUntil("the pinned notes") { shownAmong("plain note", "pinned note") == listOf("pinned note") }
    }

    @Test
    fun addNoteWithUndoAndRedo() {
        start()
        UiDriver.tapDescribed("")
        UiDriver.settleUntil("the editor") { UiDriver.shows("添加便签") }
        UiDriver.type(0, "buy")
        // Two separate edits give the history two steps, so one undo lands on "buy" and not on the
        // empty field.
        UiDriver.type(0, "buy milk")
        UiDriver.tap("Undo")
        UiDriver.settleUntil("the undone text") { !UiDriver.shows("buy milk") && UiDriver.shows("buy") }
        UiDriver.tap("Redo")
        UiDriver.settleUntil("the redone text") { UiDriver.shows("buy milk") }

        UiDriver.tap("提交")
        UiDriver.settleUntil("the note in the list") { UiDriver.shows("buy milk") && !UiDriver.shows("添加便签") }
        // No note was seeded, so exactly one stored row proves the submit wrote once.
        assertEquals(listOf("buy milk"), stored().map { it.noteText })
    }

    @Test
    fun editNoteWithUndoRedoAndPin() {
        start(Note(noteText = "draft", timestamp = 1, creationTime = 1))
        UiDriver.longPress("draft")
        UiDriver.settleUntil("the editor") { UiDriver.shows("Undo") }
        UiDriver.type(0, "draft two")
        UiDriver.type(0, "draft three")
        UiDriver.tap("Undo")
        // In this editor each undo is written to the stored note, so the wait is on the database
        // row rather than the screen.
        UiDriver.settleUntil("the saved undo") { stored().single().noteText == "draft two" }
        UiDriver.tap("Redo")
        UiDriver.settleUntil("the saved redo") { stored().single().noteText == "draft three" }

        UiDriver.tap("Pin")
        UiDriver.settleUntil("the pinned note") { stored().single().pinned == 1 }
        UiDriver.tap("Back")
        // Leaving the editor, the list shows the last redone text, and the editor's Undo label
        // must be gone.
        UiDriver.settleUntil("the list") { UiDriver.shows("draft three") && !UiDriver.shows("Undo") }
    }

    @Test
    fun pinFromACardAndLongPressOpensTheEditor() {
        // Only "first" carries a remoteUser, so the later checks can see that pin toggling leaves
        // that field alone.
        start(Note(noteText = "first", timestamp = 1, remoteUser = "13800000000", creationTime = 1), Note(noteText = "second", timestamp = 2, creationTime = 2))
        assertEquals(listOf("second", "first"), shownAmong("first", "second"))
        UiDriver.tapUnlabelledNear("听听便签")
        UiDriver.tap("所有便签")
        UiDriver.settleUntil("all notes") { !UiDriver.onScreen("所有便签") }
        UiDriver.tapUnlabelledNear("first") // its pin
        UiDriver.settleUntil("the pinned note") { stored().single { it.noteText == "first" }.pinned == 1 }
        // Pinning from the card changes the pinned flag but keeps creationTime 1.
        assertEquals(1L, stored().single { it.noteText == "first" }.creationTime)

        UiDriver.tapUnlabelledNear("听听便签")
        UiDriver.tap("最近便签")
        // Back on the recent list, the pinned "first" (timestamp 1) rises above the newer "second"
        // (2).
        UiDriver.settleUntil("the pinned card first") { shownAmong("first", "second") == listOf("first", "second") }
        // The same unlabelled control next to a pinned card unpins it, so one tap target toggles
        // both ways.
        UiDriver.tapUnlabelledNear("first") // the pin of the pinned card unpins it
        UiDriver.settleUntil("the unpinned note") { stored().single { it.noteText == "first" }.pinned == 0 }
        // Unpinning keeps both creationTime and the remoteUser given at start, so the toggle
        // touches only pinned.
        assertEquals(1L to "13800000000", stored().single { it.noteText == "first" }.let { it.creationTime to it.remoteUser })

        UiDriver.longPress("second")
        UiDriver.settleUntil("the editor") { UiDriver.shows("Undo") && UiDriver.shows("second") }
    }

    @Test
    fun searchWithSeveralWords() {
        start(
            Note(noteText = "ab cd v1", timestamp = 1, creationTime = 1),
            Note(noteText = "ab only", timestamp = 2, creationTime = 2),
            Note(noteText = "cd ab x", timestamp = 3, creationTime = 3),
            Note(noteText = "ab cd v2", timestamp = 5, creationTime = 1)
        )
        UiDriver.tap("搜索")
        UiDriver.settleUntil("the search screen") { UiDriver.shows("多关键词空格分开") }
        // The leading, trailing and doubled spaces must not produce empty search words, and word
        // order differs from the notes' text.
        UiDriver.type(0, " cd  ab ")
        UiDriver.settleUntil("the results") { UiDriver.shows("cd ab x") }
        // "ab only" lacks cd. "ab cd v1" holds both words but shares creationTime 1 with "ab cd
        // v2", and only v2 (timestamp 5) is expected, ahead of "cd ab x" (3). So a result keeps
        // one note per creationTime, the later one, listed newest first.
        assertEquals(listOf("ab cd v2", "cd ab x"), shownAmong("ab cd v1", "ab only", "cd ab x", "ab cd v2"))
        // A zero width would mean the row's other content squeezed the text out, even though the
        // node still exists.
        assertTrue("a result's text has room in its row", UiDriver.node("cd ab x").boundsInRoot.width > 0f)
        UiDriver.type(0, "ab zz")
        // "ab" alone matches notes, but "zz" matches none, so every word must match for a note to
        // be a result.
        UiDriver.settleUntil("no results") { UiDriver.shows("未找到搜索结果") }
    }

    @Test
    fun drawerAndBottomBarNavigate() {
        start()
        UiDriver.tap("个人")
        UiDriver.settleUntil("the My screen") { UiDriver.shows("账号管理") }
        back()
        UiDriver.settleUntil("the home screen") { UiDriver.shows("首页") && !UiDriver.shows("账号管理") }
        UiDriver.tap("搜索")
        UiDriver.settleUntil("the search screen") { UiDriver.shows("多关键词空格分开") }
        back()
        UiDriver.settleUntil("the home screen") { UiDriver.shows("首页") && !UiDriver.shows("多关键词空格分开") }

        UiDriver.tapUnlabelledNear("听听便签")
        UiDriver.tap("登录")
        UiDriver.settleUntil("the log-in screen") { UiDriver.shows("用户名") }
        back()
        UiDriver.settleUntil("the home screen") { UiDriver.shows("首页") && !UiDriver.shows("用户名") }
        UiDriver.tapUnlabelledNear("听听便签")
        UiDriver.tap("我的")
        // The drawer's entry reaches the same screen as the bottom-bar tab, and the drawer must be
        // closed once it arrives.
        UiDriver.settleUntil("the My screen") { UiDriver.shows("账号管理") && !UiDriver.onScreen("最近便签") }
    }
}
