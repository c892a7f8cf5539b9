/*
 * Draws one icon button for a notes screen's top bar and remembers its click action across
 * recompositions, so the same object is reused until a different controller instance arrives.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen.note

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.shouldExecute
import androidx.navigation.NavHostController
import com.priberio.listennotes.screen.NavControllerAction

// Top app bar action button; classId 0 and 1 differ only in action and icon.
class AllNotesLambda11(
    private val controller: NavHostController,
    private val classId: Int,
) : (RowScopeInstance, ComposerImpl, Int) -> Unit {
    override operator fun invoke(
        rowScope: RowScopeInstance,
        composer: ComposerImpl,
        changed: Int
    ) {
        // With changed = 16, changed and 0x11 gives 16, so the first argument is false and the
        // composer may skip. With changed = 0 it is true and the body runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val navController = controller
            val changedInstance = composer.changedInstance(navController)
            var onClick = composer.rememberedValue()
            // The action is rebuilt only on first composition, when nothing has been remembered
            // yet, or when the controller instance changes.
            if (changedInstance || onClick === Composer.Empty) {
                onClick = NavControllerAction(
                    navController,
                    if (classId == 0) 5 else 9
                )
                composer.updateRememberedValue(onClick)
            }
            IconButtonKt.IconButton(
                onClick as Function0<Unit>,
                null,
                false,
                null,
                null,
                if (classId == 0) AddNoteKt.allNotesActionIcon else
                    AddNoteKt.pinnedNotesActionIcon,
                composer,
                196608,
                30
            )
        } else {
            // Skipping leaves the button emitted earlier as it was.
            composer.skipToGroupEnd()
        }
    }
}
