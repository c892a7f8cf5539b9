/*
 * Composes the top app bar for the all-notes or pinned-notes screen. classId 0 takes the all-notes
 * title, a DrawerComposable with 4 and an AllNotesLambda11 with 0. Any other value takes the
 * pinned title, a DrawerComposable with 7 and an AllNotesLambda11 with 1, which shows the pinned
 * icon and builds its navigation action with 9.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen.note

import androidx.compose.material3.AppBarKt
import androidx.compose.material3.DrawerState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.shouldExecute
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.priberio.listennotes.screen.DrawerComposable
import com.priberio.listennotes.screen.topAppBarColors_zjMxDiM
import kotlinx.coroutines.CoroutineScope

// Top app bar of a notes screen; classId selects title, navigation icon and actions.
class AllNotesLambda5(
    private val classId: Int,
    private val state: DrawerState,
    private val controller: NavHostController,
    private val scope: CoroutineScope,
) : (ComposerImpl, Int) -> Unit {
    override operator fun invoke(composer: ComposerImpl, changed: Int) {
        // Uses the same skip test as the scaffold: skipping is possible only when changed and 3
        // equals 2.
        if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
            val title: ComposableLambdaImpl
            val navigationIcon: ComposableLambdaImpl
            val actions: ComposableLambdaImpl
            if (classId == 0) {
                title = AddNoteKt.allNotesTitle
                // The navigation icon and actions are remembered under fixed keys that differ per
                // branch, while the title is a shared AddNoteKt field used as is.
                navigationIcon = ComposableLambdaKt.rememberComposableLambda(
                    -1506942120,
                    DrawerComposable(scope, state, 4),
                    composer
                )
                actions = ComposableLambdaKt.rememberComposableLambda(
                    21415745,
                    AllNotesLambda11(controller, 0),
                    composer
                )
            } else {
                title = AddNoteKt.pinnedNotesTitle
                navigationIcon = ComposableLambdaKt.rememberComposableLambda(
                    1968899349,
                    DrawerComposable(scope, state, 7),
                    composer
                )
                actions = ComposableLambdaKt.rememberComposableLambda(
                    749796862,
                    AllNotesLambda11(controller, 1),
                    composer
                )
            }
            val expandedHeight = TopAppBarDefaults.TopAppBarExpandedHeight
            val white = Color.White
            val darkGray = Color.DarkGray
            val lightGray = Color.LightGray
            // The mask 178 has bits 1, 4 and 5 set (2 + 16 + 32 of it), so modifier, expanded
            // height and window insets take TopAppBar's defaults. The colors passed are white,
            // light gray, dark gray and light gray, in that order.
            AppBarKt.TopAppBar_GHTll3U(
                title,
                null,
                navigationIcon,
                actions,
                0.0f,
                null,
                TopAppBarDefaults.topAppBarColors_zjMxDiM(
                    white,
                    lightGray,
                    darkGray,
                    lightGray,
                    composer,
                    2
                ),
                composer,
                3462,
                178
            )
        } else {
            // Skipping keeps the app bar emitted earlier unchanged.
            composer.skipToGroupEnd()
        }
    }
}
