// Bridge for the facade ColorKt as the compiled code calls it (Color, RectangleShape, graphicsLayer$default): hands on to ui-graphics.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

typealias ColorKt = CompiledColor

object CompiledColor {
    @JvmStatic
    fun Color(color: Long): Color = androidx.compose.ui.graphics.Color(color)

    @JvmStatic
    val RectangleShape: Shape get() = androidx.compose.ui.graphics.RectangleShape

    /**
     * graphicsLayer with the passed (scaleX, rotationZ, shape) and the mask over the real
     * positions: here only rotationZ (bit 8) is given, as in the compiled call.
     */
    @JvmStatic
    fun `graphicsLayer__6ThJ44$default`(modifier: Modifier, scaleX: Float, rotationZ: Float, shape: Shape?, defaults: Int): Modifier =
        modifier.graphicsLayer(
            scaleX = if ((defaults shr 0) and 1 != 0) 1f else scaleX,
            rotationZ = if ((defaults shr 8) and 1 != 0) 0f else rotationZ,
            shape = if ((defaults shr 11) and 1 != 0) RectangleShape else shape!!,
        )
}
