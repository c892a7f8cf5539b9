/*
 * Handles taps on drawer entries, with each instance bound to one destination by classId. Invoking
 * it records the matching NavItem in the shared selectedNavItem state, navigates to that route and
 * then closes the drawer. Ids 0, 1 and 2 map to Recent, All and Login, and any other id maps to
 * UserRegistration.
 */
package com.priberio.listennotes.screen

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerLambda2(
    private val navController: NavHostController,
    private val coroutineScope: CoroutineScope,
    private val selectedNavItem: MutableState<NavItem?>,
    private val drawerState: DrawerState,
    private val classId: Int
) : Function0<Unit> {

    // Selects the item, navigates to its route and closes the drawer
    override fun invoke() {
        when (classId) {
            0 -> {
                selectedNavItem.value = NavItem.Recent
                navController.navigate("RecentNotes")
                // close is a suspend function that waits for the drawer animation, so it runs in a
                // launched coroutine while the selection and navigation happen right away.
                coroutineScope.launch { drawerState.close() }
            }
            1 -> {
                selectedNavItem.value = NavItem.All
                navController.navigate("AllNotes")
                coroutineScope.launch { drawerState.close() }
            }
            2 -> {
                selectedNavItem.value = NavItem.Login
                navController.navigate("UserLogin")
                coroutineScope.launch { drawerState.close() }
            }
            else -> {
                selectedNavItem.value = NavItem.UserRegistration
                navController.navigate("UserRegistration")
                coroutineScope.launch { drawerState.close() }
            }
        }
    }

}
