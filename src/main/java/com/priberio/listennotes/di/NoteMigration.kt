package com.priberio.listennotes.di

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Stores the three values as given, unchecked, so startVersion may exceed endVersion.
 * Each step (classId 0..4 for 1->2 .. 5->6) runs no statement.
 */
class NoteMigration(
    startVersion: Int,
    endVersion: Int,
    val classId: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
