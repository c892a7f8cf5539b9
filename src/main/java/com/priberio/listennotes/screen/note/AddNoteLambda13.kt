package com.priberio.listennotes.screen.note

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.parse.ParseUser
import com.priberio.listennotes.screen.logOut
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Confirm button of the delete-account dialog: closes the dialog, deletes the current user on the
 * server and then logs out (logOut clears the local notes and the back stack).
 */
class AddNoteLambda13(
    private val scope: CoroutineScope,
    private val showDialog: MutableState<Boolean>,
    private val model: NotesViewModel,
    private val controller: NavHostController,
    private val context: Context,
) : Function0<Unit> {
    override fun invoke() {
        showDialog.value = false
        val currentUser = ParseUser.getCurrentUser()
        if (currentUser == null) {
            Toast.makeText(context, "当前没有用户登录", Toast.LENGTH_SHORT).show()
            return
        }
        currentUser.deleteInBackground { e ->
            if (e == null) {
                Toast.makeText(context, "账户已注销", Toast.LENGTH_SHORT).show()
                scope.launch(Dispatchers.IO) { logOut(model, controller) }
            } else {
                Toast.makeText(context, "注销失败：${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
