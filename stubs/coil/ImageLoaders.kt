package coil

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/**
 * Bridge: MyLoadTask reaches Room's performBlocking through the R8-moved owner coil.ImageLoaders,
 * a facade name Kotlin cannot see; the typealias points that name at this object.
 */
typealias ImageLoaders = CompiledImageLoaders

object CompiledImageLoaders {
    @JvmStatic
    fun <R> performBlocking(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> R,
    ): R = androidx.room.util.performBlocking(db, isReadOnly, inTransaction, block)
}
