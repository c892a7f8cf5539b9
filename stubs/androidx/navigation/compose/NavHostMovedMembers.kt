@file:Suppress("UNCHECKED_CAST")

package androidx.navigation.compose

import android.content.Context
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.internal.runComposable

// Bridges: parts of navigation-compose's NavHost that R8 merged into the compiled parts under names
// that Kotlin cannot reach. Each hands on to what the library does there.

/**
 * The predictive-back step of NavHost (the library's NavHostKt$NavHost$29$1$1$1): seeks the transition
 * to [fraction] and, at 0, snaps it back to [entry].
 */
@Suppress("UNUSED_PARAMETER")
fun `NavHostKt$NavHost$29$1$1$1`(
    fraction: Float,
    state: SeekableTransitionState<*>,
    entry: NavBackStackEntry,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    val transitionState = state as SeekableTransitionState<NavBackStackEntry>
    if (fraction > 0f) transitionState.seekTo(fraction)
    if (fraction == 0f) transitionState.snapTo(entry)
}

/** The facade NavBackStackEntryProviderKt as the compiled code calls it: LocalOwnersProvider in compiled shape. */
typealias NavBackStackEntryProviderKt = CompiledNavBackStackEntryProvider

object CompiledNavBackStackEntryProvider {
    @JvmStatic
    fun LocalOwnersProvider(
        entry: NavBackStackEntry,
        saveableStateHolder: SaveableStateHolder,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
    ) {
        val compiledContent = content as (Composer, Int) -> Unit
        runComposable(composer) {
            entry.LocalOwnersProvider(saveableStateHolder) { compiledContent(currentComposer, 0) }
        }
    }
}

/**
 * navigation-compose's private createNavController(context), which R8 moved onto kotlin's UnsignedKt: a
 * NavHostController with the Compose and dialog navigators, as rememberNavController makes it.
 */
object NavHostControllerMovedMembers {
    @JvmStatic
    fun createNavController(context: Context): NavHostController =
        NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
}
