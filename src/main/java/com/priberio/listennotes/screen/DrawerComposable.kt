/*
 * Draws drawer-style top app bars and their navigation icon buttons as Compose content lambdas.
 * Each instance is fixed to one CoroutineScope, one DrawerState and one classId. Compose calls
 * invoke with the composer and the change flags, and every branch first asks the composer whether
 * to run; otherwise it skips its group. The bar branches (1, 3, 5 and the fallback) nest a new
 * instance with an even id as their navigation icon, passing the same scope and state. The icon
 * branches remember a SearchComponentsLambda7 built from that pair and use it as the button's
 * click handler.
 */
package com.priberio.listennotes.screen

import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.shouldExecute
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.priberio.listennotes.screen.note.lambda522727755
import com.priberio.listennotes.screen.note.lambda1754955349
import com.priberio.listennotes.screen.note.lambda428653952
import com.priberio.listennotes.screen.note.lambda170402335
import com.priberio.listennotes.screen.note.lambda515905166
import com.priberio.listennotes.screen.settings.lambda944027600
import com.priberio.listennotes.screen.settings.lambda505148273
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.DrawerState

// classId selects which drawer icon button or top app bar this lambda draws
class DrawerComposable(
    private val scope: CoroutineScope,
    private val state: DrawerState,
    private val classId : Int
) : Function2<Any?, Any?, Unit> {


    /**
     * p1 must be a Composer and p2 the Int change flags. Ids 0, 2, 4, 6, 7 and 8 draw an
     * IconButton; 1, 3, 5 and every other value draw a TopAppBar whose navigation icon is a nested
     * instance of this class.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Every branch repeats its own casts of p1 and p2. A caller passing anything but a
        // Composer and an Int fails with ClassCastException in whichever branch classId picks,
        // before anything is drawn.
        when (classId) {

            // Branch 0 is the navigation icon that branch 1 nests; its button content is
            // lambda1143514383.
            0-> {
                val composer = p1 as Composer
                // Worked case: change = 2 gives change and 3 = 2, so the first flag is false and
                // the low bit is 0. Neither input then asks for a run, and the composer may skip
                // this icon and keep its last output.
                val change = p2 as Int
                // The composer decides whether to run the body from the low bit of change and from
                // whether change and 3 differs from 2. For example, change = 6 gives 6 and 3 = 2,
                // so that flag is false, while change = 1 gives 1 and it is true.
                if (composer.shouldExecute(
                        change and 3 != 2, change and 1
                    )
                ) {
                    // Reading the fields into locals once means the change checks and the handler
                    // built below see the same two objects.
                    val scope = this.scope
                    val state = this.state
                    // Non-short-circuit or: both changedInstance and changed run on every pass, so
                    // the composer reads its slots in the same order each time. With || the second
                    // check would be skipped whenever the first is true.
                    var changed = composer.changedInstance(scope) or composer.changed(state)
                    // Returns what this position stored on the previous pass, or Composer.Empty
                    // when nothing is stored there yet.
                    var rememberedValue = composer.rememberedValue()
                    // The handler is built on first composition (Composer.Empty) or when scope or
                    // state is a different instance, then stored. Later recompositions reuse the
                    // same handler object.
                    if (changed || rememberedValue === Composer.Empty) {
                        // Each rebuild makes a new object, so IconButton gets a different onClick
                        // only on those passes. On every other pass it receives the identical
                        // instance.
                        rememberedValue = SearchComponentsLambda7(scope, state,  0)
                        // Writing the handler back replaces the slot read above. The next pass
                        // then compares against it and reuses it while scope and state are
                        // unchanged.
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // The handler here is SearchComponentsLambda7 with id 0. Branches 2, 4, 6, 7
                    // and 8 use ids 1 to 5 in that order, so keep each pairing when editing.
                    IconButton(
                        rememberedValue as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        lambda1143514383,
                        composer,
                        196608,
                        30
                    )
                } else {
                    // Skipping keeps the previous output for this group, which must still be
                    // closed here.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 1 is a top app bar titled by lambda1697989486, with no actions lambda and a
            // white container.
            1 -> {
                val composer = p1 as Composer
                val change = p2 as Int
                // This check guards only the bar. The nested icon, once called, runs its own
                // shouldExecute with the flags it receives.
                if (composer.shouldExecute(
                        change and 3 != 2, change and 1
                    )
                ) {
                    // The navigation icon is branch 0 of this class wrapped by
                    // rememberComposableLambda. Its key must stay fixed and distinct from the
                    // other bars' keys so the composition finds the same lambda again. scope and
                    // state pass through unchanged, so the icon's handler acts on the same drawer
                    // as this bar.
                    TopAppBar(
                        lambda1697989486,
                        null,
                        rememberComposableLambda(
                            155520020,
                            DrawerComposable(scope, state, 0),
                            composer
                        ),
                        null,
                        Dp(0f),
                        null,
                        TopAppBarDefaults.topAppBarColors(
                            Color.White,
                            Color(0UL),
                            Color(0UL),
                            Color(0UL),
                            composer,
                            30
                        ),
                        composer,
                        390,
                        186
                    )
                } else {
                    // The bar's group, including the rememberComposableLambda slot inside it,
                    // stays as stored on the last pass that ran.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 2 is the navigation icon of branch 3. Apart from its handler id and content
            // lambda it follows branch 0 step for step.
            2 -> {
                val composer = p1 as Composer
                val change = p2 as Int
                if (composer.shouldExecute(
                        change and 3 != 2, change and 1
                    )
                ) {
                    val scope2 = this.scope
                    val state2 = this.state
                    // Same non-short-circuit check as branch 0: a different scope or state makes
                    // this branch build a new handler too.
                    var changed2 = composer.changedInstance(scope2) or composer.changed(state2)
                    var rememberedValue2 = composer.rememberedValue()
                    // On the first pass the slot holds Composer.Empty, so a handler is built even
                    // if the change checks alone would not demand it.
                    if (changed2 || rememberedValue2 === Composer.Empty) {
                        rememberedValue2 = SearchComponentsLambda7(scope2, state2,  1)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    // The content is lambda469985271; the click handler is the remembered id-1
                    // object.
                    IconButton(
                        rememberedValue2 as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        lambda469985271,
                        composer,
                        196608,
                        30
                    )
                } else {
                    // Skipping keeps the previous button and its remembered handler in place.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 3 is the bar that nests branch 2, titled by lambda1081109002, with no actions
            // lambda and a white container.
            3 -> {
                val composer = p1 as Composer
                val change = p2 as Int
                if (composer.shouldExecute(
                        change and 3 != 2, change and 1
                    )
                ) {
                    // Same layout as branch 1, with branch 2 as the navigation icon.
                    TopAppBar(
                        lambda1081109002,
                        null,
                        rememberComposableLambda(
                            2080034228,
                            DrawerComposable(scope, state, 2),
                            composer
                        ),
                        null,
                        Dp(0f),
                        null,
                        TopAppBarDefaults.topAppBarColors(
                            Color.White,
                            Color(0UL),
                            Color(0UL),
                            Color(0UL),
                            composer,
                            30
                        ),
                        composer,
                        390,
                        186
                    )
                } else {
                    // Skipped the same way as branch 1, leaving the stored bar untouched.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 4 remembers handler id 2 and shows lambda522727755; no bar in this class
            // nests branch 4.
            4 -> {
                val composer = p1 as Composer
                val change = p2 as Int
                if (composer.shouldExecute(
                        change and 3 != 2, change and 1
                    )
                ) {
                    val scope3 = this.scope
                    val state3 = this.state
                    // Both checks run on every pass, keeping the slot order the same as in the
                    // other icon branches.
                    var changed3 = composer.changedInstance(scope3) or composer.changed(state3)
                    var rememberedValue3 = composer.rememberedValue()
                    if (changed3 || rememberedValue3 === Composer.Empty) {
                        rememberedValue3 = SearchComponentsLambda7(scope3, state3,  2)
                        composer.updateRememberedValue(rememberedValue3)
                    }
                    // Same IconButton call as branch 0 apart from the handler and the content
                    // lambda.
                    IconButton(
                        rememberedValue3 as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        lambda522727755,
                        composer,
                        196608,
                        30
                    )
                } else {
                    // Skipping keeps this icon's earlier output and remembered handler.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 5's colors, in the order of topAppBarColors' parameters, are a white
            // container, a green scrolled container, a dark gray navigation icon and a green
            // title.
            5 -> {
                val composer = p1 as Composer
                val change = p2 as Int
                // Same run-or-skip rule as every other branch; the different flags passed further
                // down do not change it.
                if (composer.shouldExecute(
                        change and 3 != 2, change and 1
                    )
                ) {
                    // Unlike the other bars, this one also passes an actions lambda, non-default
                    // colors and different flags. Its navigation icon is branch 6.
                    TopAppBar(
                        lambda428653952,
                        null,
                        rememberComposableLambda(
                            -1573457790,
                            DrawerComposable(scope, state, 6),
                            composer
                        ),
                        lambda1754955349,
                        Dp(0f),
                        null,
                        TopAppBarDefaults.topAppBarColors(
                            Color.White,
                            Color.Green,
                            Color.DarkGray,
                            Color.Green,
                            composer,
                            2
                        ),
                        composer,
                        3462,
                        178
                    )
                } else {
                    // A skipped bar keeps its title, actions and nested icon as last composed.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 6 is the navigation icon of branch 5; it remembers handler id 3 and shows
            // lambda170402335.
            6 -> {
                val composer = p1 as Composer
                val change = p2 as Int
                if (composer.shouldExecute(
                        change and 3 != 2, change and 1
                    )
                ) {
                    val scope4 = this.scope
                    val state4 = this.state
                    // A new scope or state replaces the stored handler. An unchanged pair keeps
                    // the one built earlier.
                    var changed4 = composer.changedInstance(scope4) or composer.changed(state4)
                    var rememberedValue4 = composer.rememberedValue()
                    if (changed4 || rememberedValue4 === Composer.Empty) {
                        rememberedValue4 = SearchComponentsLambda7(scope4, state4,  3)
                        composer.updateRememberedValue(rememberedValue4)
                    }
                    // Only the handler and the content lambda differ from branch 0.
                    IconButton(
                        rememberedValue4 as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        lambda170402335,
                        composer,
                        196608,
                        30
                    )
                } else {
                    // Skipping keeps the previous icon and handler.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 7 remembers handler id 4 and shows lambda515905166. Like branch 4, no bar in
            // this class nests it.
            7 -> {
                val composer = p1 as Composer
                val change = p2 as Int
                if (composer.shouldExecute(
                        change and 3 != 2, change and 1
                    )
                ) {
                    val scope5 = this.scope
                    val state5 = this.state
                    var changed5 = composer.changedInstance(scope5) or composer.changed(state5)
                    // Same pair of checks, run in the same order as in every icon branch.
                    var rememberedValue5 = composer.rememberedValue()
                    if (changed5 || rememberedValue5 === Composer.Empty) {
                        rememberedValue5 = SearchComponentsLambda7(scope5, state5,  4)
                        composer.updateRememberedValue(rememberedValue5)
                    }
                    IconButton(
                        rememberedValue5 as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        lambda515905166,
                        composer,
                        196608,
                        30
                    )
                } else {
                    // Skipping keeps this icon's last output.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 8 is the fallback bar's navigation icon. It remembers handler id 5 and shows
            // lambda944027600, which, like the fallback bar's title, comes from the settings
            // package.
            8 -> {
                val composer = p1 as Composer
                val change = p2 as Int
                if (composer.shouldExecute(
                        change and 3 != 2, change and 1
                    )
                ) {
                    val scope6 = this.scope
                    val state6 = this.state
                    var changed6 = composer.changedInstance(scope6) or composer.changed(state6)
                    var rememberedValue6 = composer.rememberedValue()
                    if (changed6 || rememberedValue6 === Composer.Empty) {
                        // Built only on the first pass or after scope or state changes, as in the
                        // other icon branches.
                        rememberedValue6 = SearchComponentsLambda7(scope6, state6,  5)
                        composer.updateRememberedValue(rememberedValue6)
                    }
                    IconButton(
                        rememberedValue6 as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        lambda944027600,
                        composer,
                        196608,
                        30
                    )
                } else {
                    // Skipping keeps the previous icon and handler.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Worked case: classId 9 or -1 lands here and draws the bar that nests branch 8,
                // so an unlisted id shows this bar rather than failing.
                val composer = p1 as Composer
                val change = p2 as Int
                // The bar runs only when the composer agrees; otherwise its group is skipped
                // below.
                if (composer.shouldExecute(
                        change and 3 != 2, change and 1
                    )
                ) {
                    // Reached by any classId not matched above. Same layout as branch 1, with
                    // branch 8 as the navigation icon.
                    TopAppBar(
                        lambda505148273,
                        null,
                        rememberComposableLambda(
                            721188595,
                            DrawerComposable(scope, state, 8),
                            composer
                        ),
                        null,
                        Dp(0f),
                        null,
                        TopAppBarDefaults.topAppBarColors(
                            Color.White,
                            Color(0UL),
                            Color(0UL),
                            Color(0UL),
                            composer,
                            30
                        ),
                        composer,
                        390,
                        186
                    )
                } else {
                    // As in every branch, the skipped bar keeps its last output, nested icon
                    // included.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
