package com.priberio.listennotes.screen.note

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.parse.ParseObject
import com.parse.ParseUser
import com.priberio.listennotes.viewModel.NotesViewModel

/**
 * Submit button of the feedback form (ScreenContentLambda id 0): saves the typed text as a
 * Feedback object on the server, with the current user when one is logged in. [submitTapped]
 * stays true (button disabled, label 提交中...) until the server answers; on success the field is
 * cleared and the screen closes.
 */
class AddNoteSubmitClick(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") model: NotesViewModel,
    private val noteTitle: MutableState<String>,
    private val submitTapped: MutableState<Boolean>,
    private val navHostController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        val content = noteTitle.value
        if (content.isBlank()) {
            Toast.makeText(context, "请输入要反馈的问题信息", Toast.LENGTH_SHORT).show()
            return
        }
        submitTapped.value = true
        val feedback = ParseObject("Feedback")
        feedback.put("content", content)
        ParseUser.getCurrentUser()?.let { feedback.put("user", it) }
        feedback.saveInBackground { e ->
            submitTapped.value = false
            if (e == null) {
                Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show()
                noteTitle.value = ""
                navHostController.popBackStack()
            } else {
                Toast.makeText(context, "提交失败：${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
