package androidx.navigation.internal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Bridge for navigation 2.9's NavBackStackEntryImpl, which the served navigation 2.8.5 lacks. Only
 * its SavedStateViewModel is named (RoomDatabaseLambda id 8): the view model that keeps a back
 * stack entry's SavedStateHandle.
 */
class NavBackStackEntryImpl {
    class SavedStateViewModel(val handle: SavedStateHandle) : ViewModel()
}
