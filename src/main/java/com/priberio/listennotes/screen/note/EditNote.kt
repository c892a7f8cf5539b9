/*
 * Edits a stored note in place. The note sits in a remembered Ref, so the undo and redo handlers,
 * the top bar and the text field all share one object, which the LaunchedEffect swaps for the
 * database copy. Every text change pushes the old field value onto the undo list, writes the new
 * text and a fresh timestamp into the note, and updates it through the view model, so there is no
 * separate save step. The two buttons under the field call two EditNoteSyntheticLambda6 instances
 * that receive the lists in swapped order.
 */
package com.priberio.listennotes.screen.note

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.ComposableSingletonsMyKtLambda2
import com.priberio.listennotes.screen.DrawerLambda1
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlin.jvm.internal.Ref

/**
 * Edits the note whose id the route carries: it is read from the database, each change of text
 * is saved with update, and undo and redo step through the earlier texts. The top bar (DrawerLambda1
 * id 2) has the back button, "Listen" and the pin toggle.
 */
@Composable
fun EditNote(
    navController: NavHostController,
    viewModel: NotesViewModel,
    editNote: Note?,
    id: String?
) {
    val context = LocalContext.current
    // Starts from editNote, or a blank Note when that is null, so the handlers have an object to
    // write into before the database read finishes. A Ref is used because changing it triggers no
    // recomposition.
    val noteRef = remember { Ref.ObjectRef<Note>().apply { element = editNote ?: Note() } }
    // Typed Any?, but every read in this function casts it to TextFieldValue. It starts empty, so
    // the field stays blank until the note loads.
    val textState = remember { mutableStateOf<Any?>(TextFieldValue("")) }
    // Handed to the top bar's pin toggle and set from the loaded note.
    val pinnedState = remember { mutableStateOf(false) }
    // Holds earlier TextFieldValue objects. These are state lists, so the buttons' enabled flags
    // recompose when a list fills or empties.
    val undoList = remember { mutableStateListOf<Any?>() }
    val redoList = remember { mutableStateListOf<Any?>() }
    // Undo and redo share one class. Redo gets the same two lists swapped and id 1. Both are
    // remembered so they keep pointing at the same lists across recompositions.
    val undo = remember { EditNoteSyntheticLambda6(undoList, redoList, textState, noteRef, id, viewModel, 0) }
    val redo = remember { EditNoteSyntheticLambda6(redoList, undoList, textState, noteRef, id, viewModel, 1) }

    // Keyed on id, so it reruns only when the route's id changes. id!!.toInt() throws when id is
    // null or not a number; for example, "12" loads note 12.
    LaunchedEffect(id) {
        val note = viewModel.getNoteById(id!!.toInt())
        noteRef.element = note
        // Writes the state directly rather than going through onValueChange, so loading adds
        // nothing to undoList and calls no update.
        textState.value = TextFieldValue(note.noteText)
        // pinned is stored as an int: 1 means pinned and any other value means unpinned.
        pinnedState.value = note.pinned == 1
    }

    Scaffold(
        topBar = {
            DrawerLambda1(navController, context, viewModel, textState, noteRef, pinnedState)(currentComposer, 0)
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(Color.White)
        ) {
            TextField(
                value = textState.value as TextFieldValue,
                onValueChange = { value ->
                    val previous = textState.value as TextFieldValue
                    textState.value = value
                    // Only a change of text is kept for undo and saved; a moved cursor is not.
                    if (previous.text != value.text) {
                        // The whole previous value is kept, including cursor and selection.
                        undoList.add(previous)
                        val note = noteRef.element
                        // Mutates the shared note object itself, which the top bar also holds
                        // through noteRef.
                        note.noteText = value.text
                        note.timestamp = System.currentTimeMillis()
                        note.hasTimestampChanged = true
                        // Runs on every keystroke that changes the text; for example, typing "ab"
                        // calls update twice.
                        viewModel.update(note)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 5.dp),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )
            // imePadding lifts the buttons above the keyboard while it is open.
            Row(
                modifier = Modifier
                    .imePadding()
                    .padding(bottom = 7.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Both buttons share an amber container with dark grey content.
                val colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFFC107), contentColor = Color.DarkGray)
                // Disabled while undoList is empty, so this click handler fires only when an
                // earlier value exists.
                Button(
                    onClick = { undo() },
                    enabled = undoList.isNotEmpty(),
                    colors = colors,
                    content = ComposableSingletonsMyKtLambda2(9).content
                )
                // Enabled in the same way from redoList.
                Button(
                    onClick = { redo() },
                    enabled = redoList.isNotEmpty(),
                    colors = colors,
                    content = ComposableSingletonsMyKtLambda2(10).content
                )
            }
        }
    }
}
