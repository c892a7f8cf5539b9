/*
 * Carries out note persistence against a Room database. Inserts and updates go through entity
 * adapters, the single-note read goes through NoteByIdReader, and the remaining queries go through
 * numbered RoomDatabaseLambda statements. Suspend methods run their block through
 * performSuspending on a connection from __db. Flow methods use createFlow, so each query runs
 * again whenever notes_table is invalidated. The insert and update adapters are built once per
 * instance and shared by all calls.
 */
package com.priberio.listennotes.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomDatabaseLambda
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import kotlinx.coroutines.flow.Flow

/**
 * __db is the only source of connections; every method hands it to performSuspending or
 * createFlow.
 */
public class NoteDao_Impl(
  public val __db: RoomDatabase,
) {
  /**
   * Assigned once in init, so update reuses this single adapter for every call.
   */
  public val __updateAdapterOfNote: NoteUpdateAdapter
  init {
    this.__updateAdapterOfNote = NoteUpdateAdapter()
  }

  // An id of 0 binds as NULL through nullif, so SQLite assigns the next key.
  private val __insertAdapterOfNote: EntityInsertAdapter<Note> = object : EntityInsertAdapter<Note>() {
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `notes_table` (`id`,`noteText`,`pinned`,`objectId`,`timestamp`,`hasTimestampChanged`,`remoteUser`,`creationTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

    // Bind positions 1 to 8 follow the column order in createQuery; the Boolean is stored as 1 or
    // 0.
    protected override fun bind(statement: SQLiteStatement, entity: Note) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.noteText)
      statement.bindLong(3, entity.pinned.toLong())
      statement.bindText(4, entity.objectId)
      statement.bindLong(5, entity.timestamp)
      val _tmp: Int = if (entity.hasTimestampChanged) 1 else 0
      statement.bindLong(6, _tmp.toLong())
      statement.bindText(7, entity.remoteUser)
      statement.bindLong(8, entity.creationTime)
    }
  }

  /**
   * Runs as a write inside a transaction and returns the row id of the new row; under INSERT OR
   * ABORT a clashing key makes the statement fail, and the error propagates out of this call.
   */
  public suspend fun insert(note: Note): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNote.insertAndReturnId(_connection, note)
  }

  /**
   * Runs inside a write transaction and returns whatever count the update adapter reports.
   */
  public suspend fun update(note: Note): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfNote.handle(_connection, note)
  }

  /**
   * Read-only and without a transaction; the cast holds because NoteByIdReader returns a Note or
   * throws, so a missing id surfaces as an exception rather than as null.
   */
  public suspend fun getNoteById(id: Int): Note = performSuspending(__db, true, false, NoteByIdReader(id)) as Note

  /**
   * Passes isReadOnly false, so read runs this statement inside a write transaction.
   */
  public suspend fun deleteAll(): Unit = read<Unit>(16, false)

  /**
   * This and the following reads pass isReadOnly true, so read runs them without a transaction.
   */
  public suspend fun getMaxId(): Int? = read<Int?>(17, true)

  public suspend fun getEditedSyncedNotes(): List<Note> = read<List<Note>>(18, true)

  public suspend fun getSyncedNotes(): List<Note> = read<List<Note>>(19, true)

  public suspend fun getNotUploadedNotes(): List<Note> = read<List<Note>>(20, true)

  public suspend fun getNoteCount(): Int = read<Int>(21, true)

  /**
   * Nothing runs until the Flow is collected, and each collector queries again after any change to
   * notes_table.
   */
  public fun getPinnedNotes(): Flow<List<Note>> = observe(22)

  public fun getUnpinnedNotes(): Flow<List<Note>> = observe(23)

  public fun getAllNotes(): Flow<List<Note>> = observe(24)

  public fun getUnpinnedNotesUnordered(): Flow<List<Note>> = observe(25)

  public fun getPinnedNotesUnordered(): Flow<List<Note>> = observe(26)

  // Runs the statement of RoomDatabaseLambda classId on a connection; writes run in a transaction.
  @Suppress("UNCHECKED_CAST")
  private suspend fun <T> read(classId: Int, isReadOnly: Boolean): T =
      performSuspending(__db, isReadOnly, !isReadOnly, RoomDatabaseLambda(classId) as (SQLiteConnection) -> T)

  // Re-runs the query of RoomDatabaseLambda classId whenever notes_table changes.
  @Suppress("UNCHECKED_CAST")
  private fun observe(classId: Int): Flow<List<Note>> =
      createFlow(__db, false, arrayOf("notes_table"), RoomDatabaseLambda(classId) as (SQLiteConnection) -> List<Note>)

  /**
   * Converts the caller's query once; the SQL text and binding function are captured and reused on
   * every re-run. Only notes_table is observed, so changes to any other table the raw query reads
   * trigger no re-run.
   */
  public fun findByMultipleWords(query: SupportSQLiteQuery): Flow<List<Note>> {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    val _resultFlow: Flow<List<Note>> = createFlow(__db, false, arrayOf("notes_table"))
    { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bindings are applied before the first step, and again on each re-run because each run
        // prepares a new statement.
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Note> = mutableListOf<Note>()
        // Rows go through the companion converter, so the raw query may leave out optional columns
        // but must select noteText, objectId and remoteUser.
        while (_stmt.step()) {
          val _item: Note
          _item = __entityStatementConverter_comAaapListennotesRoomNote(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closed after every run, including when the converter throws.
        _stmt.close()
      }
    }
    return _resultFlow
  }

  public companion object {
    // Maps the current row to a Note; optional columns missing from the result fall back to defaults.
    @JvmStatic
    public fun __entityStatementConverter_comAaapListennotesRoomNote(statement: SQLiteStatement): Note {
      val _entity: Note
      // getColumnIndex returns -1 for a missing column, which each branch below checks.
      val _columnIndexOfId: Int = getColumnIndex(statement, "id")
      val _columnIndexOfNoteText: Int = getColumnIndex(statement, "noteText")
      val _columnIndexOfPinned: Int = getColumnIndex(statement, "pinned")
      val _columnIndexOfObjectId: Int = getColumnIndex(statement, "objectId")
      val _columnIndexOfTimestamp: Int = getColumnIndex(statement, "timestamp")
      val _columnIndexOfHasTimestampChanged: Int = getColumnIndex(statement, "hasTimestampChanged")
      val _columnIndexOfRemoteUser: Int = getColumnIndex(statement, "remoteUser")
      val _columnIndexOfCreationTime: Int = getColumnIndex(statement, "creationTime")
      val _tmpId: Int
      // Missing numeric columns default to 0 and hasTimestampChanged to false; for example, a
      // query selecting only noteText, objectId and remoteUser yields a Note with id 0, pinned 0
      // and both times 0.
      if (_columnIndexOfId == -1) {
        _tmpId = 0
      } else {
        _tmpId = statement.getLong(_columnIndexOfId).toInt()
      }
      val _tmpNoteText: String
      if (_columnIndexOfNoteText == -1) {
        // Text columns have no default, so a missing one aborts the whole mapping with
        // IllegalStateException.
        error("Missing column 'noteText' for a NON-NULL value, column not found in result.")
      } else {
        _tmpNoteText = statement.getText(_columnIndexOfNoteText)
      }
      val _tmpPinned: Int
      if (_columnIndexOfPinned == -1) {
        _tmpPinned = 0
      } else {
        _tmpPinned = statement.getLong(_columnIndexOfPinned).toInt()
      }
      val _tmpObjectId: String
      if (_columnIndexOfObjectId == -1) {
        error("Missing column 'objectId' for a NON-NULL value, column not found in result.")
      } else {
        _tmpObjectId = statement.getText(_columnIndexOfObjectId)
      }
      val _tmpTimestamp: Long
      if (_columnIndexOfTimestamp == -1) {
        _tmpTimestamp = 0
      } else {
        _tmpTimestamp = statement.getLong(_columnIndexOfTimestamp)
      }
      val _tmpHasTimestampChanged: Boolean
      if (_columnIndexOfHasTimestampChanged == -1) {
        _tmpHasTimestampChanged = false
      } else {
        val _tmp: Int = statement.getLong(_columnIndexOfHasTimestampChanged).toInt()
        // The same nonzero test as in NoteByIdReader, so both paths map the stored value alike.
        _tmpHasTimestampChanged = _tmp != 0
      }
      val _tmpRemoteUser: String
      if (_columnIndexOfRemoteUser == -1) {
        error("Missing column 'remoteUser' for a NON-NULL value, column not found in result.")
      } else {
        _tmpRemoteUser = statement.getText(_columnIndexOfRemoteUser)
      }
      val _tmpCreationTime: Long
      if (_columnIndexOfCreationTime == -1) {
        _tmpCreationTime = 0
      } else {
        _tmpCreationTime = statement.getLong(_columnIndexOfCreationTime)
      }
      // Arguments are positional and must stay in the order of Note's constructor.
      _entity = Note(_tmpId,_tmpNoteText,_tmpPinned,_tmpObjectId,_tmpTimestamp,_tmpHasTimestampChanged,_tmpRemoteUser,_tmpCreationTime)
      return _entity
    }
  }
}
