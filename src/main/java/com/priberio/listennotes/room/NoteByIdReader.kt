/*
 * Reads one note by id on a given SQLite connection, as the function object that
 * NoteDao_Impl.getNoteById passes to performSuspending. It prepares the select, binds the id,
 * resolves every column index up front, steps once and builds a Note from that row. The statement
 * is closed whether the read returns or throws.
 */
package com.priberio.listennotes.room

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Typed as (SQLiteConnection) -> Any? so it fits where a connection callback is expected; invoke
 * narrows the return to Note, which getNoteById casts back.
 */
public class NoteByIdReader(
  private val noteId: Int,
) : (SQLiteConnection) -> Any? {
  public override operator fun invoke(_connection: SQLiteConnection): Note {
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM notes_table WHERE id LIKE ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, noteId.toLong())
      // Unlike the companion converter in NoteDao_Impl, each of these lookups throws when the
      // column is absent instead of using a default.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfNoteText: Int = getColumnIndexOrThrow(_stmt, "noteText")
      val _columnIndexOfPinned: Int = getColumnIndexOrThrow(_stmt, "pinned")
      val _columnIndexOfObjectId: Int = getColumnIndexOrThrow(_stmt, "objectId")
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
      val _columnIndexOfHasTimestampChanged: Int = getColumnIndexOrThrow(_stmt,
          "hasTimestampChanged")
      val _columnIndexOfRemoteUser: Int = getColumnIndexOrThrow(_stmt, "remoteUser")
      val _columnIndexOfCreationTime: Int = getColumnIndexOrThrow(_stmt, "creationTime")
      val _result: Note
      // Only the first row is read and any further matches are ignored; with no row, error throws
      // IllegalStateException, so callers never get null.
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpNoteText: String
        _tmpNoteText = _stmt.getText(_columnIndexOfNoteText)
        val _tmpPinned: Int
        _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
        val _tmpObjectId: String
        _tmpObjectId = _stmt.getText(_columnIndexOfObjectId)
        val _tmpTimestamp: Long
        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
        val _tmpHasTimestampChanged: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHasTimestampChanged).toInt()
        // Any nonzero stored value, for example 2, maps to true.
        _tmpHasTimestampChanged = _tmp != 0
        val _tmpRemoteUser: String
        _tmpRemoteUser = _stmt.getText(_columnIndexOfRemoteUser)
        val _tmpCreationTime: Long
        _tmpCreationTime = _stmt.getLong(_columnIndexOfCreationTime)
        _result = Note(_tmpId,_tmpNoteText,_tmpPinned,_tmpObjectId,_tmpTimestamp,_tmpHasTimestampChanged,_tmpRemoteUser,_tmpCreationTime)
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.priberio.listennotes.room.Note'.")
      }
      return _result
    } finally {
      // Runs on both return and throw, so the prepared statement is always released.
      _stmt.close()
    }
  }
}
