// Bridge for the facade EffectsKt as the compiled code calls it (LaunchedEffect with an explicit composer).
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.runtime

import androidx.compose.runtime.internal.runComposable
import kotlinx.coroutines.CoroutineScope

typealias EffectsKt = CompiledEffects

/** `Composer$Companion` as compiled code names it: the companion that holds Composer.Empty. */
typealias `Composer$Companion` = Composer.Companion

object CompiledEffects {
    /** LaunchedEffect(key1, block) called with an explicit composer; [block] is a compiled suspend block. */
    @JvmStatic
    fun LaunchedEffect(composer: Composer, key1: Any?, block: Function2<*, *, *>) {
        runComposable(composer) { LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit) }
    }
}
