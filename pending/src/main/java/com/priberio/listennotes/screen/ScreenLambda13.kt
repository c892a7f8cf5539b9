package com.priberio.listennotes.screen

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.priberio.listennotes.viewModel.NotesViewModel

/**
 * Content holders of ScreenLambda, picked by classId. Id 0 is the content of the My scaffold
 * (ScreenLambda branch 0), invoked with (PaddingValues, Composer, changed): the header with the
 * avatar, the three buttons, the user's info and, when [sixth] holds one, a gray message.
 */
class ScreenLambda13 private constructor(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    constructor(
        user: User,
        model: NotesViewModel,
        onProfileImageClick: () -> Unit,
        uri: Uri?,
        controller: NavHostController,
        message: MutableState<*>,
    ) : this(0, user, model, onProfileImageClick, uri, controller, message)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (classId) {
            else -> {
                val paddingValues = p1 as PaddingValues
                val user = first as User
                val model = second as NotesViewModel
                val onProfileImageClick = third as () -> Unit
                val uri = fourth as Uri?
                val controller = fifth as NavHostController
                val message = sixth as MutableState<*>
                val body: @Composable () -> Unit = {
                    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                        UserHeader(user, model, onProfileImageClick, uri)
                        UserActions(controller, model, onProfileImageClick)
                        UserInfo(user)
                        (message.value as String?)?.let { Text(text = it, color = Color.Gray) }
                    }
                }
                // The caller's flags describe the padding, not this body, so the body is forced.
                (body as (Composer, Int) -> Unit)(p2 as Composer, 1)
            }
        }
    }
}
