// Bridge for the facade ComposedModifierKt as the compiled code calls it (materializeModifier, composed).
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

typealias ComposedModifierKt = CompiledComposedModifier

object CompiledComposedModifier {
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** Modifier.composed with no inspector info; [factory] is a compiled-form modifier factory. */
    @JvmStatic
    fun composed(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed(factory = factory as @Composable Modifier.() -> Modifier)
}
