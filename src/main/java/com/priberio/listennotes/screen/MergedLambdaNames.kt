@file:Suppress("UNCHECKED_CAST")

package com.priberio.listennotes.screen

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.internal.composableSlot

// Names under which the compiled parts build merged lambdas whose declared types differ from the caller's
// (a wildcard or narrower state or list type, a source-form slot, a Unit result): the class is built with
// the caller's values as they are, and handed on in the form that the caller's slot takes. A class that
// implements a composable function type has only its typed invoke at run time (no erased bridge method),
// so it is handed on inside a composable lambda that calls it.

/** Scaffold top bar (id 3 feedback, 9 settings), also for source-form slots. */
fun MyLambda1(scope: CoroutineScope, drawerState: DrawerState, classId: Int): @Composable () -> Unit =
    composableSlot(DrawerComposable(scope, drawerState, classId))!!

/** Bottom bar or back button (ids 3, 8, 11, 18), also for source-form slots. */
fun MyLambda12(controller: NavHostController, classId: Int): @Composable () -> Unit =
    composableSlot(NavControllerComposable(controller, classId))!!

/** Settings rows: id 12 privacy policy, 13 terms of service, any other id feedback. */
fun MyLambda3(controller: NavHostController, classId: Int): () -> Unit =
    NavControllerAction(controller, classId) as () -> Unit

/** Feedback form (id 0) of the feedback scaffold. */
fun ScreenFeedbackLambda7(
    model: NotesViewModel,
    controller: NavHostController,
    titleState: MutableState<*>,
    submitState: MutableState<*>,
) = ScreenContentLambda(model, controller, titleState as MutableState<String>, submitState as MutableState<Boolean>)

/** Recent-notes content (id 2) of the home scaffold. */
fun ScreenFeedbackLambda7(
    controller: NavHostController,
    recentNotes: List<*>,
    model: NotesViewModel,
    olderNotes: List<*>,
) = ScreenContentLambda(controller, recentNotes as List<Note>, model, olderNotes as List<Note>)

/** Submit button label (id 1) from a Boolean state. */
fun UpgradeDialogButtonContent(state: MutableState<*>, classID: Int): @Composable RowScope.() -> Unit {
    val content = UpgradeDialogLambda6(state as MutableState<Any>, classID)
    return { content(this) }
}

/** Upgrade button label (id 0) from a String state. */
fun UpgradeDialogContentLambda(state: MutableState<*>, classID: Int): @Composable RowScope.() -> Unit {
    val content = UpgradeDialogLambda6(state as MutableState<Any>, classID)
    return { content(this) }
}

/** Upgrade button click; the size is unboxed as the class's constructor takes it. */
fun UpgradeDialogClickLambda(
    isDownloading: MutableState<Boolean>,
    scope: CoroutineScope,
    downloadText: MutableState<*>,
    name: String,
    context: Context,
    size: Long?,
    onDone: () -> Unit,
) = UpgradeDialogLambda5(isDownloading, scope, downloadText as MutableState<String>, name, context, size!!, onDone)

/** Text field onValueChange (kind 8 sets the state). */
fun UserLoginStateSetter(state: MutableState<*>, kind: Int) =
    UserLoginKtExternalSyntheticLambda0(state as MutableState<Any?>, kind)

/** Progress of a download (kind 9, the state as a fraction). */
fun `UserLoginKt$$ExternalSyntheticLambda5`(state: MutableState<*>, kind: Int) =
    UserLoginKtExternalSyntheticLambda5(state as MutableState<Any?>, kind)

/** Opens (kind 13) or dismisses (kind 14) the delete-account dialog. */
fun UserLoginLambda5(state: MutableState<*>, kind: Int): () -> Unit =
    UserLoginKtExternalSyntheticLambda5(state as MutableState<Any?>, kind) as () -> Unit

/** Delete-account dialog parts (kind 6 cancel button, 7 typed confirmation) for source-form slots. */
fun UserLoginLambda2(state: MutableState<*>, kind: Int): @Composable () -> Unit =
    composableSlot(UserLoginKtExternalSyntheticLambda2(state as MutableState<Any?>, kind))!!

/** Pin icon (kind 5) of the editor's pin toggle. */
fun UserLoginSyntheticLambda2(state: MutableState<*>, kind: Int) =
    UserLoginKtExternalSyntheticLambda2(state as MutableState<Any?>, kind)

/** Notes list content (id 1) of the all-notes scaffold. */
fun SearchScreenContent(navController: NavHostController, notes: List<*>, viewModel: NotesViewModel): @Composable (PaddingValues) -> Unit {
    val content = SearchScreenLambda0(navController, notes as List<Note>, viewModel)
    return { content(it, currentComposer, 0) }
}

/** Content type of the search result items (id 0). */
fun SearchItemKeyLambda(items: List<*>, classId: Int) = SearchScreenItemsLambda3(items as List<Note>, classId)

/** Content of the search result items. */
fun SearchItemContentLambda(items: List<*>, navController: NavHostController): @Composable LazyItemScope.(Int) -> Unit {
    val content = SearchScreenItemsLambda4(items as List<Note>, navController)
    return { content(this, it) }
}

/**
 * Sign-up coroutine (variant 0). The compiled call adds the continuation slot of a suspend lambda, which
 * is null for a new coroutine.
 */
@Suppress("UNUSED_PARAMETER")
fun `UserRegistrationKt$UserRegistration$1$4$1$1`(
    context: Context,
    phoneNumber: MutableState<*>,
    password: MutableState<*>,
    navController: NavHostController,
    continuation: Continuation<*>?,
) = UserRegistrationCoroutine(context, phoneNumber, password, navController)

/** Coroutine of a MyLoadTask (id 2 reloads the profile after log-in); the continuation slot is null. */
@Suppress("UNUSED_PARAMETER")
fun MyLaunchedBlock(model: NotesViewModel, continuation: Continuation<*>?, classId: Int): suspend CoroutineScope.() -> Unit =
    { MyLoadTask(model, classId).run() }
