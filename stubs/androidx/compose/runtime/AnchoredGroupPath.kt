// Bridge for runtime helpers that the compiled code calls on the R8-merged owner AnchoredGroupPath (a private class in the runtime).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package androidx.compose.runtime

import androidx.compose.runtime.internal.runComposable
import kotlinx.coroutines.CoroutineScope

typealias AnchoredGroupPath = CompiledRuntime

/** `Composer$Companion` as compiled code names it: the companion that holds Composer.Empty. */
typealias `Composer$Companion` = Composer.Companion

object CompiledRuntime {
    /** The runtime's updateChangedFlags: keeps the stable/forced bits of a changed mask for a restarted call. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Updater.set: writes [value] to the node through [block] when it is new or differs from the remembered one. */
    @JvmStatic
    fun <T, V> set_impl(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    /** LaunchedEffect(key1, block) called with an explicit composer; [block] is a compiled suspend block. */
    @JvmStatic
    fun LaunchedEffect(composer: Composer, key1: Any?, block: Function2<*, *, *>) {
        runComposable(composer) { LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit) }
    }

    /** mutableStateOf with its default policy (structural equality). */
    @JvmStatic
    fun <T> `mutableStateOf$default`(value: T): MutableState<T> = mutableStateOf(value)
}
