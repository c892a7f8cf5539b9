package com.google.android.gms.dynamite

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.priberio.listennotes.room.Note

/**
 * Bridge for the R8-merged name zzg, which carries two Room roles picked by classId:
 * 11 is the open-helper factory of the database configuration (Room's default, the framework
 * SQLite helper); 12 is NoteDao_Impl's update adapter for Note, binding the UPDATE that the DAO
 * runs (the statement NavHostActionLambda id 1 prepares).
 */
class zzg(val classId: Int) : EntityDeleteOrUpdateAdapter<Note>(), SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(configuration)

    override fun createQuery(): String =
        "UPDATE OR ABORT `notes_table` SET `id` = ?,`noteText` = ?,`pinned` = ?,`objectId` = ?,`timestamp` = ?,`hasTimestampChanged` = ?,`remoteUser` = ?,`creationTime` = ? WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: Note) {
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
