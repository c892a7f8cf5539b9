/*
 * Opens or closes a drawer, suspending until its animation finishes.
 */
package com.priberio.listennotes.screen

import androidx.compose.material3.DrawerState

private suspend fun toggleDrawer(drawerState: DrawerState,openDrawer:Boolean) {
    if (openDrawer) drawerState.open()
    else drawerState.close()
}
