/*
 * Maps classId to a NavItem and, when the composer says the content must run, hands the six
 * captured constructor values plus that item to MyKt.Drawer. Otherwise it skips to the group end
 * and keeps the last drawn drawer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen

import android.net.Uri
import androidx.compose.material3.NavigationDrawerItemColors as DefaultDrawerItemsColor
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.shouldExecute
import androidx.navigation.NavHostController
import com.priberio.listennotes.viewModel.NotesViewModel

// Draws the navigation drawer; classId selects which item is shown as selected.
class DrawerLambda(
    private val color: DefaultDrawerItemsColor,
    private val controller: NavHostController,
    private val state: DrawerState,
    private val model: NotesViewModel,
    private val uri: Uri?,
    private val classId: Int
) : Function2<ComposerImpl, Int, Unit> {
    override fun invoke(composer: ComposerImpl, changed: Int) {
        // classId 2 gives All and 3 gives Pinned. Any other value, such as 0, 1 or 7, falls back
        // to Recent.
        val navItem = when (classId) {
            2 -> NavItem.All
            3 -> NavItem.Pinned
            else -> NavItem.Recent
        }
        // If the low two bits of changed are 2 and the composer is skipping, the earlier output is
        // reused and Drawer is not called.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            MyKt.Drawer(color, controller, navItem, state, model, uri, composer, 384)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
