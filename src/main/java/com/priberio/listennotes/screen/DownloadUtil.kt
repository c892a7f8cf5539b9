package com.priberio.listennotes.screen

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads the new version's APK with progress, then opens the installer for it
 * (UserRegistrationCoroutine variant 2, which sets the progress to 100 and then calls [onDone]).
 * [progress] holds the percentage; [size] (bytes) stands in when the server sends no length.
 * [isDownloading] is true while this runs.
 */
suspend fun downloadUpdate(
    isDownloading: MutableState<Boolean>,
    progress: MutableState<*>,
    url: String,
    context: Context,
    size: Long,
    onDone: () -> Unit
) {
    isDownloading.value = true
    @Suppress("UNCHECKED_CAST")
    val progressState = progress as MutableState<Any?>
    // Kind 13 posts each percentage to the main thread before storing it.
    val onProgress = UserLoginKtExternalSyntheticLambda0(progressState, 13)
    try {
        val file = File(context.cacheDir, "update.apk")
        fetchApk(url, file, size) { percent -> onProgress(percent) }
        withContext(Dispatchers.Main) {
            UserRegistrationCoroutine(progressState, file, context, onDone).invoke(this)
        }
    } catch (e: IOException) {
        Log.e("DownloadUtil", "下载失败: ${e.message}")
    } finally {
        isDownloading.value = false
    }
}

/**
 * The upgrade dialog's download: saves [url] as update-<versionCode>.apk and opens the installer.
 * [onProgress] gets the downloaded share (0 to 1) as it grows; [onDone] runs once the installer is
 * open, or after a failed download.
 */
class DownloadUtil {
    suspend fun downloadLatestApk(context: Context, url: String, versionCode: Long?, onProgress: (Float) -> Unit = {}, onDone: () -> Unit) {
        val file = File(context.cacheDir, "update-$versionCode.apk")
        // The install step sets this one (as a percentage) when the installer opens.
        val progress = mutableStateOf(0f)
        try {
            fetchApk(url, file, 0L) { percent -> onProgress(percent / 100f) }
            withContext(Dispatchers.Main) {
                UserRegistrationCoroutine(progress, file, context, onDone).invoke(this)
            }
        } catch (e: IOException) {
            Log.e("DownloadUtil", "下载失败: ${e.message}")
            withContext(Dispatchers.Main) { onDone() }
        }
    }
}

/**
 * Copies the body of [url] into [file], calling [onProgress] with each new whole percentage of
 * the length that the server sends, or of [expectedSize] when it sends none.
 */
private fun fetchApk(url: String, file: File, expectedSize: Long, onProgress: (Long) -> Unit) {
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            throw IOException("HTTP ${connection.responseCode} for $url")
        }
        val total = connection.contentLengthLong.takeIf { it > 0 } ?: expectedSize
        connection.inputStream.use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var done = 0L
                var lastPercent = -1L
                while (true) {
                    val count = input.read(buffer)
                    if (count < 0) break
                    output.write(buffer, 0, count)
                    done += count
                    if (total > 0 && done * 100 / total != lastPercent) {
                        lastPercent = done * 100 / total
                        onProgress(lastPercent)
                    }
                }
            }
        }
    } finally {
        connection.disconnect()
    }
}
