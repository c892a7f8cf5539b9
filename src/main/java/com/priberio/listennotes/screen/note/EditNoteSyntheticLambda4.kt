/*
 * Supplies the bodies of a three-argument composable function, with classId picking one of three
 * layouts. Body 0 ignores its first argument and draws two IconButtons: the first gets a click
 * handler cached in the composer, the second a fresh handler over noteRef, textState and
 * viewModel. Bodies 1 and 2 take a Note and build three callbacks, each remembered in the composer
 * until one of its inputs changes, then pass them to NoteCard. The two differ only in the selector
 * given to each callback type and in NoteCard's numeric and boolean arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen.note

import android.content.Context

import androidx.compose.animation.core.`InfiniteTransitionKt$$ExternalSyntheticLambda0`
import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.`ComposerImpl$$ExternalSyntheticLambda0`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.shouldExecute
import androidx.navigation.NavHostController

import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.UserLoginSyntheticLambda2
import com.priberio.listennotes.screen.notesListStyle.RecentNotesListEditNoteLambda
import com.priberio.listennotes.screen.notesListStyle.RecentNotesListSyntheticLambda4
import com.priberio.listennotes.screen.notesListStyle.notesListCard.NoteCard
import com.priberio.listennotes.viewModel.NotesViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class EditNoteSyntheticLambda4 : Function3<Any?, Any?, Any?, Any?> {
    // Selects which of the merged lambda bodies runs.
    private val classId: Int
    private val context: Context
    private val viewModel: NotesViewModel
    private val state: MutableState<*>
    // A Ref.ObjectRef for body 0, a NavHostController otherwise.
    private val noteRefOrNavController: Any
    // A MutableState for body 0, a CoroutineScope otherwise.
    private val stateOrScope: Any

    /**
     * Builds body 0. The shared fields hold a Ref.ObjectRef and a MutableState, which invoke casts
     * back.
     */
    constructor(
        context: Context,
        viewModel: NotesViewModel,
        state: MutableState<*>,
        noteRef: Ref.ObjectRef<*>,
        textState: MutableState<*>
    ) {
        this.classId = 0
        this.context = context
        this.viewModel = viewModel
        this.state = state
        this.noteRefOrNavController = noteRef
        this.stateOrScope = textState
    }

    /**
     * Used for the NoteCard bodies, where any classId other than 0 or 1 runs body 2. Passing 0
     * here would make body 0 cast a NavHostController and a CoroutineScope, which throws
     * ClassCastException.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        viewModel: NotesViewModel,
        navController: NavHostController,
        state: MutableState<*>,
        classId: Int
    ) {
        this.classId = classId
        this.stateOrScope = scope
        this.context = context
        this.viewModel = viewModel
        this.noteRefOrNavController = navController
        this.state = state
    }

    override fun invoke(first: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (classId) {
            0 -> {
                // These casts restore the types the first constructor stored in the untyped shared
                // fields.
                val noteRef = noteRefOrNavController as Ref.ObjectRef<*>
                val textState = stateOrScope as MutableState<*>
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                // shouldExecute decides from the changed flags whether the body must run. When it
                // returns false, the group is skipped and the earlier output is kept.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The non-short-circuit or runs both changedInstance calls on every pass, so
                    // each records its argument even when the first already reports a change.
                    val changedInstance = composer.changedInstance(context) or composer.changedInstance(viewModel)
                    // The cached handler is rebuilt only when context or viewModel changed, or
                    // when nothing has been cached yet.
                    var onClick = composer.rememberedValue()
                    if (changedInstance || onClick === `Composer$Companion`.Empty) {
                        onClick = AddNoteSyntheticLambda12(state, context, viewModel, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    IconButtonKt.IconButton(onClick as Function0<*>, null, false, null, null, AddNoteKt.`_lambda$_1237352367`, composer,
                        196608, 30)
                    // This handler is built anew on every run of the body rather than remembered.
                    // Its icon content comes from rememberComposableLambda with a fixed key, so it
                    // is reused across recompositions.
                    IconButtonKt.IconButton(`ComposerImpl$$ExternalSyntheticLambda0`(noteRef, textState, viewModel, 5), null, false,
                        null, null,
                        ComposableLambdaKt.rememberComposableLambda(-231314758,
                            UserLoginSyntheticLambda2(textState, 5), composer), composer, 196608, 30)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val scope = stateOrScope as CoroutineScope
                val navController = noteRefOrNavController as NavHostController
                // first is the Note shown by the card; anything else throws ClassCastException.
                val note = first as Note
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                // Each remembered callback holds its own slot in call order, so these three
                // rememberedValue lookups must stay in this sequence for each to get back its own
                // cached value.
                val changedInstance = composer.changedInstance(scope) or composer.changedInstance(note) or
                    composer.changedInstance(context) or composer.changedInstance(viewModel)
                var onClick = composer.rememberedValue()
                val empty = `Composer$Companion`.Empty
                // Empty marks a slot never written. The callback is rebuilt then, or when any of
                // its four inputs changed identity; for example, the same Note with a new context
                // rebuilds it.
                if (changedInstance || onClick === empty) {
                    onClick = `InfiniteTransitionKt$$ExternalSyntheticLambda0`(scope, viewModel, note, context, 2)
                    composer.updateRememberedValue(onClick)
                }
                val onCardClick = onClick as Function0<*>
                // The second callback checks navController instead of context, matching what
                // RecentNotesListEditNoteLambda captures.
                val changedInstance2 = composer.changedInstance(scope) or composer.changedInstance(navController) or
                    composer.changedInstance(note) or composer.changedInstance(viewModel)
                var onSecondClick = composer.rememberedValue()
                if (changedInstance2 || onSecondClick === empty) {
                    onSecondClick = RecentNotesListEditNoteLambda(scope, viewModel, navController, note, 1)
                    composer.updateRememberedValue(onSecondClick)
                }
                val onCardSecondClick = onSecondClick as Function0<*>
                val changedInstance3 = composer.changedInstance(scope) or composer.changedInstance(note) or
                    composer.changedInstance(viewModel)
                var onThirdClick = composer.rememberedValue()
                if (changedInstance3 || onThirdClick === empty) {
                    onThirdClick = RecentNotesListSyntheticLambda4(scope, note, viewModel, state, 1)
                    composer.updateRememberedValue(onThirdClick)
                }
                // Only part of changed is forwarded, merged with fixed flags. This body passes
                // 45.0f and true where body 2 passes 0.0f and false.
                NoteCard(note, onCardClick, onCardSecondClick, onThirdClick as Function0<*>, 45.0f, true, composer,
                    (changed and 0xe) or 0x1b0000, 0)
            }
            else -> {
                // Same flow as body 1, but each callback type gets a selector one lower (1, 0, 0
                // instead of 2, 1, 1), and NoteCard gets a final argument of 32 instead of 0.
                val scope = stateOrScope as CoroutineScope
                val navController = noteRefOrNavController as NavHostController
                val note = first as Note
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                val changedInstance = composer.changedInstance(scope) or composer.changedInstance(note) or
                    composer.changedInstance(context) or composer.changedInstance(viewModel)
                var onClick = composer.rememberedValue()
                val empty = `Composer$Companion`.Empty
                if (changedInstance || onClick === empty) {
                    onClick = `InfiniteTransitionKt$$ExternalSyntheticLambda0`(scope, viewModel, note, context, 1)
                    composer.updateRememberedValue(onClick)
                }
                val onCardClick = onClick as Function0<*>
                val changedInstance2 = composer.changedInstance(scope) or composer.changedInstance(navController) or
                    composer.changedInstance(note) or composer.changedInstance(viewModel)
                var onSecondClick = composer.rememberedValue()
                if (changedInstance2 || onSecondClick === empty) {
                    onSecondClick = RecentNotesListEditNoteLambda(scope, viewModel, navController, note, 0)
                    composer.updateRememberedValue(onSecondClick)
                }
                val onCardSecondClick = onSecondClick as Function0<*>
                val changedInstance3 = composer.changedInstance(scope) or composer.changedInstance(note) or
                    composer.changedInstance(viewModel)
                var onThirdClick = composer.rememberedValue()
                if (changedInstance3 || onThirdClick === empty) {
                    onThirdClick = RecentNotesListSyntheticLambda4(scope, note, viewModel, state, 0)
                    composer.updateRememberedValue(onThirdClick)
                }
                NoteCard(note, onCardClick, onCardSecondClick, onThirdClick as Function0<*>, 0.0f, false, composer,
                    (changed and 0xe) or 0x180000, 32)
            }
        }
        return Unit
    }
}
