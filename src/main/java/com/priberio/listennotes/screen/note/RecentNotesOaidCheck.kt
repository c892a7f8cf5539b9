/*
 * Reads the stored agreement flag. Only when it is true does it install the OAID listener on the
 * Umeng inner implementation and start a ConfigTask on a new thread. A missing flag counts as not
 * agreed.
 */
package com.priberio.listennotes.screen.note

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.priberio.listennotes.utils.dataStore
import com.priberio.listennotes.viewModel.NotesViewModel
import com.umeng.analytics.pro.u
import com.umeng.cconfig.task.ConfigTask
import com.umeng.commonsdk.UMInnerImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun checkAgreementForOaid(context: Context, viewModel: NotesViewModel) {

    // first() suspends until the data store emits once, then stops collecting.
    val dataStorehasAgreed = context.dataStore.data.map { preferences ->
        preferences[booleanPreferencesKey("has_agreed")] ?: false
    }.first()
    if (!dataStorehasAgreed) {
        Log.d("OAID", "用户未同意隐私协议，暂不获取 OAID")
        return
    }

    // 统一的 OAID 回调处理
    val oaidCallback = u(16, viewModel)


    if (context != null) {
        context.let { ctx ->
            UMInnerImpl.mOnGetOaidListener = oaidCallback
            Thread(ConfigTask(ctx.applicationContext)).start()
        }

    }


}
