/*
 * Animates a download label with one to three trailing dots, 500 ms apart, while isDownloading is
 * true.
 */
package com.priberio.listennotes.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun animateDownloadText(isDownloading: State<Boolean>, downloadText: MutableState<String>) {
    val maxDots = 3
    if (!isDownloading.value) {
        downloadText.value = "升级"
        return
    }
    // Checked only between full cycles, so stopping can lag up to 1.5 s.
    while (isDownloading.value) {
        repeat(maxDots) { index ->
            downloadText.value = "下载中" + ".".repeat(index + 1)
            delay(500)
        }
        downloadText.value = "下载中"
    }
}
