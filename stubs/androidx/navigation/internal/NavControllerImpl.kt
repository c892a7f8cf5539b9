package androidx.navigation.internal

import androidx.navigation.NavController

// Bridge: navigation 2.9 keeps a NavController's state in a NavControllerImpl (`controller.impl`); in
// navigation 2.8, the served version, the NavController holds that state itself.

val NavController.impl: NavController
    get() = this
