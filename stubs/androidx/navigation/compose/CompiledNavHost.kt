// Bridge for the facade NavHostKt as the compiled code calls it (NavHost with an explicit composer and
// changed flags last): each call hands on to the real NavHost with the same arguments.
@file:Suppress("UNCHECKED_CAST")

package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.runComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController

typealias NavHostKt = CompiledNavHost

object CompiledNavHost {
    /** NavHost(navController, graph, modifier, contentAlignment, the four transitions). */
    @JvmStatic
    fun NavHost(
        navController: NavHostController,
        graph: NavGraph,
        modifier: Modifier,
        contentAlignment: Alignment,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        popEnterTransition: Function1<*, *>,
        popExitTransition: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        // changed goes unread in both overloads: runComposable calls each body with a fixed flag
        // of 1 in its place.
        runComposable(composer) {
            NavHost(
                navController,
                graph,
                modifier,
                contentAlignment,
                enterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                exitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                popEnterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                popExitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
            )
        }
    }

    /** NavHost with a size transform, over the graph that the controller already holds. */
    @JvmStatic
    fun NavHost(
        navController: NavHostController,
        modifier: Modifier,
        contentAlignment: Alignment,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        popEnterTransition: Function1<*, *>,
        popExitTransition: Function1<*, *>,
        sizeTransform: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        runComposable(composer) {
            NavHost(
                navController,
                navController.graph,
                modifier,
                contentAlignment,
                enterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                exitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                popEnterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                popExitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                sizeTransform as AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?,
            )
        }
    }
}
