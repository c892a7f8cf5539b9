package androidx.navigation.internal

import android.content.Context

// Bridge: `NavContext` (navigation 2.9) wraps the Context that navigation 2.8, the served version, takes
// directly in NavBackStackEntry.create. Under 2.8 it is that Context.

typealias NavContext = Context
