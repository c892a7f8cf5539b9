/*
 * A dispose result for effects that need no cleanup on leaving.
 */
package com.priberio.listennotes.screen.note

import androidx.compose.runtime.DisposableEffectResult

/**
 * 组合离开时不做任何事。
 */
class RecentNotesNoopDispose : DisposableEffectResult {
    override fun dispose() {
    }
}
