// Bridge: Room 2.7's protected BaseRoomConnectionManager.onMigrate, which the merged okio.PriorityQueue (classId 6, the open-helper callback) calls on its RoomConnectionManager.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package okio

import androidx.room.BaseRoomConnectionManager
import androidx.sqlite.SQLiteConnection

internal fun BaseRoomConnectionManager.onMigrate(connection: SQLiteConnection, oldVersion: Int, newVersion: Int) {
    BaseRoomConnectionManager::class.java
        .getDeclaredMethod("onMigrate", SQLiteConnection::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, connection, oldVersion, newVersion)
}
