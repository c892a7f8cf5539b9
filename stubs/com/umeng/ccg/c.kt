// R8 facade name (in Umeng's ccg package) of library functions that the compiled-form files call with an
// explicit Composer: painterResource, Icons.Filled.Menu, KClass.java and Room's getTotalChangedRows.
// A bridge that hands each call on to the library.
package com.umeng.ccg

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

object c {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun painterResource(id: Int, composer: Composer): Painter {
        val body: @Composable () -> Painter = { androidx.compose.ui.res.painterResource(id) }
        return (body as (Composer, Int) -> Painter)(composer, 0)
    }

    @JvmStatic
    fun getMenu(): ImageVector = Icons.Filled.Menu

    @JvmStatic
    fun <T : Any> getJavaClass(type: KClass<T>): Class<T> = type.java

    @JvmStatic
    fun getTotalChangedRows(connection: SQLiteConnection): Int =
        androidx.room.util.getTotalChangedRows(connection)
}
