/*
 * Holds two Compose bodies in one object, picked by classId, and keeps their captured values in
 * six untyped slots that each branch casts back. Branch 0 lays out the header, action and info
 * rows inside the My scaffold's padding. The editor branch draws a pin toggle and a submit button.
 * The submit button sets the note's pinned flag and timestamp, then inserts it through the view
 * model on a composition-scoped coroutine.
 */
package com.priberio.listennotes.screen

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.launch
import androidx.compose.runtime.internal.runComposable

/**
 * Two composable bodies merged over one parameter: classId 0 is the content of the My scaffold
 * (the argument is its PaddingValues), 1 the actions of the note editor's top bar (the argument
 * is its RowScope). Compose invokes it as (argument, composer, changed).
 */
class ScreenLambda13 private constructor(
    private val classId: Int,
    private val first: Any?,
    private val model: NotesViewModel,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Slots are filled in parameter order, so branch 0 of Content must read user from first, the
     * click handler from third, uri from fourth, controller from fifth and dialogState from sixth.
     */
    constructor(
        user: User,
        model: NotesViewModel,
        onProfileImageClick: () -> Unit,
        uri: Uri?,
        controller: NavHostController,
        dialogState: MutableState<*>
    ) : this(0, user, model, onProfileImageClick, uri, controller, dialogState)

    /**
     * noteState holds the note being written, pinnedState whether it is to be pinned,
     * savingState whether a submit is running and savedState whether the note is stored.
     */
    constructor(
        context: Context,
        model: NotesViewModel,
        noteState: MutableState<*>,
        pinnedState: MutableState<*>,
        savingState: MutableState<*>,
        savedState: MutableState<*>
    ) : this(1, context, model, noteState, pinnedState, savingState, savedState)

    override fun invoke(p1: Any?, composer: Any?, changed: Any?) {
        // The changed argument is never passed on, so Content gets no skip hint from the caller.
        runComposable(composer as Composer) { Content(p1) }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(p1: Any?) {
        // The primary constructor is private and the public ones pass only 0 or 1, so 1 is the
        // only value that reaches else.
        when (classId) {
            0 -> {
                val user = first as User
                val onProfileImageClick = third as () -> Unit
                val uri = fourth as Uri?
                val controller = fifth as NavHostController
                val dialogState = sixth as MutableState<*>
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(p1 as PaddingValues)
                ) {
                    UserHeader(user, model, onProfileImageClick, uri)
                    UserActions(controller, model, onProfileImageClick)
                    UserInfo(user)
                    // The message, if any, is shown as gray text below the rows.
                    (dialogState.value as String?)?.let { Text(text = it, color = Color.Gray) }
                }
            }
            else -> {
                val context = first as Context
                // Reading value here subscribes this body to noteState, and the submit handler
                // uses the note captured at that composition.
                val note = (third as MutableState<Note>).value
                val pinnedState = fourth as MutableState<Boolean>
                val savingState = fifth as MutableState<Boolean>
                val savedState = sixth as MutableState<Boolean>
                // Coroutines from this scope are cancelled when this body leaves the composition.
                val scope = rememberCoroutineScope()
                IconButton(onClick = { pinnedState.value = !pinnedState.value }) {
                    UserLoginSyntheticLambda2(pinnedState, 5)(currentComposer, 0)
                }
                // Submitting stores the note once; an empty note is not stored.
                IconButton(
                    onClick = {
                        if (note.noteText.isBlank()) {
                            Toast.makeText(context, "便签内容为空", Toast.LENGTH_SHORT).show()
                        } else {
                            // Set before launching, it turns enabled false, so a second tap during
                            // the insert does nothing.
                            savingState.value = true
                            scope.launch {
                                // Pinned is stored as 1 or 0. The timestamp becomes the moment of
                                // tapping, replacing any earlier value.
                                note.pinned = if (pinnedState.value) 1 else 0
                                note.timestamp = System.currentTimeMillis()
                                // join suspends until the insert job finishes, so savedState turns
                                // true only after the note is stored.
                                model.insert(note).join()
                                savedState.value = true
                            }
                        }
                    },
                    enabled = !savingState.value
                ) {
                    Icon(Icons.Default.Check, contentDescription = "提交")
                }
            }
        }
    }
}
