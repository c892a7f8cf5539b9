package com.priberio.listennotes.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 未在下载时，于 IO 调度器启动下载协程
class UpgradeDialogLambda5(
    private val isDownloading: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val downloadText: MutableState<String>,
    private val name: String,
    private val context: Context,
    private val size: Long,
    private val onDone: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        // A new download starts only when none is running, so taps during a download do nothing.
        if (!isDownloading.value) {
            // Marked at once, so a second tap before the download starts does nothing either.
            isDownloading.value = true
            // downloadUpdate runs on Dispatchers.IO, off the main thread.
            scope.launch(Dispatchers.IO) {
                downloadUpdate(isDownloading, downloadText, name, context, size, onDone)
            }
        }
    }
}
