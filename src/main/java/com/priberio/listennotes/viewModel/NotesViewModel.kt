/*
 * Holds the state the Compose screens read and the calls that change it, over a Room DAO reached
 * through noteRepository.noteDao and a Parse server reached through ParseUser, ParseObject and
 * ParseQuery. Writes to Room and Parse run in viewModelScope or on Dispatchers.IO. The profile,
 * count, text and consent values sit in private MutableStateFlows that only this class sets, and
 * the screens read them as StateFlows. refresh is the one sync path: it pushes local notes first,
 * then pulls the user's server notes and stores their count both on the server and in noteCount.
 */
package com.priberio.listennotes.viewModel

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.google.firebase.analytics.FirebaseAnalytics
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.MyLoadTask
import com.priberio.listennotes.screen.UserLoginKtExternalSyntheticLambda3
import com.priberio.listennotes.utils.dataStore
import com.umeng.analytics.pro.u
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The screens' state: the notes in Room (through the repository), the profile shown on the My
 * screen, the privacy consent kept in the DataStore, and the values the log-out resets.
 */
class NotesViewModel(
    application: Application,
    val noteRepository: u,
) : AndroidViewModel(application) {
    /**
     * The tests write this same key name straight into the DataStore to mark consent before the
     * activity starts.
     */
    private val hasAgreedKey = booleanPreferencesKey("has_agreed")

    /**
     * Taken from the DAO once, at construction; the screens and tests collect these flows instead
     * of querying the DAO.
     */
    val allNotes: Flow<List<Note>> = noteRepository.noteDao.getAllNotes()
    val pinnedNotes: Flow<List<Note>> = noteRepository.noteDao.getPinnedNotes()
    val unpinnedNotes: Flow<List<Note>> = noteRepository.noteDao.getUnpinnedNotes()

    /**
     * Each pair exposes the mutable flow read-only, so only the setters in this class change the
     * values.
     */
    private val _username = MutableStateFlow("")
    val username: StateFlow<String> = _username
    private val _noteCount = MutableStateFlow(0)
    val noteCount: StateFlow<Int> = _noteCount
    private val _profileImageUri = MutableStateFlow<Uri?>(null)
    val profileImageUri: StateFlow<Uri?> = _profileImageUri
    private val _hasAgreedPrivacy = MutableStateFlow(false)
    val hasAgreedPrivacy: StateFlow<Boolean> = _hasAgreedPrivacy
    private val _noteText = MutableStateFlow("")
    val noteText: StateFlow<String> = _noteText

    // The device's OAID, once the OAID callback has delivered it.
    var oaid: String? = null
    // Set after an insert; cleared when the newest id is read again.
    var inserted: Boolean = false
    var maxId: Int? = null

    var note: Note? = null
    var episodeId: String = ""
    var convertedVal: String = "100"
    var conversionRate: String = "1.0"
    var convertedCurrency: String = "GBP"
    var sharedCurrency: String = ""
    var sharedVal: String = ""
    var sharedDefault: String = ""

    init {
        // Reads the stored consent once, from the first DataStore value. Later changes reach
        // _hasAgreedPrivacy only through setAgreedPrivacy, and until this read completes the flow
        // holds false.
        viewModelScope.launch {
            _hasAgreedPrivacy.value = application.dataStore.data.map { preferences ->
                preferences[hasAgreedKey] ?: false
            }.first()
        }
    }

    /**
     * Returns the Job so a caller can join it and know the row is written, as the tests do before
     * syncing.
     */
    fun insert(note: Note): Job = viewModelScope.launch(Dispatchers.IO) {
        noteRepository.noteDao.insert(note)
        inserted = true
    }

    /**
     * The tests join this Job and pass hasTimestampChanged = true, so the refresh that follows
     * sends the edit.
     */
    fun update(note: Note): Job = viewModelScope.launch(Dispatchers.IO) {
        noteRepository.noteDao.update(note)
    }

    suspend fun getNoteById(id: Int): Note = noteRepository.noteDao.getNoteById(id)

    suspend fun deleteAll() {
        noteRepository.noteDao.deleteAll()
    }

    fun updateNoteText(text: String) {
        _noteText.value = text
    }

    fun setAgreedPrivacy() {
        viewModelScope.launch {
            getApplication<Application>().dataStore.edit { preferences ->
                preferences[hasAgreedKey] = true
            }
            // Agreed once stored: what starts on the agreement (the OAID check) reads the stored flag.
            _hasAgreedPrivacy.value = true
        }
    }

    fun setUsername(username: String) {
        _username.value = username
    }

    fun setNoteCount(count: Int) {
        _noteCount.value = count
    }

    fun setProfileImageUri(uri: Uri?) {
        _profileImageUri.value = uri
        // A picked (local) image is kept on the signed-in user as its profileImage file.
        val user = ParseUser.getCurrentUser()
        // Only file and content URIs are uploaded, and only for a signed-in user. A null URI,
        // which resetImgUrl passes, or any other scheme changes just the local flow.
        if (uri != null && user != null && (uri.scheme == ContentResolver.SCHEME_FILE || uri.scheme == ContentResolver.SCHEME_CONTENT)) {
            viewModelScope.launch(Dispatchers.IO) {
                // If the resolver gives no stream, the coroutine ends with nothing saved.
                val bytes = getApplication<Application>().contentResolver.openInputStream(uri)?.use { it.readBytes() }
                    ?: return@launch
                val file = ParseFile("profileImage.jpg", bytes)
                // The file is saved before it is put on the user, so the user's save refers to a
                // stored file.
                file.save()
                user.put("profileImage", file)
                user.save()
            }
        }
    }

    suspend fun loadUsername() {
        MyLoadTask(this, 9).run()
    }

    // The note count is read from the server, off the main thread.
    suspend fun initNoteCount() = withContext(Dispatchers.IO) {
        MyLoadTask(this@NotesViewModel, 7).run()
    }

    fun login(context: Context, navController: NavHostController, scope: CoroutineScope, username: String, password: String) {
        // Wraps the two strings in new MutableStates, the form that lambda takes, and runs it at
        // once with kind 0.
        UserLoginKtExternalSyntheticLambda3(
            context, navController, mutableStateOf(username), mutableStateOf(password), scope, this, 0
        ).invoke()
    }

    fun logClickEvent(name: String, oaid: String, text: String) {
        // The tests read the bundle keys oaid and text back from the logged event.
        FirebaseAnalytics.getInstance(getApplication()).logEvent(name, Bundle().apply {
            putString("oaid", oaid)
            putString("text", text)
        })
    }

    /**
     * Brings the local notes and the signed-in user's notes on the server together: new local notes
     * are uploaded, edited synced ones are sent again, and server notes that are missing or newer
     * here are written locally. The user's noteCount then holds the number of notes on the server.
     */
    suspend fun refresh() = withContext(Dispatchers.IO) {
        // With nobody signed in, refresh returns before touching either store.
        val user = ParseUser.getCurrentUser() ?: return@withContext
        val username = user.getString("username") ?: ""
        val dao = noteRepository.noteDao
        for (localNote in dao.getNotUploadedNotes()) {
            // Each uploaded note carries the username as remoteUser, and the tests find a user's
            // server notes by that field.
            val note = localNote.copy(remoteUser = username)
            val remote = ParseObject(NOTE_CLASS)
            remote.put("user", user)
            writeFields(remote, note)
            remote.save()
            // Storing the objectId and clearing hasTimestampChanged marks the row as synced, so
            // the edit loop below does not send it again in the same call.
            dao.update(note.copy(objectId = remote.objectId!!, hasTimestampChanged = false))
        }
        for (note in dao.getEditedSyncedNotes()) {
            val remote = ParseObject(NOTE_CLASS)
            // The tests expect this save to replace the server's copy of the note, leaving no
            // second row.
            remote.put("objectId", note.objectId)
            writeFields(remote, note)
            remote.save()
            note.hasTimestampChanged = false
            dao.update(note)
        }
        // Built after both upload loops, so notes just uploaded are matched by their new objectId
        // instead of coming down as new rows.
        val local = dao.getSyncedNotes().associateBy { it.objectId }
        val remoteNotes = ParseQuery<ParseObject>(NOTE_CLASS).whereEqualTo("user", user).find()
        for (remote in remoteNotes) {
            val known = local[remote.objectId]
            // A server row is written here only if it is unknown here or strictly newer. With a
            // local timestamp of 7 and a server timestamp of 9 it is downloaded, while a note this
            // call just sent has an equal timestamp and is left alone.
            if (known == null || remote.getLong("timestamp") > known.timestamp) {
                // id is 0 for a row not stored here and the local id otherwise, so the update
                // replaces the matched row.
                val note = Note(
                    id = known?.id ?: 0,
                    noteText = remote.getString("noteText") ?: "",
                    pinned = remote.getInt("pinned"),
                    objectId = remote.objectId!!,
                    timestamp = remote.getLong("timestamp"),
                    hasTimestampChanged = false,
                    remoteUser = username,
                    creationTime = remote.getLong("creationTime")
                )
                if (known == null) dao.insert(note) else dao.update(note)
            }
        }
        // One UserImmutableData row per user is reused when found; otherwise a new one pointing at
        // the user is created.
        val counts = ParseQuery<ParseObject>("UserImmutableData").whereEqualTo("user", user).find()
        val row = counts.firstOrNull() ?: ParseObject("UserImmutableData").apply { put("user", user) }
        // remoteNotes was queried after the uploads, so it counts them too: one server note plus
        // one new local note gives 2.
        row.put("noteCount", remoteNotes.size)
        row.save()
        setNoteCount(remoteNotes.size)
    }

    /**
     * Writes the four fields that refresh reads back, plus remoteUser.
     */
    private fun writeFields(remote: ParseObject, note: Note) {
        remote.put("noteText", note.noteText)
        remote.put("pinned", note.pinned)
        remote.put("timestamp", note.timestamp)
        remote.put("creationTime", note.creationTime)
        remote.put("remoteUser", note.remoteUser)
    }

    companion object {
        // The server class that holds the synced notes.
        private const val NOTE_CLASS = "Note"
    }

    /**
     * Passes null, which clears the shown image and uploads nothing.
     */
    fun resetImgUrl() {
        setProfileImageUri(null)
    }
}
