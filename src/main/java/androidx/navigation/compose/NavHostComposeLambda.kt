/*
 * Serves as the restart callback for NavHost: when Compose recomposes, it calls NavHost again with
 * the same controller, graph, modifier, alignment and four transition functions captured at
 * construction. Only the first argument is used, cast to the composer; the second is ignored. All
 * three classId branches run the same code, so classId has no effect on behaviour.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController

// 重组时以相同参数再次调用 NavHost
internal class NavHostComposeLambda(
    private val controller: NavHostController,
    private val graph: NavGraph,
    private val modifier: Modifier,
    private val contentAlignment: Alignment,
    private val enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    private val exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    private val popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    private val popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    private val changed: Int,
    private val classId: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (classId) {
            0 -> {
                val composer = p1 as ComposerImpl
                // Sets the lowest bit of the stored changed mask before updateChangedFlags adjusts
                // it for the restarted call.
                val updateChangedFlags = updateChangedFlags(changed or 1)
                // The controller and graph are passed again unchanged, so the restarted call sees
                // the same back stack owner and destinations.
                NavHostKt.NavHost(
                    controller,
                    graph,
                    modifier,
                    contentAlignment,
                    enterTransition,
                    exitTransition,
                    popEnterTransition,
                    popExitTransition,
                    composer,
                    updateChangedFlags
                )
            }
            1 -> {
                val composer = p1 as ComposerImpl
                val updateChangedFlags = updateChangedFlags(changed or 1)
                NavHostKt.NavHost(
                    controller,
                    graph,
                    modifier,
                    contentAlignment,
                    enterTransition,
                    exitTransition,
                    popEnterTransition,
                    popExitTransition,
                    composer,
                    updateChangedFlags
                )
            }
            else -> {
                val composer = p1 as ComposerImpl
                val updateChangedFlags = updateChangedFlags(changed or 1)
                NavHostKt.NavHost(
                    controller,
                    graph,
                    modifier,
                    contentAlignment,
                    enterTransition,
                    exitTransition,
                    popEnterTransition,
                    popExitTransition,
                    composer,
                    updateChangedFlags
                )
            }
        }
    }
}
