/*
 * Maps a Note onto Room's UPDATE for notes_table: createQuery gives the SQL and bind fills its
 * nine placeholders from the entity's fields.
 */
package com.priberio.listennotes.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

/** NoteDao_Impl's update adapter for Note: binds the UPDATE that the DAO runs (the statement NavHostActionLambda id 1 prepares). */
class NoteUpdateAdapter : EntityDeleteOrUpdateAdapter<Note>() {
    /**
     * OR ABORT makes a constraint violation stop this statement and undo its own changes.
     */
    override fun createQuery(): String =
        "UPDATE OR ABORT `notes_table` SET `id` = ?,`noteText` = ?,`pinned` = ?,`objectId` = ?,`timestamp` = ?,`hasTimestampChanged` = ?,`remoteUser` = ?,`creationTime` = ? WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: Note) {
        // The id fills both the SET at index 1 and the WHERE at index 9, so the row keeps its key
        // and only its other columns change.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.noteText)
        statement.bindLong(3, entity.pinned.toLong())
        statement.bindText(4, entity.objectId)
        statement.bindLong(5, entity.timestamp)
        statement.bindLong(6, if (entity.hasTimestampChanged) 1L else 0L)
        statement.bindText(7, entity.remoteUser)
        statement.bindLong(8, entity.creationTime)
        statement.bindLong(9, entity.id.toLong())
    }
}
