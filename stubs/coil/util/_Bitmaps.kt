@file:Suppress("UNCHECKED_CAST")

package coil.util

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.compose.runtime.internal.runComposable

// Bridge: `_Bitmaps` is the owner that R8 gave to navigation-compose's NavHost (NavHostKt.NavHost) in the
// compiled parts, which call it in compiled shape (composer and changed flags last). Each call hands on to
// the real NavHost with the same arguments.

object _Bitmaps {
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
