package com.priberio.listennotes.viewModel

import android.app.Application
import androidx.room.Room
import com.google.android.gms.dynamite.zzg
import com.priberio.listennotes.di.`AppModule$provideNoteDb$MIGRATION_1_2$1` as NoteMigration
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.room.NoteDatabase
import com.umeng.analytics.pro.u
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Until the Dagger component compiles, the database is built as its SwitchingProvider configures
// it (name, open-helper factory, migrations 1->2 .. 5->6) and handed to the view model directly.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotesViewModelTest {
    private val application: Application = RuntimeEnvironment.getApplication()

    private fun openDatabase(): NoteDatabase =
        Room.databaseBuilder(application, NoteDatabase::class.java, "notes_table")
            .openHelperFactory(zzg(11))
            .addMigrations(NoteMigration(1, 2, 0), NoteMigration(2, 3, 1), NoteMigration(3, 4, 2),
                NoteMigration(4, 5, 3), NoteMigration(5, 6, 4))
            .build()

    @Test
    fun insertedNoteComesBackFromTheListAndById() = runBlocking {
        val viewModel = NotesViewModel(application, u(15, openDatabase().noteDao()))
        viewModel.insert(Note(noteText = "buy milk", timestamp = 5L, creationTime = 5L)).join()

        val listed = viewModel.allNotes.first()
        assertEquals(listOf("buy milk"), listed.map { it.noteText })
        assertEquals("buy milk", viewModel.getNoteById(listed[0].id).noteText)
    }

    @Test
    fun deleteAllEmptiesTheTable() = runBlocking {
        val viewModel = NotesViewModel(application, u(15, openDatabase().noteDao()))
        viewModel.insert(Note(noteText = "one")).join()
        viewModel.insert(Note(noteText = "two")).join()

        viewModel.deleteAll()

        assertTrue(viewModel.allNotes.first().isEmpty())
    }

    @Test
    fun databaseWrittenAtVersion6OpensAgain() = runBlocking {
        val first = openDatabase()
        first.noteDao().insert(Note(noteText = "kept"))
        assertEquals(6, first.openHelper.writableDatabase.version)
        first.close()

        val reopened = openDatabase()
        assertEquals(listOf("kept"), reopened.noteDao().getAllNotes().first().map { it.noteText })
    }
}
