package com.priberio.listennotes.screen

/**
 * Tabs of the bottom bar; displayName is the route string that BottomNavigationBar navigates to.
 */
enum class BottomNavItem(val displayName: String) {
    ScreenMain("ScreenMain"),
    SearchScreen("SearchScreen")
}
