package com.priberio.listennotes

import android.app.Application
import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import okhttp3.MediaType

// Library members that DaggerListenNotesApp_HiltComponents_SingletonC reaches under R8 names.

// Hilt's Contexts.getApplication, merged into MediaType.Companion.
fun MediaType.Companion.getApplication(context: Context): Application = Contexts.getApplication(context)

// The application context that ApplicationContextModule (zzph) holds.
val ApplicationContextModule.zza: Context
    get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)

// MigrationContainer's map from start version to (end version -> migration).
val RoomDatabase.MigrationContainer.entries: Map<Int, Map<Int, Migration>>
    get() = getMigrations()
