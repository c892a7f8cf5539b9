// BlendModeColorFilter(color, blendMode) as Java files call it: Java cannot reach the constructor that takes the packed Color and BlendMode values.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.ui.graphics.compiled

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter

object ColorFilters {
    @JvmStatic
    fun BlendModeColorFilter(color: Long, blendMode: Int): BlendModeColorFilter =
        BlendModeColorFilter(androidx.compose.ui.graphics.Color(color.toULong()), BlendMode(blendMode))
}
