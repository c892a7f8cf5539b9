/*
 * Navigates to the "RecentNotes" route, applying caller-supplied navigation options.
 */
package com.priberio.listennotes.screen

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

private fun navigateToRecentNotes(navController: NavHostController,navOptions: NavOptionsBuilder.() -> Unit){
    navController.navigate("RecentNotes", navOptions)
}
