/*
 * Applies the same gate as the OAID check. It reads the has_agreed flag and logs it, and only when
 * it is true sets the OAID listener and starts a ConfigTask on a background thread using the
 * application context.
 */
package com.priberio.listennotes.screen.note

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.priberio.listennotes.utils.dataStore
import com.priberio.listennotes.viewModel.NotesViewModel
import com.umeng.cconfig.task.ConfigTask
import com.umeng.commonsdk.UMInnerImpl
import io.openinstall.sdk.at
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun checkPrivacyAndInitOaid(context: Context, viewModel: NotesViewModel) {
    val dataStoreSetter = context.dataStore
    // An absent key maps to false, so a fresh install skips initialization.
    val dataStorehasAgreed = dataStoreSetter.data.map { preferences ->
        preferences[booleanPreferencesKey("has_agreed")] ?: false
    }.first()

    Log.d("PrivacyCheck", "dataStorehasAgreed = $dataStorehasAgreed")

    // 只有已同意隐私协议时才做 OAID 初始化
    if (dataStorehasAgreed) {
        // 统一的 OAID 回调处理
        val oaidCallback = at(viewModel)

        context?.let { ctx ->
            // 友盟 OAID 初始化
            UMInnerImpl.mOnGetOaidListener = oaidCallback
            Thread(ConfigTask(ctx.applicationContext)).start()
        }


    }


}
