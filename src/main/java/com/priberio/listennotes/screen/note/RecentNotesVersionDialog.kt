/*
 * Opens the upgrade dialog only when the remote code is strictly greater; equal or lower codes
 * leave it unchanged.
 */
package com.priberio.listennotes.screen.note

import androidx.compose.runtime.MutableState

// 弹出升级对话框
suspend fun showUpgradeDialogIfNewer(
    localVersionCode: Long,
    remoteVersionCode: MutableState<Long>,
    showDialog: MutableState<Boolean>
) {
    if (remoteVersionCode.value > localVersionCode) {
        showDialog.value = true
    }
}
