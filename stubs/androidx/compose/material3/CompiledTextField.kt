// Bridge for the compiled-shape calls TextFieldKt.TextField and OutlinedTextFieldKt.OutlinedTextField: hand on to material3.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableSlot
import androidx.compose.runtime.internal.isDefault
import androidx.compose.runtime.internal.runComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue

typealias TextFieldKt = CompiledTextField
typealias OutlinedTextFieldKt = CompiledOutlinedTextField

/*
 * The short calls (value, onValueChange, modifier, readOnly, textStyle, label, placeholder,
 * leadingIcon, trailingIcon, maxLines, minLines, shape, colors, composer, changed) carry no
 * default mask: there, the placeholders that compiled code passes for a defaulted argument
 * (null, 0, false) stand for the default.
 */

object CompiledTextField {
    @JvmStatic
    fun TextField(
        value: TextFieldValue,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        readOnly: Boolean,
        textStyle: TextStyle?,
        label: Any?,
        placeholder: Any?,
        leadingIcon: Any?,
        trailingIcon: Any?,
        maxLines: Int,
        minLines: Int,
        shape: Shape?,
        colors: TextFieldColors?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        runComposable(composer) {
            // Unlike material3's TextField, which rejects a maxLines or minLines of 0 with an
            // IllegalArgumentException, this bridge reads 0 as the default: no line limit for
            // maxLines, one line for minLines. Only readOnly among the flags is passed; enabled,
            // singleLine and isError keep material3's defaults.
            TextField(
                value = value,
                onValueChange = onValueChange as (TextFieldValue) -> Unit,
                modifier = modifier ?: Modifier,
                readOnly = readOnly,
                textStyle = textStyle ?: LocalTextStyle.current,
                label = composableSlot(label),
                placeholder = composableSlot(placeholder),
                leadingIcon = composableSlot(leadingIcon),
                trailingIcon = composableSlot(trailingIcon),
                maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
                minLines = if (minLines == 0) 1 else minLines,
                shape = shape ?: TextFieldDefaults.shape,
                colors = colors ?: TextFieldDefaults.colors(),
            )
        }
    }

    /**
     * The long call: isError, visualTransformation, keyboardOptions, keyboardActions and colors
     * are not passed; [defaults] holds the bits of the real positions (modifier 2, enabled 3,
     * textStyle 5, label 6 ... supportingText 12, singleLine 17, maxLines 18, minLines 19,
     * interactionSource 20, shape 21).
     */
    @JvmStatic
    fun TextField(
        value: String,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        textStyle: TextStyle?,
        label: Any?,
        placeholder: Any?,
        leadingIcon: Any?,
        trailingIcon: Any?,
        prefix: Any?,
        suffix: Any?,
        supportingText: Any?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: MutableInteractionSource?,
        shape: Shape?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") changed1: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            val lineMode = if (isDefault(defaults, 17)) false else singleLine
            TextField(
                value = value,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = if (isDefault(defaults, 2)) Modifier else modifier!!,
                enabled = if (isDefault(defaults, 3)) true else enabled,
                textStyle = if (isDefault(defaults, 5)) LocalTextStyle.current else textStyle!!,
                label = if (isDefault(defaults, 6)) null else composableSlot(label),
                placeholder = if (isDefault(defaults, 7)) null else composableSlot(placeholder),
                leadingIcon = if (isDefault(defaults, 8)) null else composableSlot(leadingIcon),
                trailingIcon = if (isDefault(defaults, 9)) null else composableSlot(trailingIcon),
                prefix = if (isDefault(defaults, 10)) null else composableSlot(prefix),
                suffix = if (isDefault(defaults, 11)) null else composableSlot(suffix),
                supportingText = if (isDefault(defaults, 12)) null else composableSlot(supportingText),
                singleLine = lineMode,
                maxLines = if (isDefault(defaults, 18)) (if (lineMode) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (isDefault(defaults, 19)) 1 else minLines,
                interactionSource = if (isDefault(defaults, 20)) null else interactionSource,
                shape = if (isDefault(defaults, 21)) TextFieldDefaults.shape else shape!!,
            )
        }
    }
}

object CompiledOutlinedTextField {
    @JvmStatic
    fun OutlinedTextField(
        value: String,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        readOnly: Boolean,
        textStyle: TextStyle?,
        label: Any?,
        placeholder: Any?,
        leadingIcon: Any?,
        trailingIcon: Any?,
        maxLines: Int,
        minLines: Int,
        shape: Shape?,
        colors: TextFieldColors?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        runComposable(composer) {
            // As in the short TextField, a maxLines or minLines of 0 here stands for the default,
            // where material3's OutlinedTextField would throw for it.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = modifier ?: Modifier,
                readOnly = readOnly,
                textStyle = textStyle ?: LocalTextStyle.current,
                label = composableSlot(label),
                placeholder = composableSlot(placeholder),
                leadingIcon = composableSlot(leadingIcon),
                trailingIcon = composableSlot(trailingIcon),
                maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
                minLines = if (minLines == 0) 1 else minLines,
                shape = shape ?: OutlinedTextFieldDefaults.shape,
                colors = colors ?: OutlinedTextFieldDefaults.colors(),
            )
        }
    }
}
