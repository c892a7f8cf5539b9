// Bridge for the compiled-shape call RoundedCornerShapeKt.RoundedCornerShape_0680j_4 (all corners in dp).
package androidx.compose.foundation.shape

import androidx.compose.runtime.internal.dpArgument

typealias RoundedCornerShapeKt = CompiledRoundedCornerShape

object CompiledRoundedCornerShape {
    @JvmStatic
    fun RoundedCornerShape_0680j_4(size: Any): RoundedCornerShape = RoundedCornerShape(dpArgument(size))
}
