/*
 * Exercises NotesViewModel as the app assembles it. appViewModel() sets up a MainActivity and
 * takes the view model from that activity's ViewModelProvider. The tests insert and read back,
 * delete everything, and reopen the database file through a fresh SingletonCImpl. They also
 * compare the database behind view models from two separate activities.
 */
package com.priberio.listennotes.viewModel

import androidx.lifecycle.ViewModelProvider
import com.priberio.listennotes.DaggerListenNotesApp_HiltComponents_SingletonC.SingletonCImpl
import com.priberio.listennotes.DaggerListenNotesApp_HiltComponents_SingletonC.ViewModelCImpl
import com.priberio.listennotes.MainActivity
import com.priberio.listennotes.di.AppModule
import com.priberio.listennotes.room.Note
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The view model comes from MainActivity's Hilt factory, so the component's SwitchingProvider builds
// the Room database (migrations 1->2 .. 5->6 registered) and the repository as the app joins them.
@RunWith(RobolectricTestRunner::class)
class NotesViewModelTest {
    /**
     * Each call builds and sets up a new activity, so two calls give two separate view-model
     * stores.
     */
    private fun appViewModel(): NotesViewModel =
        ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())[NotesViewModel::class.java]

    @Test
    fun insertedNoteComesBackFromTheListAndById() = runBlocking {
        val viewModel = appViewModel()
        // join() makes sure the row is written before first() reads the list.
        viewModel.insert(Note(noteText = "buy milk", timestamp = 5L, creationTime = 5L)).join()

        val listed = viewModel.allNotes.first()
        assertEquals(listOf("buy milk"), listed.map { it.noteText })
        // The Note was built without an id, so the lookup uses the id from the listed row.
        assertEquals("buy milk", viewModel.getNoteById(listed[0].id).noteText)
    }

    @Test
    fun deleteAllEmptiesTheTable() = runBlocking {
        val viewModel = appViewModel()
        viewModel.insert(Note(noteText = "one")).join()
        viewModel.insert(Note(noteText = "two")).join()

        viewModel.deleteAll()

        assertTrue(viewModel.allNotes.first().isEmpty())
    }

    @Test
    fun databaseWrittenAtVersion6OpensAgain() = runBlocking {
        val first = appViewModel()
        first.insert(Note(noteText = "kept")).join()
        val database = first.noteRepository.noteDao.__db
        // Reading writableDatabase opens the file if it is not open yet. The reported version is
        // the one the reopen below must accept.
        assertEquals(6, database.openHelper.writableDatabase.version)
        // The database is closed first, so the new component has to open the file again and the
        // row must come from disk.
        database.close()

        // The next start of the app: a new singleton component opens the file again.
        val restarted = SingletonCImpl(AppModule(0), ApplicationContextModule(RuntimeEnvironment.getApplication()))
        // The view model is built straight from the new component's SwitchingProvider, without an
        // activity.
        val reopened = ViewModelCImpl.SwitchingProvider(restarted).get() as NotesViewModel
        assertEquals(listOf("kept"), reopened.allNotes.first().map { it.noteText })
    }

    @Test
    fun viewModelsOfTwoScreensShareTheOneDatabase() {
        val database = { viewModel: NotesViewModel -> viewModel.noteRepository.noteDao.__db }
        // The two calls use two activities and two view-model stores. assertSame therefore holds
        // only if the component hands both repositories one database instance.
        assertSame(database(appViewModel()), database(appViewModel()))
    }
}
