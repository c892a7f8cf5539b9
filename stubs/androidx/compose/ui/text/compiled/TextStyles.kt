// TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask) as Java files call it: Java cannot reach TextStyle's value-class constructor.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.ui.text.compiled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

object TextStyles {
    /**
     * The call's mask is over the constructor's own positions; the placeholders that compiled code
     * passes for defaulted arguments (0, null) are read as the defaults.
     */
    @JvmStatic
    fun TextStyle(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): TextStyle = TextStyle(
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        fontSize = if (fontSize == 0L) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = fontWeight,
        letterSpacing = if (letterSpacing == 0L) TextUnit.Unspecified else TextUnit(letterSpacing),
        textAlign = if (textAlign == 0) TextAlign.Unspecified else TextAlign(textAlign),
        lineHeight = if (lineHeight == 0L) TextUnit.Unspecified else TextUnit(lineHeight),
    )
}
