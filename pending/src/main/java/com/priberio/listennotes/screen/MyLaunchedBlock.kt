package com.priberio.listennotes.screen

import com.priberio.listennotes.viewModel.NotesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MyLoadTask [classId] as a block for launch (id 2 after login reloads the profile image). The
 * Continuation slot is always null.
 */
class MyLaunchedBlock(
    private val viewModel: NotesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val classId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MyLoadTask(viewModel, classId).run()
    }
}
