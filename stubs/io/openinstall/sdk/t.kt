// R8 name (in openinstall's package) of Room's RoomOpenDelegate: NoteDatabase_Impl's open delegate returns
// its schema check as t.a, which is RoomOpenDelegate.ValidationResult (a nested type alias).
package io.openinstall.sdk

object t {
    typealias a = androidx.room.RoomOpenDelegate.ValidationResult
}
