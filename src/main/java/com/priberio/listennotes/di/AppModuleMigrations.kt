package com.priberio.listennotes.di

// The R8 name of the migration object that provideNoteDb registers; the twin is the same class.
typealias `AppModule$provideNoteDb$MIGRATION_1_2$1` = AppModuleProvideNoteDbMigration1To2
