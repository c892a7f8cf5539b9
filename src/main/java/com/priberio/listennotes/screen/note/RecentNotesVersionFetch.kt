/*
 * Queries the AppVersion class for its highest version row and writes the results into Compose
 * states. The query is asynchronous, so the values arrive after this function returns.
 */
package com.priberio.listennotes.screen.note

import android.util.Log
import androidx.compose.runtime.MutableState
import com.parse.GetCallback
import com.parse.ParseObject
import com.parse.ParseQuery

// 获取服务器版本号
suspend fun fetchRemoteVersion(
    localVersionCode: Long,
    remoteVersionCode: MutableState<Long>,
    downloadUrl: MutableState<String>,
    message: MutableState<String>,
    apkSize: MutableState<Long>
) {
    val query = ParseQuery.getQuery<ParseObject>("AppVersion")
    query.orderByDescending("version")
    query.getFirstInBackground(GetCallback<ParseObject?> { `object`, e ->
        if (e == null && `object` != null) {
            // A missing or non-numeric version becomes 0.
            remoteVersionCode.value =
                `object`.getString("version")?.toLongOrNull() ?: 0

            Log.d("UpgradeCheck", "远程版本号: ${remoteVersionCode.value}")

            if (remoteVersionCode.value > localVersionCode) {
                downloadUrl.value = `object`.getString("downloadUrl") ?: ""
                message.value = `object`.getString("message") ?: "发现新版本，建议升级"
                // apkSize is scaled by 1024*1024 and truncated to Long; for example, 2.5 gives
                // 2621440.
                apkSize.value = (`object`.getNumber("apkSize")?.toDouble() ?: 0.0).times(1024*1024).toLong()
            }
        } else {
            // On an error or when no row is found, the download states keep their previous values.
            Log.e("UpgradeCheck", "获取版本失败: ${e?.message}")

        }
    })
}
