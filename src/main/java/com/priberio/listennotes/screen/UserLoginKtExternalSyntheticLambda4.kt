/*
 * Two-argument composable bodies over a nav controller and a view model. Kind 0 re-enters the
 * UserLogin composable from MyKt with the given composer. Kind 1 draws a floating action button
 * whose click action is built from the view model and controller. The public two-argument
 * constructor gives kind 1, and the three-argument one gives kind 0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen

import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.`Recomposer$$ExternalSyntheticLambda5`
import androidx.compose.runtime.shouldExecute
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.navigation.NavHostController
import com.priberio.listennotes.screen.note.AddNoteKt
import com.priberio.listennotes.viewModel.NotesViewModel

/**
 * Kind 0 recomposes the login screen; kind 1 draws the floating action button.
 */
class UserLoginKtExternalSyntheticLambda4 private constructor(
    val kind: Int,
    val navController: NavHostController,
    val viewModel: NotesViewModel
) : (Any?, Any?) -> Any? {

    constructor(navController: NavHostController, viewModel: NotesViewModel) : this(1, navController, viewModel)

    // The third argument is ignored; this overload always selects the login screen body.
    constructor(navController: NavHostController, viewModel: NotesViewModel, flags: Int) : this(0, navController, viewModel)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composerImpl = p1 as ComposerImpl
                // p2 is not read in this branch. The changed mask passed on is derived from the
                // constant 1 by updateChangedFlags.
                MyKt.UserLogin(updateChangedFlags(1), composerImpl, navController, viewModel)
            }
            else -> {
                val composerImpl = p1 as ComposerImpl
                val intValue = p2 as Int
                if (composerImpl.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The container color is built from a packed ARGB long, and the content color
                    // is white.
                    val containerColor = ColorKt.Color(4294951175L)
                    val contentColor = Color.White
                    val model = viewModel
                    val changedInstance = composerImpl.changedInstance(model)
                    val controller = navController
                    // The non-short-circuit or keeps both changedInstance calls running every
                    // time, since each one reads and updates its own slot. Skipping the second
                    // call would shift every later slot.
                    val changed = changedInstance or composerImpl.changedInstance(controller)
                    var remembered = composerImpl.rememberedValue()
                    // The click action is rebuilt when either instance changed, so it never keeps
                    // an outdated view model or controller.
                    if (changed || remembered === Composer.Companion.Empty) {
                        remembered = `Recomposer$$ExternalSyntheticLambda5`(19, model, controller)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    FloatingActionButtonKt.FloatingActionButton_X_z6DiA(remembered as () -> Unit, null, null, contentColor, containerColor, null, AddNoteKt.`lambda$1662362282`, composerImpl, 12610560)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
