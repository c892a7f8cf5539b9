// DefaultDrawerItemsColor (a private class of material3) as the files use it: the public NavigationDrawerItemColors it implements.
package androidx.compose.material3

typealias DefaultDrawerItemsColor = NavigationDrawerItemColors
