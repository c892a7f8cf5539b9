package com.umeng.ccg

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

/**
 * Bridge for the R8-merged facade c. The members here are the Kotlin and Room library functions
 * that the data layer calls through it: getJavaClass (KClass.java) and getTotalChangedRows.
 */
object c {
    @JvmStatic
    fun <T : Any> getJavaClass(kotlinClass: KClass<T>): Class<T> = kotlinClass.java

    @JvmStatic
    fun getTotalChangedRows(connection: SQLiteConnection): Int = getTotalChangedRows(connection)
}
