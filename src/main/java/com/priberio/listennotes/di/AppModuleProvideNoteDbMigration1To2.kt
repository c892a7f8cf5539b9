package com.priberio.listennotes.di

/**
 * Stores the three values as given, unchecked, so startVersion may exceed endVersion.
 */
class AppModuleProvideNoteDbMigration1To2(
    val startVersion: Int,
    val endVersion: Int,
    val classId: Int,
)
