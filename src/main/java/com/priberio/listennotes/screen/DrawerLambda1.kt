/*
 * Packs the arguments of several composable lambdas into one Function2, and classId picks which
 * body runs when Compose calls it with a composer and a changed mask. Each public constructor
 * stores its values in the same four untyped slots (first, third, fourth, sixth), next to the
 * shared controller and model. invoke then casts those slots back according to classId. Ids 0 and
 * 4 and the else case forward straight to Drawer, RecentNotes or SettingsScreen, while ids 1, 2
 * and 3 build a Scaffold or a TopAppBar from remembered child lambdas. If a slot holds the wrong
 * type for its classId, the cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen

import android.content.Context
import android.net.Uri

import androidx.compose.material3.AppBarKt
import androidx.compose.material3.NavigationDrawerItemColors as DefaultDrawerItemsColor
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.shouldExecute
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.navigation.NavHostController

import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.note.AddNoteKt
import com.priberio.listennotes.screen.note.AllNotesLambda5
import com.priberio.listennotes.screen.note.EditNoteSyntheticLambda4
import com.priberio.listennotes.screen.settings.PolicyScreensKt
import com.priberio.listennotes.viewModel.NotesViewModel
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The primary constructor is private, so the classId and slot layout can only be set through the
 * secondary constructors below, and what each slot means depends only on classId.
 */
