/*
 * Picks the enter or exit transition for an AnimatedContent change between back stack entries. It
 * treats the change as a push only when navigator.isPop and the extra state flag are both false;
 * otherwise it uses the pop transition.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy

// 0: 选择进入动画; 其余: 选择退出动画。返回栈弹出时使用 popTransition
internal class NavHostEnterExitLambda(
    private val navigator: ComposeNavigator,
    private val popTransition: (Any?) -> Any?,
    private val pushTransition: (Any?) -> Any?,
    private val state: MutableState<Boolean>,
    private val classId: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(transition: Any?): Any? {
        val scope = transition as AnimatedContentTransitionScope<NavBackStackEntry>
        return if (classId == 0) {
            // Enter transitions are keyed on the destination being shown, so the target state is
            // used here.
            val destination = scope.targetState.destination as ComposeNavigator.Destination

            if (!navigator.isPop.value && !state.value) {
                // 只遍历层级, 循环体为空
                for (parent in destination.hierarchy) {
                }
                // The cast allows null, so a transition function that returns null yields no enter
                // transition.
                pushTransition.invoke(scope) as EnterTransition?
            } else {
                for (parent in destination.hierarchy) {
                }
                popTransition.invoke(scope) as EnterTransition?
            }
        } else {
            // Exit transitions concern the screen being left, so the initial state is used.
            val destination = scope.initialState.destination as ComposeNavigator.Destination

            if (!navigator.isPop.value && !state.value) {
                for (parent in destination.hierarchy) {
                }
                pushTransition.invoke(scope) as ExitTransition?
            } else {
                for (parent in destination.hierarchy) {
                }
                popTransition.invoke(scope) as ExitTransition?
            }
        }
    }
}
