/*
 * Adapts one-argument callbacks to a shared MutableState. Most kinds cast the argument and store
 * it as the state's value. Kinds 1 and 4 instead call a function held in the state, and kind 13
 * hands the Long to a Runnable posted to the main looper. An argument whose type does not match
 * the kind's cast throws a ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode.TextSubstitutionValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import com.priberio.listennotes.screen.note.AddNoteKtExternalSyntheticLambda0

/**
 * Single-argument callbacks that write into or read from [state]; [kind] selects the body.
 */
class UserLoginKtExternalSyntheticLambda0(
    val state: MutableState<Any?>?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // Kind 3 skips the write when state is null, and kind 13 passes state on without checking
        // it. Every other kind throws a NullPointerException from !! when state is null.
        when (kind) {
            0 -> {
                state!!.value = obj as String
                return Unit
            }
            1 -> {
                val value = obj as Float
                // The state must hold a (Float) -> Number function, and its result is narrowed to
                // Float. A function returning the Int 3 for input 2.5f yields 3.0f.
                return ((state!!.value as (Float) -> Any?).invoke(value) as Number).toFloat()
            }
            2 -> {
                val textSubstitutionValue = obj as TextSubstitutionValue
                state!!.value =
                    if (textSubstitutionValue.isShowingSubstitution) textSubstitutionValue.substitution else textSubstitutionValue.original
                return Unit
            }
            3 -> {
                // A null list is accepted and stored as null.
                state?.value = obj as List<*>?
                return Unit
            }
            4 -> {
                val offset = obj as Offset
                (state!!.value as (Any?) -> Any?).invoke(offset)
                return Unit
            }
            5, 6, 7 -> {
                // Null coordinates are stored as they are. UserLoginKtExternalSyntheticLambda5
                // kinds 5 to 7 throw if they read null from such a state.
                state!!.value = obj as LayoutCoordinates?
                return Unit
            }
            8 -> {
                state!!.value = obj as String
                return Unit
            }
            9 -> {
                state!!.value = obj as String
                return Unit
            }
            10 -> {
                state!!.value = obj as String
                return Unit
            }
            11 -> {
                state!!.value = obj as String
                return Unit
            }
            12 -> {
                state!!.value = obj as String
                return Unit
            }
            13 -> {
                val longValue = obj as Long
                // Apply the value on the main thread.
                Handler(Looper.getMainLooper()).post(AddNoteKtExternalSyntheticLambda0(state, longValue))
                return Unit
            }
            else -> {
                // Every kind not listed, including the 14 used by the account deletion field,
                // stores the argument as a String.
                state!!.value = obj as String
                return Unit
            }
        }
    }
}
