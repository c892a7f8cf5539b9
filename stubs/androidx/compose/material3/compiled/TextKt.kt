// Bridge for the compiled-shape call TextKt.Text__4IGK_g: hands on to material3 Text (Java files import this TextKt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.material3.compiled

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.colorArgument
import androidx.compose.runtime.internal.isDefault
import androidx.compose.runtime.internal.runComposable
import androidx.compose.runtime.internal.textUnitArgument
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object TextKt {
    /**
     * Text as the compiled calls give it: fontStyle, fontWeight, fontFamily, textDecoration and
     * onTextLayout are not passed (they keep their defaults); [defaults] holds the bits of the
     * real positions (color 2, fontSize 3, letterSpacing 7, textAlign 9, lineHeight 10,
     * overflow 11, softWrap 12, maxLines 13, minLines 14, style 16).
     */
    @JvmStatic
    fun Text__4IGK_g(
        text: String,
        modifier: Modifier?,
        color: Any,
        fontSize: Any,
        letterSpacing: Any,
        textAlign: Any?,
        lineHeight: Any,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") changed1: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            Text(
                text = text,
                modifier = if (isDefault(defaults, 1)) Modifier else modifier!!,
                color = if (isDefault(defaults, 2)) Color.Unspecified else colorArgument(color),
                fontSize = if (isDefault(defaults, 3)) TextUnit.Unspecified else textUnitArgument(fontSize),
                letterSpacing = if (isDefault(defaults, 7)) TextUnit.Unspecified else textUnitArgument(letterSpacing),
                textAlign = if (isDefault(defaults, 9)) null else textAlign as TextAlign?,
                lineHeight = if (isDefault(defaults, 10)) TextUnit.Unspecified else textUnitArgument(lineHeight),
                overflow = if (isDefault(defaults, 11)) TextOverflow.Clip else TextOverflow(overflow),
                softWrap = if (isDefault(defaults, 12)) true else softWrap,
                maxLines = if (isDefault(defaults, 13)) Int.MAX_VALUE else maxLines,
                minLines = if (isDefault(defaults, 14)) 1 else minLines,
                style = if (isDefault(defaults, 16)) LocalTextStyle.current else style!!,
            )
        }
    }
}
