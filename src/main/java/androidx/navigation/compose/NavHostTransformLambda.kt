/*
 * Builds one of two things from six untyped slots and a shared boolean state. For classId 0 it is
 * the transitionSpec for AnimatedContent: it keeps a z-index per entry id in a map, raising it on
 * push and lowering it on pop, so the incoming screen stacks above or below the outgoing one. For
 * every other classId it fills a staggered grid with two item lists, each drawn by its own content
 * lambda. The boolean state is shared with the pop check in branch 0 and is handed on to both grid
 * lambdas otherwise.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package androidx.navigation.compose

import android.content.Context
import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.priberio.listennotes.screen.note.EditNoteSyntheticLambda4
import com.priberio.listennotes.viewModel.NotesViewModel
import com.nesyou.staggeredgrid.StaggeredGridScopeImpl
import kotlinx.coroutines.CoroutineScope

// 按 classId 分派: 0 为 AnimatedContent 的 transitionSpec, 其余为瀑布流网格的内容构建
internal class NavHostTransformLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val state: MutableState<Boolean>,
    private val classId: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(transition: Any?): Any? {
        when (classId) {
            0 -> {
                // Maps entry id to the z-index last given to it; it lives across calls, so later
                // transitions build on earlier values.
                val map = first as MutableObjectFloatMap<String>
                val navigator = second as ComposeNavigator
                val enterTransition = third as (Any?) -> Any?
                val exitTransition = fourth as (Any?) -> Any?
                val sizeTransform = fifth as (Any?) -> Any?
                val backStack = sixth as State<List<NavBackStackEntry>>
                val scope = transition as AnimatedContentTransitionScope<NavBackStackEntry>

                var scale = 0f
                val transform: ContentTransform
                // initialState 不在返回栈中时跳过动画
                if (scope.initialState in backStack.value) {
                    val id = scope.initialState.id
                    // An id seen for the first time is stored as 0f and starts at 0f.
                    scale = map.getOrElse(id) {
                        map[id] = 0f
                        0f
                    }

                    // When target and initial are the same entry, the z-index is kept as it is.
                    if (scope.targetState.id != scope.initialState.id) {
                        // Example: initial stored at 2f; a push gives the target 3f so it draws
                        // above, a pop gives it 1f so it draws below.
                        if (!navigator.isPop.value && !state.value) {
                            scale += 1f
                        } else {
                            scale -= 1f
                        }
                    }

                    // Stores the result under the target id, so the next transition starting from
                    // this entry begins from this value.
                    map[scope.targetState.id] = scale

                    // The third argument is the target content z-index, so the computed scale
                    // decides stacking order.
                    transform = ContentTransform(
                        enterTransition.invoke(scope) as EnterTransition,
                        exitTransition.invoke(scope) as ExitTransition,
                        scale,
                        sizeTransform.invoke(scope) as SizeTransform?
                    )
                } else {
                    // An initial entry no longer in the back stack gets no enter or exit
                    // animation, z-index 0f and a default SizeTransform.
                    transform = ContentTransform(
                        EnterTransition.None, ExitTransition.None, 0f, SizeTransform()
                    )
                }
                return transform
            }
            else -> {
                // Both lists are added to the same grid scope, all items of the first list before
                // those of the second.
                val firstList = first as List<Any?>
                val secondList = second as List<Any?>
                val scope = third as CoroutineScope
                val context = fourth as Context
                val model = fifth as NotesViewModel
                val controller = sixth as NavHostController
                val gridScope = transition as StaggeredGridScopeImpl

                // The two content lambdas differ only in the last argument, 1 for the first list
                // and 2 for the second.
                val lambda = EditNoteSyntheticLambda4(scope, context, model, controller, state, 1)
                gridScope.items(firstList, ComposableLambdaImpl(-1547624830, true, lambda))
                val lambda1 = EditNoteSyntheticLambda4(scope, context, model, controller, state, 2)
                gridScope.items(secondList, ComposableLambdaImpl(1581541163, true, lambda1))
                return Unit
            }
        }
    }
}
