package com.priberio.listennotes.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "notes_table")
data class Note(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "noteText") var noteText: String = "",
    var pinned: Int = 0,
    var objectId: String = "",
    @ColumnInfo(name = "timestamp") var timestamp: Long = 0L,
    @ColumnInfo(name = "hasTimestampChanged") var hasTimestampChanged: Boolean = false,
    @ColumnInfo(name = "remoteUser") val remoteUser: String = "",
    @ColumnInfo(name = "creationTime") var creationTime: Long = 0L
)
