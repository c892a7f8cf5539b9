// Color constants as Java files read them (Color.Black...): the packed values of ui-graphics' Color companion, which Java cannot reach.
package androidx.compose.ui.graphics.compiled

object Color {
    @JvmField val Black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
    @JvmField val DarkGray: Long = androidx.compose.ui.graphics.Color.DarkGray.value.toLong()
    @JvmField val Gray: Long = androidx.compose.ui.graphics.Color.Gray.value.toLong()
}
