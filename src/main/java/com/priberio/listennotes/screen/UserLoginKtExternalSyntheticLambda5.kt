/*
 * Parameterless callbacks over one shared state. Some kinds flip or set a Boolean; the others read
 * the state and return it cast, converted or wrapped. Only kind 3 tolerates a null state; every
 * other kind throws a NullPointerException through !!.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen

import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Parameterless callbacks that read or update [state]; [kind] selects the body.
 */
class UserLoginKtExternalSyntheticLambda5(
    val state: MutableState<Any?>?,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 and 10 both flip the Boolean, so true becomes false and false becomes
                // true.
                state!!.value = !(state.value as Boolean)
                return Unit
            }
            // The state must hold a LazyListScope receiver function, which becomes the content of
            // a new LazyListIntervalContent on each call.
            1 -> return LazyListIntervalContent(state!!.value as LazyListScope.() -> Unit)
            2 -> return (state!!.value as () -> Any?).invoke() as LazyListItemProviderImpl
            3 -> {
                val listState: State<*>? = state
                return if (listState != null) listState.value as List<*>? else null
            }
            4 -> {
                return state!!.value as Boolean
            }
            5, 6, 7 -> {
                val layoutCoordinates = state!!.value as LayoutCoordinates?
                if (layoutCoordinates == null) {
                    InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.")
                    throw KotlinNothingValueException()
                }
                return layoutCoordinates
            }
            8 -> return state!!.value as RippleAlpha
            // Scales a percentage to a fraction: 50 gives 0.5f and 100 gives 1.0f.
            9 -> return (state!!.value as Number).toFloat() / 100.0f
            10 -> {
                state!!.value = !(state.value as Boolean)
                return Unit
            }
            11 -> {
                state!!.value = false
                return Unit
            }
            12 -> {
                state!!.value = false
                return Unit
            }
            13 -> {
                state!!.value = true
                return Unit
            }
            else -> {
                state!!.value = false
                return Unit
            }
        }
    }
}
