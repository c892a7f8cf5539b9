@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package com.priberio.listennotes.screen.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.priberio.listennotes.screen.note.AddNoteComposables
import com.priberio.listennotes.screen.note.noteContent

// Fixed contents of the settings top bar that DrawerComposable draws (ids 8 and 9): the
// menu icon and the title.
val lambda944027600: ComposableLambdaImpl = noteContent(944027600, AddNoteComposables(27))

private val settingsTitle: @Composable () -> Unit = { Text(text = "设置") }
val lambda505148273: ComposableLambdaImpl = noteContent(505148273, settingsTitle)
