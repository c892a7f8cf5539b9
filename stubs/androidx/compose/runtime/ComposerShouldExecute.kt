@file:JvmName("ComposerShouldExecute")

package androidx.compose.runtime

// Bridge: `Composer.shouldExecute(parametersChanged, flags)`, which compiled composables call to ask whether
// their body must run, is a member of the Compose runtime from 1.8 on; the served runtime (1.7.8) decides
// the same in the calling code, as `parametersChanged || !skipping`. Bit 0 of the flags marks a forced
// recomposition; such flags already make parametersChanged true. A runtime member of this name wins over
// this extension.

/** True when the caller's body must run: a parameter changed, or the composer is not skipping. */
@Suppress("UNUSED_PARAMETER")
fun Composer.shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = parametersChanged || !skipping
