// Bridges for the facades ButtonKt (Button, TextButton) and IconButtonKt as the compiled-shape calls reach them: hand on to material3.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableSlot
import androidx.compose.runtime.internal.isDefault
import androidx.compose.runtime.internal.rowScopeSlot
import androidx.compose.runtime.internal.runComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

typealias ButtonKt = CompiledButton
typealias IconButtonKt = CompiledIconButton

object CompiledButton {
    /**
     * Button as the compiled calls give it: elevation, border and contentPadding in the three
     * slots after colors (bits 5 to 7 of [defaults]); interactionSource (bit 8) is not passed and
     * stays null, its default.
     */
    @JvmStatic
    fun Button(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        content: Any,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        // The changed mask is ignored here, unlike material3's own compiled Button, which reads it
        // to learn which arguments are known to be unchanged before it decides whether the call
        // may be skipped.
        runComposable(composer) {
            Button(
                onClick = onClick as () -> Unit,
                modifier = if (isDefault(defaults, 1)) Modifier else modifier!!,
                enabled = if (isDefault(defaults, 2)) true else enabled,
                shape = if (isDefault(defaults, 3)) ButtonDefaults.shape else shape!!,
                colors = if (isDefault(defaults, 4)) ButtonDefaults.buttonColors() else colors!!,
                elevation = if (isDefault(defaults, 5)) ButtonDefaults.buttonElevation() else elevation,
                border = if (isDefault(defaults, 6)) null else border,
                contentPadding = if (isDefault(defaults, 7)) ButtonDefaults.ContentPadding else contentPadding!!,
                content = rowScopeSlot(content)!!,
            )
        }
    }

    /**
     * TextButton as the compiled call gives it: one slot after colors (elevation, bit 5); border,
     * contentPadding and interactionSource (bits 6 to 8) are not passed and keep their defaults.
     */
    @JvmStatic
    fun TextButton(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        content: Any,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            TextButton(
                onClick = onClick as () -> Unit,
                modifier = if (isDefault(defaults, 1)) Modifier else modifier!!,
                enabled = if (isDefault(defaults, 2)) true else enabled,
                shape = if (isDefault(defaults, 3)) ButtonDefaults.textShape else shape!!,
                colors = if (isDefault(defaults, 4)) ButtonDefaults.textButtonColors() else colors!!,
                elevation = if (isDefault(defaults, 5)) null else elevation,
                content = rowScopeSlot(content)!!,
            )
        }
    }
}

object CompiledIconButton {
    @JvmStatic
    fun IconButton(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?,
        content: Any,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            IconButton(
                onClick = onClick as () -> Unit,
                modifier = if (isDefault(defaults, 1)) Modifier else modifier!!,
                enabled = if (isDefault(defaults, 2)) true else enabled,
                colors = if (isDefault(defaults, 3)) IconButtonDefaults.iconButtonColors() else colors!!,
                interactionSource = if (isDefault(defaults, 4)) null else interactionSource,
                content = composableSlot(content)!!,
            )
        }
    }
}
