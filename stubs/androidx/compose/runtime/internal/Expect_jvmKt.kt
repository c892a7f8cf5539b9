// Bridge for the R8-moved name Expect_jvmKt.rememberComposableLambda: hands on to the runtime's rememberComposableLambda.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

typealias Expect_jvmKt = CompiledExpectJvm

object CompiledExpectJvm {
    /** The compiled call passes (key, block, composer); the lambda is tracked, as the compiler's own calls are. */
    /**
     * A block that already is a composable lambda (a source-form lambda that a join hands on) is used as
     * it is: a lambda wrapping it would cast it to its slot's function arity, which fails beyond two.
     */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambdaImpl =
        block as? ComposableLambdaImpl
            ?: computeComposable(composer) { rememberComposableLambda(key, true, block) } as ComposableLambdaImpl
}
