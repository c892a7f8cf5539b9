package coil

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

// Bridge: in the compiled parts R8 moved Room's DBUtil.performBlocking onto coil's facade `ImageLoaders`,
// which Kotlin cannot name. The call hands on to Room's own performBlocking with the same arguments.

typealias ImageLoaders = ImageLoadersMovedMembers

object ImageLoadersMovedMembers {
    /** Runs [block] on a connection of [db], read-only or not, in a transaction or not; returns its result. */
    @JvmStatic
    fun <R> performBlocking(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> R,
    ): R = androidx.room.util.performBlocking(db, isReadOnly, inTransaction, block)
}
