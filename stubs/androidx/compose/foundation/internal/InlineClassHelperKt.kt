// Bridge for foundation's internal InlineClassHelperKt.throwIllegalStateExceptionForNullCheck, as the compiled null check calls it.
package androidx.compose.foundation.internal

typealias InlineClassHelperKt = CompiledFoundationInlineClassHelper

object CompiledFoundationInlineClassHelper {
    @JvmStatic
    fun throwIllegalStateExceptionForNullCheck(message: String): Nothing = throw IllegalStateException(message)
}
