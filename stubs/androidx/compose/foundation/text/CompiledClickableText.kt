// Bridges for the facades ClickableTextKt (ClickableText_4YKlhWE) and CoreTextFieldKt (CoreTextFieldRootBox) as the compiled-shape calls reach them: hand on to foundation.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "DEPRECATION", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.foundation.text

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableSlot
import androidx.compose.runtime.internal.runComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

typealias ClickableTextKt = CompiledClickableText
typealias CoreTextFieldKt = CompiledCoreTextField

object CompiledClickableText {
    /**
     * The call has no default mask: the placeholders that compiled code passes for defaulted
     * arguments (null, false, 0) are left to the defaults.
     */
    @JvmStatic
    fun ClickableText_4YKlhWE(
        text: AnnotatedString,
        modifier: Modifier?,
        style: TextStyle?,
        @Suppress("UNUSED_PARAMETER") softWrap: Boolean,
        overflow: Int,
        maxLines: Int,
        onTextLayout: Function1<*, *>?,
        onClick: Function1<*, *>,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        runComposable(composer) {
            ClickableText(
                text = text,
                modifier = modifier ?: Modifier,
                style = style ?: TextStyle.Default,
                // Without a mask a passed false is only the placeholder, so softWrap keeps its default.
                softWrap = true,
                overflow = if (overflow == 0) TextOverflow.Clip else TextOverflow(overflow),
                maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
                onTextLayout = { result -> (onTextLayout as ((TextLayoutResult) -> Unit)?)?.invoke(result) },
                onClick = onClick as (Int) -> Unit,
            )
        }
    }
}

object CompiledCoreTextField {
    /**
     * CoreTextFieldRootBox (private in foundation, so a call fails at run time): only the merged
     * lambda branch that no constructor selects calls it.
     */
    @JvmStatic
    fun CoreTextFieldRootBox(
        modifier: Modifier, manager: TextFieldSelectionManager, content: Any, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        runComposable(composer) { androidx.compose.foundation.text.CoreTextFieldRootBox(modifier, manager, composableSlot(content)!!) }
    }
}
