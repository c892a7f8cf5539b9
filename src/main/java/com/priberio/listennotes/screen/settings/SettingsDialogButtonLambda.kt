/*
 * Renders the account-deletion dialog's confirm button as a TextButton. Its click is handled by an
 * AddNoteLambda13 built from the scope, the dialog state, the view model, the controller and the
 * context.
 */
package com.priberio.listennotes.screen.settings

import android.content.Context
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.priberio.listennotes.screen.note.AddNoteLambda13
import com.priberio.listennotes.viewModel.NotesViewModel
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

internal class SettingsDialogButtonLambda(
    private val scope: CoroutineScope,
    private val model: NotesViewModel,
    private val controller: NavHostController,
    private val context: Context,
    private val enabled: Boolean,
    private val showDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // showDialog is captured but is not a key, so the callback keeps the first showDialog
        // object until scope, model, controller or context changes. enabled needs no key because
        // it goes straight to TextButton.
        val onClick: () -> Unit = remember( scope, model, controller, context, ) {
            AddNoteLambda13( scope, showDialog, model, controller, context, )
        }
        TextButton(
            onClick = onClick,
            enabled = enabled,
            content =  dialogConfirmText
        )
    }
}
