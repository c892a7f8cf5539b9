/*
 * Packs the inputs of four composable bodies into one function object. Each public constructor
 * stores its arguments into the eight generic slots in its own order and tags them with a classId.
 * invoke then casts the slots back in that same order before calling Scaffold, NavHost, Button or
 * TopAppBar. Because slot order differs per constructor, any change to a constructor must be
 * mirrored in its invoke branch, or the casts will throw ClassCastException. Bodies 0, 2 and 3
 * honour the composer's skip check, while body 1 calls NavHost on every invocation. Nested content
 * is wrapped with rememberComposableLambda, keyed by a fixed integer per call site.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen

import android.content.Context
import android.net.Uri
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.shouldExecute
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHostKt
import com.priberio.listennotes.ShareReceiverActivityLambda
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.CoroutineScope

// Composable content holder; classId selects which body runs:
// 0 = screen scaffold, 1 = navigation host, 2 = upgrade button, 3 = top app bar.
class ScreenLambda private constructor(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?
) : Function2<ComposerImpl, Int, Unit> {

    /**
     * Navigation host body (classId 1). The slots are filled as modifier first, alignment second
     * and controller third, followed by the five transition functions in order.
     */
    constructor(
        controller: NavHostController,
        modifier: Modifier,
        alignment: Alignment,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        popEnterTransition: Function1<*, *>,
        popExitTransition: Function1<*, *>,
        sizeTransform: Function1<*, *>,
        flags: Int
    ) : this(
        1, modifier, alignment, controller, enterTransition, exitTransition,
        popEnterTransition, popExitTransition, sizeTransform
    )

    /**
     * Top app bar body (classId 3). The slots are filled as title, context, controller,
     * secondState, model, thirdState, fourthState, firstState, so firstState lands in the last
     * slot.
     */
    constructor(
        title: String,
        controller: NavHostController,
        context: Context,
        model: NotesViewModel,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>
    ) : this(3, title, context, controller, secondState, model, thirdState, fourthState, firstState)

    /**
     * Scaffold body (classId 0). Arguments are stored in parameter order, from the first slot to
     * the eighth.
     */
    constructor(
        scope: CoroutineScope,
        drawerState: DrawerState,
        controller: NavHostController,
        user: User,
        model: NotesViewModel,
        callback: () -> Unit,
        uri: Uri?,
        mutableState: MutableState<*>
    ) : this(0, scope, drawerState, controller, user, model, callback, uri, mutableState)

    /**
     * Upgrade button body (classId 2). The slots are filled as scope, text, context, number,
     * clickState, callback, labelState, busyState, so clickState is fifth and busyState eighth.
     */
    constructor(
        scope: CoroutineScope,
        text: String,
        context: Context,
        number: Long?,
        callback: () -> Unit,
        busyState: MutableState<Boolean>,
        clickState: MutableState<*>,
        labelState: MutableState<*>
    ) : this(2, scope, text, context, number, clickState, callback, labelState, busyState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: ComposerImpl, changed: Int) {
        // The else branch covers classId 3 and also any unknown value, which would then fail on
        // its casts.
        when (classId) {
            0 -> {
                val scope = first as CoroutineScope
                val drawerState = second as DrawerState
                val controller = third as NavHostController
                val user = fourth as User
                val model = fifth as NotesViewModel
                val callback = sixth as () -> Unit
                val uri = seventh as Uri?
                val mutableState = eighth as MutableState<*>
                // When the composer may skip, nothing below is recomposed and the previous
                // scaffold stays on screen.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // DrawerComposable over scope and drawerState, NavControllerComposable over
                    // the controller and ScreenLambda13 over the body's inputs fill the composable
                    // slots. The nulls and zeros leave the remaining Scaffold arguments unset.
                    ScaffoldKt.Scaffold_TvnljyQ(
                        null,
                        ComposableLambdaKt.rememberComposableLambda(1790191054, DrawerComposable(scope, drawerState, 1), composer),
                        ComposableLambdaKt.rememberComposableLambda(-1742894931, NavControllerComposable(controller, 0), composer),
                        null, null, 0, 0L, 0L, null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -896956253,
                            ScreenLambda13(user, model, callback, uri, controller, mutableState),
                            composer
                        ),
                        composer, 805306800, 505
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // There is no skip check here, so NavHost is called every time this lambda is invoked.
            1 -> {
                val controller = third as NavHostController
                // Slots are read by stored order, so controller comes from the third slot even
                // though it is the constructor's first parameter.
                val modifier = first as Modifier
                val alignment = second as Alignment
                val enterTransition = fourth as Function1<*, *>
                val exitTransition = fifth as Function1<*, *>
                val popEnterTransition = sixth as Function1<*, *>
                val popExitTransition = seventh as Function1<*, *>
                val sizeTransform = eighth as Function1<*, *>
                NavHostKt.NavHost(
                    controller, modifier, alignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, sizeTransform, composer,
                    updateChangedFlags(1)
                )
            }
            2 -> {
                val scope = first as CoroutineScope
                val text = second as String
                val context = third as Context
                val number = fourth as Long?
                val callback = sixth as () -> Unit
                val busyState = eighth as MutableState<Boolean>
                val clickState = fifth as MutableState<*>
                val labelState = seventh as MutableState<*>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The non-short-circuit "or" makes every changed call run on each pass, so the
                    // composer records all five inputs. The three states are not part of this
                    // check.
                    val invalid = composer.changedInstance(scope) or composer.changed(text) or
                        composer.changedInstance(context) or composer.changed(number) or composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty means nothing has been remembered yet, as on first
                    // composition, so the click handler is built then as well.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = UpgradeDialogClickLambda(busyState, scope, clickState, text, context, number, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button is disabled while busyState holds true. Its label comes from
                    // UpgradeDialogContentLambda, which reads labelState.
                    ButtonKt.Button(
                        onClick as () -> Unit, null, !busyState.value, null, null, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-766043542, UpgradeDialogContentLambda(labelState, 0), composer),
                        composer, 805306368, 506
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // title is the first slot and context the second, which matches the stored order
                // and not the constructor's parameter list.
                val title = first as String
                val controller = third as NavHostController
                val context = second as Context
                val model = fifth as NotesViewModel
                val firstState = eighth as MutableState<*>
                val secondState = fourth as MutableState<*>
                val thirdState = sixth as MutableState<*>
                val fourthState = seventh as MutableState<*>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The title content is ShareReceiverActivityLambda over the title. The
                    // navigation icon is NavControllerComposable over the controller. The actions
                    // are ScreenLambda13 over the context, model and all four states.
                    val titleContent: ComposableLambdaImpl = ComposableLambdaKt.rememberComposableLambda(
                        1203941277, ShareReceiverActivityLambda(title, 2), composer
                    )
                    val navigationIcon: ComposableLambdaImpl = ComposableLambdaKt.rememberComposableLambda(
                        -1567263397, NavControllerComposable(controller, 5), composer
                    )
                    val actions: ComposableLambdaImpl = ComposableLambdaKt.rememberComposableLambda(
                        919674770,
                        ScreenLambda13(context, model, firstState, secondState, thirdState, fourthState),
                        composer
                    )
                    // The bar colors are built from White, LightGray, DarkGray and LightGray, in
                    // topAppBarColors' parameter order.
                    AppBarKt.TopAppBar_GHTll3U(
                        titleContent, null, navigationIcon, actions, 0.0f, null,
                        TopAppBarDefaults.topAppBarColors_zjMxDiM(
                            Color.White, Color.LightGray, Color.DarkGray, Color.LightGray, composer, 2
                        ),
                        composer, 3462, 178
                    )
                } else {
                    // When the composer may skip, the previous app bar is kept unchanged.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
