package com.priberio.listennotes.screen

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * onClick of the menu buttons in the top bars: opens the drawer. Every classId (0 to 5, one per
 * button) behaves the same; open suspends, so it runs in scope.
 */
class SearchComponentsLambda7(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        scope.launch { drawerState.open() }
    }
}
