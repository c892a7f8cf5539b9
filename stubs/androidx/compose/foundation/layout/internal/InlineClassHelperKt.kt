// Bridge for foundation-layout's internal InlineClassHelperKt.throwIllegalArgumentException, as the compiled weight check calls it.
package androidx.compose.foundation.layout.internal

typealias InlineClassHelperKt = CompiledLayoutInlineClassHelper

object CompiledLayoutInlineClassHelper {
    @JvmStatic
    fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
}
