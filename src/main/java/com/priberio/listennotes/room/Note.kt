package com.priberio.listennotes.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 lets Room assign the key on insert. remoteUser is stored in column
 * userTelephone.
 */
@Entity(tableName = "note_table")
data class Note(
    @PrimaryKey(autoGenerate = true) var id: Int,
    @ColumnInfo(name = "note_text") var noteText: String = "",
    var pinned: Int,
    var objectId: String,
    @ColumnInfo(name = "timestamp") var timestamp: Long = 0L,
    @ColumnInfo(name = "hasTimestampChanged") var hasTimestampChanged: Boolean,
    @ColumnInfo(name = "userTelephone") val remoteUser: String,
    @ColumnInfo(name = "creationTime") var creationTime: Long = 0L
)
