package com.priberio.listennotes.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// The app's preferences; the privacy consent is kept under the key "has_agreed".
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
