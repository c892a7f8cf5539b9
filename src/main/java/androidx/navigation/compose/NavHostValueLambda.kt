/*
 * Computes a value from the held State on every call, so the result reflects the state at the
 * moment it is read, not at construction.
 */
package androidx.navigation.compose

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry

// 0: 过滤出 composable 类型的返回栈条目; 其余: 读取当前 Offset
internal class NavHostValueLambda(
    private val state: State<*>,
    private val classId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> (state.value as List<*>).filter {
                (it as NavBackStackEntry).destination.navigatorName == "composable"
            }
            // Every classId other than 0 returns the Offset, so 1 and any other value behave the
            // same.
            1 -> state.value as Offset
            else -> state.value as Offset
        }
    }
}