class DrawerLambda1 private constructor(
    private val classId: Int,
    private val first: Any?,
    private val controller: NavHostController,
    private val third: Any?,
    private val fourth: Any?,
    private val model: NotesViewModel,
    private val sixth: Any?
) : Function2<Any?, Any?, Unit> {

    /**
     * Id 0 layout: colors in first, item in third, drawer state in fourth and uri in sixth; flags
     * is not stored.
     */
    constructor(color: DefaultDrawerItemsColor, controller: NavHostController, item: NavItem, drawerState: DrawerState, model: NotesViewModel, uri: Uri?, flags: Int) : this(
        0, color, controller, item, drawerState, model, uri
    )

    /**
     * Id 2 layout: context in first, the two MutableStates in third and sixth, and the ObjectRef
     * in fourth.
     */
    constructor(controller: NavHostController, context: Context, model: NotesViewModel, state: MutableState<*>, ref: Ref.ObjectRef<*>, otherState: MutableState<*>) : this(
        2, context, controller, state, ref, model, otherState
    )

    /**
     * Id 5 layout, read by the else branch: scope in first and the back callback in third.
     */
    constructor(controller: NavHostController, drawerState: DrawerState, model: NotesViewModel, uri: Uri?, scope: CoroutineScope, onBack: () -> Unit, flags: Int) : this(
        5, scope, controller, onBack, drawerState, model, uri
    )

    /**
     * Id 4 layout: note in first and analytics in third.
     */
    constructor(controller: NavHostController, model: NotesViewModel, note: Note?, drawerState: DrawerState, analytics: FirebaseAnalytics, uri: Uri?, flags: Int) : this(
        4, note, controller, analytics, drawerState, model, uri
    )

    /**
     * The caller supplies classId here; branches 1 and 3 read this layout, with firstValue and
     * secondValue expected to be MutableStates for id 1 and Lists for id 3.
     */
    constructor(scope: CoroutineScope, drawerState: DrawerState, controller: NavHostController, model: NotesViewModel, firstValue: Any?, secondValue: Any?, classId: Int) : this(
        classId, scope, controller, firstValue, drawerState, model, secondValue
    )

    /**
     * composerArg must be a ComposerImpl and changedArg an Int in every branch, or the casts
     * throw.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (classId) {
            0 -> {
                val color = first as DefaultDrawerItemsColor
                val item = third as NavItem
                val drawerState = fourth as DrawerState
                val uri = sixth as Uri?
                val composer = composerArg as ComposerImpl
                // Only the type is checked; the incoming mask is dropped, and a fixed mask passed
                // through updateChangedFlags goes to Drawer instead.
                changedArg as Int
                val changedFlags = updateChangedFlags(385)
                MyKt.Drawer(color, controller, item, drawerState, model, uri, composer, changedFlags)
            }
            1 -> {
                val scope = first as CoroutineScope
                val drawerState = fourth as DrawerState
                val firstState = third as MutableState<*>
                val secondState = sixth as MutableState<*>
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                // The low two bits of changed decide whether this group must run; when they allow
                // skipping, the else branch skips the whole group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Packed colour value that goes into the Scaffold's container colour position.
                    val background = ColorKt.Color(4210752250L)
                    // Each child lambda is remembered under its own integer key, so the same
                    // instance is reused across recompositions; the top bar gets scope and
                    // drawerState, and the content gets model, controller and both states.
                    ScaffoldKt.Scaffold_TvnljyQ(null,
                        ComposableLambdaKt.rememberComposableLambda(2133001786,
                            MyLambda1(scope, drawerState, 3), composer),
                        ComposableLambdaKt.rememberComposableLambda(-2039061573,
                            MyLambda12(controller, 3), composer), null, null, 0, background, 0L, null,
                        ComposableLambdaKt.rememberComposableLambda(-187977851,
                            ScreenFeedbackLambda7(model, controller, firstState, secondState), composer),
                        composer, 806879664, 441)
                } else {
                    // Nothing new is emitted, and the group's previous output stays in place.
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val context = first as Context
                val state = third as MutableState<*>
                val ref = fourth as Ref.ObjectRef<*>
                val otherState = sixth as MutableState<*>
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The title is a shared lambda instance taken from AddNoteKt rather than one
                    // remembered here.
                    val title: ComposableLambdaImpl = AddNoteKt.`_lambda$_1964997981`
                    val navigationIcon: ComposableLambdaImpl = ComposableLambdaKt.rememberComposableLambda(-1945456859,
                        MyLambda12(controller, 8), composer)
                    // The actions get every value of this layout except controller, which only the
                    // navigation icon receives.
                    val actions: ComposableLambdaImpl = ComposableLambdaKt.rememberComposableLambda(-1632150770,
                        EditNoteSyntheticLambda4(context, model, state, ref, otherState), composer)
                    val expandedHeight = TopAppBarDefaults.TopAppBarExpandedHeight
                    val white = Color.White
                    val darkGray = Color.DarkGray
                    val lightGray = Color.LightGray
                    // Only title, navigation icon, actions and colors are supplied; the remaining
                    // positions are null or zero, and the trailing Int tells Compose which
                    // parameters take their defaults.
                    AppBarKt.TopAppBar_GHTll3U(title, null, navigationIcon, actions, 0.0f, null,
                        TopAppBarDefaults.topAppBarColors_zjMxDiM(white, lightGray, darkGray, lightGray, composer, 2),
                        composer, 3462, 178)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val scope = first as CoroutineScope
                val drawerState = fourth as DrawerState
                // Id 3 reuses the id 1 layout but reads the third and sixth slots as Lists, which
                // are handed to the content lambda.
                val firstList = third as List<*>
                val secondList = sixth as List<*>
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same shape as id 1, except that the container colour stays at 0L and a
                    // lambda built from controller and model fills the floating action button
                    // position.
                    ScaffoldKt.Scaffold_TvnljyQ(null,
                        ComposableLambdaKt.rememberComposableLambda(-1226749489,
                            AllNotesLambda5(1, drawerState, controller, scope), composer),
                        ComposableLambdaKt.rememberComposableLambda(-2114787026,
                            MyLambda12(controller, 11), composer), null,
                        ComposableLambdaKt.rememberComposableLambda(404105196,
                            UserLoginKtExternalSyntheticLambda4(controller, model), composer), 0, 0L, 0L, null,
                        ComposableLambdaKt.rememberComposableLambda(701539876,
                            ScreenFeedbackLambda7(controller, firstList, model, secondList), composer),
                        composer, 805331376, 489)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                // The note may be null and is passed on unchanged to RecentNotes.
                val note = first as Note?
                val drawerState = fourth as DrawerState
                val analytics = third as FirebaseAnalytics
                val uri = sixth as Uri?
                val composer = composerArg as ComposerImpl
                changedArg as Int
                val changedFlags = updateChangedFlags(1)
                AddNoteKt.RecentNotes(controller, model, note, drawerState, analytics, uri, composer, changedFlags)
            }
            else -> {
                // Every classId other than 0 to 4 lands here, including the 5 set by the settings
                // constructor.
                val drawerState = fourth as DrawerState
                val uri = sixth as Uri?
                val scope = first as CoroutineScope
                // The Unit return type is erased, so the cast only checks that the value is a
                // zero-argument function.
                @Suppress("UNCHECKED_CAST")
                val onBack = third as () -> Unit
                val composer = composerArg as ComposerImpl
                changedArg as Int
                val changedFlags = updateChangedFlags(1)
                PolicyScreensKt.SettingsScreen(controller, drawerState, model, uri, scope, onBack, composer, changedFlags)
            }
        }
    }

}
