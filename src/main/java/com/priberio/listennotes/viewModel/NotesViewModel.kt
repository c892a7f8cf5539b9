package com.priberio.listennotes.viewModel

import android.app.Application
import android.net.Uri
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.utils.dataStore
import com.umeng.analytics.pro.u
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The screens' state: the notes in Room (through the repository), the profile shown on the My
 * screen, the privacy consent kept in the DataStore, and the values the log-out resets.
 */
class NotesViewModel(
    application: Application,
    val noteRepository: u,
) : AndroidViewModel(application) {
    private val hasAgreedKey = booleanPreferencesKey("has_agreed")

    val allNotes: Flow<List<Note>> = noteRepository.noteDao.getAllNotes()
    val pinnedNotes: Flow<List<Note>> = noteRepository.noteDao.getPinnedNotes()
    val unpinnedNotes: Flow<List<Note>> = noteRepository.noteDao.getUnpinnedNotes()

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
        viewModelScope.launch {
            _hasAgreedPrivacy.value = application.dataStore.data.map { preferences ->
                preferences[hasAgreedKey] ?: false
            }.first()
        }
    }

    fun insert(note: Note): Job = viewModelScope.launch(Dispatchers.IO) {
        noteRepository.noteDao.insert(note)
        inserted = true
    }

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
        _hasAgreedPrivacy.value = true
        viewModelScope.launch {
            getApplication<Application>().dataStore.edit { preferences ->
                preferences[hasAgreedKey] = true
            }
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
    }

    fun resetImgUrl() {
        setProfileImageUri(null)
    }
}
