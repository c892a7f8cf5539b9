/*
 * Starts a background coroutine on Dispatchers.IO that runs a UserActionsTask built from the held
 * view model and controller. classId chooses the task's last argument.
 */
package com.priberio.listennotes.screen

import androidx.navigation.NavHostController

import com.priberio.listennotes.viewModel.NotesViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchComponentsLambda4(
    private val scope: CoroutineScope,
    private val model: NotesViewModel,
    private val controller: NavHostController,
    private val classId: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> {
                // launch returns at once and its Job is dropped, so invoke never waits for the
                // task. Any classId other than 0 passes 1 instead.
                scope.launch(
                    Dispatchers.IO,
                    block = UserActionsTask(model, controller, null, 0),
                )
            }

            else -> {
                scope.launch(
                    Dispatchers.IO,
                    block = UserActionsTask(model, controller, null, 1),
                )
            }
        }
    }
}
