// Bridge for the facade VelocityTrackerKt as the compiled code calls it: addPointerInputChange with a position offset (ui 1.8 shape), handed on to ui 1.7.8's addPointerInputChange.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.ui.input.pointer.util

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerInputChange

typealias VelocityTrackerKt = CompiledVelocityTracker

object CompiledVelocityTracker {
    /** Adds [event] to [tracker] with every position shifted by the packed [offset]. */
    @JvmStatic
    @OptIn(ExperimentalComposeUiApi::class)
    fun addPointerInputChange_0AR0LA0(tracker: VelocityTracker, event: PointerInputChange, offset: Long) {
        val shift = Offset(offset)
        val shifted = event.copy(
            currentPosition = event.position + shift,
            previousPosition = event.previousPosition + shift,
            historical = event.historical.map { HistoricalChange(it.uptimeMillis, it.position + shift) }
        )
        tracker.addPointerInputChange(shifted)
    }
}
