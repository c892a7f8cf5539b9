// Bridge for the compiled-shape calls IconKt.Icon_ww6aTOc (ImageVector) and Icon_ww6aTOc_2 (Painter): hand on to material3 Icon (Java files import this IconKt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.material3.compiled

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.colorArgument
import androidx.compose.runtime.internal.isDefault
import androidx.compose.runtime.internal.runComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object IconKt {
    @JvmStatic
    fun Icon_ww6aTOc(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Any,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        // The changed mask is ignored, unlike material3's compiled Icon, which reads it when it
        // decides whether to skip.
        runComposable(composer) {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (isDefault(defaults, 2)) Modifier else modifier!!,
                tint = if (isDefault(defaults, 3)) LocalContentColor.current else colorArgument(tint),
            )
        }
    }

    @JvmStatic
    fun Icon_ww6aTOc_2(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Any,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (isDefault(defaults, 2)) Modifier else modifier!!,
                tint = if (isDefault(defaults, 3)) LocalContentColor.current else colorArgument(tint),
            )
        }
    }
}
