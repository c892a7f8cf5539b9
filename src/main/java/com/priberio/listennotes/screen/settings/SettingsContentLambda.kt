/*
 * Lays out the settings list inside the scaffold body as a top-aligned column of SettingItem rows,
 * each with a click callback remembered against the objects it captures. The account-deletion row
 * sets showDialog. While that state is true, an AlertDialog is composed whose confirm button,
 * dismiss button and body share the dialog and confirm state objects passed in.
 */
package com.priberio.listennotes.screen.settings

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.`Recomposer$$ExternalSyntheticLambda5`
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.priberio.listennotes.screen.MyLambda3
import com.priberio.listennotes.screen.SearchComponentsLambda4
import com.priberio.listennotes.screen.UserLoginLambda2
import com.priberio.listennotes.screen.UserLoginLambda5
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.CoroutineScope

internal class SettingsContentLambda(
    private val onBack: () -> Unit,
    private val controller: NavHostController,
    private val scope: CoroutineScope,
    private val model: NotesViewModel,
    private val showDialog: MutableState<Boolean>,
    private val context: Context,
    private val enabled: Boolean,
    private val confirmState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        // Order matters: the scaffold's padding keeps the rows clear of the top and bottom bars,
        // and the extra 16 dp is applied inside that area, not around it.
        val modifier = Modifier.Companion.fillMaxSize().padding(values).padding(16.dp)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            // Keyed on onBack and controller, so the callback is rebuilt only when one of them
            // changes, not on every recomposition.
            SettingItem("更换头像", false, remember(onBack, controller) {
                `Recomposer$$ExternalSyntheticLambda5`(20, onBack, controller)
            })
            SettingItem("隐私协议", false, remember(controller) { MyLambda3(controller, 12) })
            SettingItem("服务条款", false, remember(controller) { MyLambda3(controller, 13) })
            // the second parameter keeps its default value here
            SettingItem("意见提交", onClick = remember(controller) { MyLambda3(controller, 14) })

            // Remembered without keys, so the callback made on first composition is kept even if a
            // different showDialog object is passed later.
            SettingItem("注销账户", false, remember { UserLoginLambda5(showDialog, 13) })
            // Reading showDialog.value here ties the dialog to that state: setting it true
            // composes the dialog, and setting it false removes it.
            if (showDialog.value) {
                // The confirm slot builds a fresh SettingsDialogButtonLambda each time it
                // recomposes, and passes enabled so that flag decides whether confirming is
                // possible; the body text is driven by confirmState.
                AlertDialog(
                    onDismissRequest = remember { UserLoginLambda5(showDialog, 14) },
                    confirmButton = {
                        SettingsDialogButtonLambda(scope, model, controller, context, enabled, showDialog)()
                    },
                    dismissButton = UserLoginLambda2(showDialog, 6),
                    title = deleteAccountDialogTitle,
                    text = UserLoginLambda2(confirmState, 7),
                )
            }

            SettingItem("退出登录", false, remember(scope, model, controller) { SearchComponentsLambda4(scope, model, controller, 1) })

        }
    }
}
