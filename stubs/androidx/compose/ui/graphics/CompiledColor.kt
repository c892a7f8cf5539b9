// Bridge for the facade ColorKt as the compiled code calls it (Color from a packed value): hands on to ui-graphics.
package androidx.compose.ui.graphics

typealias ColorKt = CompiledColor

object CompiledColor {
    @JvmStatic
    fun Color(color: Long): Color = androidx.compose.ui.graphics.Color(color)
}
