package io.openinstall.sdk

import androidx.room.RoomOpenDelegate

/**
 * Bridge for the R8 name t, Room's RoomOpenDelegate as NoteDatabase_Impl names it: t.a is its
 * ValidationResult (valid flag, expected/found message).
 */
object t {
    typealias a = RoomOpenDelegate.ValidationResult
}
