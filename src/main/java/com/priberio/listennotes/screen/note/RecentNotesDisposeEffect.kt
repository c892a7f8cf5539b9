/*
 * Reports a fixed page name to the analytics module when the composition leaves, but only in the
 * main process. Exceptions from the report call are swallowed.
 */
package com.priberio.listennotes.screen.note

import android.content.Context
import android.text.TextUtils
import androidx.compose.runtime.DisposableEffectResult
import com.umeng.analytics.b
import com.umeng.commonsdk.utils.UMUtils

/**
 * 组合离开时把页面名称交给统计模块。
 */
class RecentNotesDisposeEffect  : DisposableEffectResult {
    override fun dispose() {
        val pageName = "首页最近所有便签"
        if (!TextUtils.isEmpty(pageName)) {
            val context: Context = b.a_3
            val analytics = b.a.a_3
            // 只在主进程中上报
            if (UMUtils.isMainProgress(b.a_3)) {
                // Catches every Throwable so that a reporting failure cannot escape dispose.
                try {
                    val eventProcessor = analytics.d
                    eventProcessor.b(pageName)
                } catch (e: Throwable) {
                }
            }
        }
    }
}
