package com.priberio.listennotes.screen.note

import androidx.compose.runtime.MutableState

/**
 * Posted to the main looper by UserLoginKtExternalSyntheticLambda0 kind 13: stores [value] in
 * [state] there.
 */
class AddNoteKtExternalSyntheticLambda0(
    private val state: MutableState<Any?>?,
    private val value: Long,
) : Runnable {
    override fun run() {
        state!!.value = value
    }
}
