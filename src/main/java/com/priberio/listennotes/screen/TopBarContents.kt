@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package com.priberio.listennotes.screen

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.priberio.listennotes.screen.note.AddNoteComposables
import com.priberio.listennotes.screen.note.noteContent

// Fixed contents of the My and feedback top bars that DrawerComposable draws (ids 0 to 3):
// the menu icons and the app titles.
val lambda1143514383: ComposableLambdaImpl = noteContent(1143514383, AddNoteComposables(27))
val lambda469985271: ComposableLambdaImpl = noteContent(469985271, AddNoteComposables(6))
val lambda1697989486: ComposableLambdaImpl = noteContent(1697989486, AddNoteComposables(26))
val lambda1081109002: ComposableLambdaImpl = noteContent(1081109002, AddNoteComposables(26))
