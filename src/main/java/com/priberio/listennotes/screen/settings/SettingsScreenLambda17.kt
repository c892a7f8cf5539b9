/*
 * Builds the settings screen as a Scaffold. The top bar is made from the coroutine scope and
 * drawer state, and the bottom bar from the navigation controller. The body hands the Scaffold's
 * inner padding to SettingsContentLambda together with the remaining constructor values. The class
 * only forwards its fields, and every state object it uses is supplied by the caller.
 */
package com.priberio.listennotes.screen.settings

import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.priberio.listennotes.screen.MyLambda1
import com.priberio.listennotes.screen.MyLambda12
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.CoroutineScope

internal class SettingsScreenLambda17(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val controller: NavHostController,
    private val onBack: () -> Unit,
    private val model: NotesViewModel,
    private val showDialog: MutableState<Boolean>,
    private val context: Context,
    private val enabled: Boolean,
    private val confirmState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // The Long is read as a packed ARGB value and used as the Scaffold's container background
        // colour.
        val color = Color(4294638330L)
        Scaffold(
            topBar = MyLambda1(scope, drawerState, 9),
            bottomBar = MyLambda12(controller, 18),
            containerColor = color,
            content = { values ->
                SettingsContentLambda(onBack, controller, scope, model, showDialog, context, enabled, confirmState)(values)
            }
        )
    }
}
