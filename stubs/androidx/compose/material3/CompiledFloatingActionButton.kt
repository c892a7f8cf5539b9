// Bridge for the compiled-shape call FloatingActionButtonKt.FloatingActionButton_X_z6DiA: hands on to material3.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.colorArgument
import androidx.compose.runtime.internal.composableSlot
import androidx.compose.runtime.internal.runComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

typealias FloatingActionButtonKt = CompiledFloatingActionButton

object CompiledFloatingActionButton {
    /**
     * The call passes (onClick, modifier, shape, containerColor, contentColor, elevation, content)
     * in the real order, without interactionSource and without a default mask: a null
     * modifier, shape or elevation is left to its default.
     */
    @JvmStatic
    fun FloatingActionButton_X_z6DiA(
        onClick: Function0<*>,
        modifier: Modifier?,
        shape: Shape?,
        containerColor: Any,
        contentColor: Any,
        elevation: FloatingActionButtonElevation?,
        content: Any,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        runComposable(composer) {
            FloatingActionButton(
                onClick = onClick as () -> Unit,
                modifier = modifier ?: Modifier,
                shape = shape ?: FloatingActionButtonDefaults.shape,
                containerColor = colorArgument(containerColor),
                contentColor = colorArgument(contentColor),
                elevation = elevation ?: FloatingActionButtonDefaults.elevation(),
                content = composableSlot(content)!!,
            )
        }
    }
}
