/*
 * Builds the Material3 Scaffold for one of two notes screens, filling its top bar, bottom bar,
 * floating action button and content slots with remembered composable lambdas. classId 0 gives the
 * search screen, with AllNotesLambda5 as the top bar. Any other value gives the pinned notes
 * screen, with a DrawerComposable in that slot. The captured list and model reach only the content
 * lambda.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen.note

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ScaffoldKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.shouldExecute
import androidx.navigation.NavHostController
import com.priberio.listennotes.screen.DrawerComposable
import com.priberio.listennotes.screen.NavControllerComposable
import com.priberio.listennotes.screen.SearchScreenContent
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.CoroutineScope

// Scaffold of a notes screen; classId 0 shows the search content, any other the pinned notes.
class AllNotesLambda3(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val controller: NavHostController,
    private val list: List<*>,
    private val model: NotesViewModel,
    private val classId: Int,
) : (ComposerImpl, Int) -> Unit {
    override operator fun invoke(composer: ComposerImpl, changed: Int) {
        // The body can be skipped only when changed and 3 equals 2. For changed = 2 the first
        // argument is false and shouldExecute decides using the low bit; for changed = 0 it is
        // true.
        if (composer.shouldExecute(changed and 0b0011 != 2, changed and 0b0001)) {
            if (classId == 0) {
                // The default mask 489 is 1 + 8 + 32 + 64 + 128 + 256, bits 0, 3, 5, 6, 7 and 8,
                // so modifier, snackbar host, FAB position, container color, content color and
                // window insets take Scaffold's defaults. Each rememberComposableLambda key is a
                // fixed integer that no other slot here uses, so each slot keeps its own lambda
                // instance across recompositions.
                ScaffoldKt.Scaffold_TvnljyQ(
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                        1878144530,
                        AllNotesLambda5(0, drawerState, controller, scope),
                        composer
                    ),
                    ComposableLambdaKt.rememberComposableLambda(
                        -1266990479,
                        NavControllerComposable(controller, 6),
                        composer
                    ),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                        1032674095,
                        NavControllerComposable(controller, 7),
                        composer
                    ),
                    0,
                    0L,
                    0L,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                        1405682023,
                        SearchScreenContent(controller, list, model),
                        composer
                    ),
                    composer,
                    805331376,
                    489
                )
            } else {
                // The call shape and masks are the same as above; only the top bar, bottom bar,
                // FAB and content lambdas and their keys differ.
                ScaffoldKt.Scaffold_TvnljyQ(
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                        926732220,
                        DrawerComposable(scope, drawerState, 5),
                        composer
                    ),
                    ComposableLambdaKt.rememberComposableLambda(
                        -1656956709,
                        NavControllerComposable(controller, 9),
                        composer
                    ),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                        1765600025,
                        NavControllerComposable(controller, 10),
                        composer
                    ),
                    0,
                    0L,
                    0L,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                        -2080307375,
                        PinnedNotesContent(0, list, model),
                        composer
                    ),
                    composer,
                    805331376,
                    489
                )
            }
        } else {
            // Skipping keeps the scaffold emitted earlier unchanged.
            composer.skipToGroupEnd()
        }
    }
}
