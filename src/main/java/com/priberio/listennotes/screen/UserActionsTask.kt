package com.priberio.listennotes.screen

import androidx.navigation.NavHostController
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The log-out block that SearchComponentsLambda4 launches: mode 0 runs logOut, any other mode
 * logOutAlt (the settings row 退出登录). The Continuation slot is always null.
 */
class UserActionsTask(
    private val model: NotesViewModel,
    private val controller: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> logOut(model, controller)
            else -> logOutAlt(model, controller)
        }
    }
}
