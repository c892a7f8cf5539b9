/*
 * Builds an in-memory Room database and a NotesViewModel over it. It then makes two
 * EditNoteSyntheticLambda6 instances sharing one text state, note and id, with their two lists
 * passed in swapped order and a last argument of 0 or 1. Calling them walks the history and checks
 * both lists. After a short sleep, the test reads the saved row back through the DAO to check the
 * text and creationTime.
 */
package com.priberio.listennotes.screen.note

import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.Room
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.priberio.listennotes.UiDriver
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.room.NoteDatabase
import com.priberio.listennotes.viewModel.NotesViewModel
import com.umeng.analytics.pro.u
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The editor's history (EditNoteSyntheticLambda6): last in, first out, each step saved under the route's id. */
@RunWith(RobolectricTestRunner::class)
class UndoRedoTest {
    @Test
    fun undoAndRedoStepThroughTheHistoryInOrderAndSaveTheNote() = runBlocking {
        val application: Application = RuntimeEnvironment.getApplication()
        val database = Room.inMemoryDatabaseBuilder(application, NoteDatabase::class.java).openHelperFactory(FrameworkSQLiteOpenHelperFactory()).build()
        val dao = database.noteDao()
        val viewModel = NotesViewModel(application, u(15, dao))
        val id = dao.insert(Note(noteText = "c", creationTime = 7)).toInt()
        val text = mutableStateOf<Any?>(TextFieldValue("c"))
        val undoList = mutableStateListOf<Any?>(TextFieldValue("a"), TextFieldValue("b"))
        val redoList = mutableStateListOf<Any?>()
        val note = Ref.ObjectRef<Note>().apply { element = Note(noteText = "c", creationTime = 7) }
        val undo = EditNoteSyntheticLambda6(undoList, redoList, text, note, id.toString(), viewModel, 0)
        val redo = EditNoteSyntheticLambda6(redoList, undoList, text, note, id.toString(), viewModel, 1)

        // Starting from text c with undo [a, b], each undo pushes the current text onto redo and
        // takes undo's last entry. The text goes to b, then a, and redo becomes [c, b]. Redo then
        // takes b back and pushes a onto undo, leaving undo [a] and redo [c].
        undo()
        undo()
        assertEquals("a", (text.value as TextFieldValue).text)
        redo()
        assertEquals("b", (text.value as TextFieldValue).text)
        assertEquals(listOf("a"), undoList.map { (it as TextFieldValue).text })
        assertEquals(listOf("c"), redoList.map { (it as TextFieldValue).text })
        undo()
        // The second undo finds the undo list empty, and the assertion below shows the text stays
        // at a.
        undo()
        assertEquals("a", (text.value as TextFieldValue).text)
        // The save through the view model does not finish inside the call, so the row is read only
        // after a pause.
        Thread.sleep(300)
        val saved = dao.getNoteById(id)
        // Only the text follows the history. The creationTime of 7 given at insert survives the
        // saves.
        assertEquals("a" to 7L, saved.noteText to saved.creationTime)
        database.close()
        UiDriver.idle(200) // nothing of the view model left pending on the main thread
    }
}
