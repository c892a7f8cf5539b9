package com.priberio.listennotes.room

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import com.google.android.gms.dynamite.zzg

import kotlinx.coroutines.flow.Flow

public class NoteDao_Impl(
  public val __db: RoomDatabase,
) {
  public val __updateAdapterOfNote: zzg
  init {
    this.__updateAdapterOfNote = zzg(12)
  }

  /**
   * Runs a caller-built raw query as a Flow that re-queries whenever notes_table changes; the
   * query must return every column the converter requires.
   */
  public fun findByMultipleWords(query: SupportSQLiteQuery): Flow<List<Note>> {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    val _resultFlow: Flow<List<Note>> = createFlow(__db, false, arrayOf("notes_table"))
    { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bindings are applied to each freshly prepared statement, so every re-run sees the same
        // arguments.
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Note> = mutableListOf<Note>()
        // A query with no rows yields an empty list, not an error.
        while (_stmt.step()) {
          val _item: Note
          _item = __entityStatementConverter_comAaapListennotesRoomNote(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally so a failed bind or read does not leak the statement.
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
      val _columnIndexOfId: Int = getColumnIndex(statement, "id")
      val _columnIndexOfNoteText: Int = getColumnIndex(statement, "noteText")
      val _columnIndexOfPinned: Int = getColumnIndex(statement, "pinned")
      val _columnIndexOfObjectId: Int = getColumnIndex(statement, "objectId")
      val _columnIndexOfTimestamp: Int = getColumnIndex(statement, "timestamp")
      val _columnIndexOfHasTimestampChanged: Int = getColumnIndex(statement, "hasTimestampChanged")
      val _columnIndexOfRemoteUser: Int = getColumnIndex(statement, "remoteUser")
      val _columnIndexOfCreationTime: Int = getColumnIndex(statement, "creationTime")
      val _tmpId: Int
      // A missing id defaults to 0 rather than failing.
      if (_columnIndexOfId == -1) {
        _tmpId = 0
      } else {
        // Stored values outside the Int range wrap when narrowed from Long.
        _tmpId = statement.getLong(_columnIndexOfId).toInt()
      }
      val _tmpNoteText: String
      if (_columnIndexOfNoteText == -1) {
        // Text columns have no default; a result without them throws IllegalStateException.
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
        // Any non-zero stored value reads as true, e.g. 2 gives true.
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
      _entity = Note(_tmpId,_tmpNoteText,_tmpPinned,_tmpObjectId,_tmpTimestamp,_tmpHasTimestampChanged,_tmpRemoteUser,_tmpCreationTime)
      return _entity
    }
  }
}
