/*
 * Sends the user back to the My route from the drawer: each call launches one coroutine on
 * coroutineScope that navigates and then suspends in drawerState.close until the drawer has
 * closed.
 */
package com.priberio.listennotes.screen

import androidx.compose.material3.DrawerState
import androidx.navigation.NavHostController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerLambda4(
    private val classId: Int,
    private val drawerState: DrawerState,
    private val navController: NavHostController,
    private val coroutineScope: CoroutineScope
) : Function0<Unit> {

    // Navigates to the main screen and closes the drawer
    override fun invoke() {
        when (classId) {
            // Both branches run the same steps, so classId does not change the result; navigation
            // happens inside the coroutine rather than during invoke itself.
            0 -> coroutineScope.launch {
                navController.navigate("My")
                drawerState.close()
            }
            else -> coroutineScope.launch {
                navController.navigate("My")
                drawerState.close()
            }
        }
    }

}
