// Bridge for the R8-moved name Expect_jvmKt.rememberComposableLambda: hands on to the runtime's rememberComposableLambda.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

typealias Expect_jvmKt = CompiledExpectJvm

object CompiledExpectJvm {
    /**
     * The compiled call passes (key, block, composer); the lambda is tracked, as the compiler's own calls are.
     * A block that already is a composable lambda is taken as it is: wrapped once more, the runtime would cast
     * it to a function of its own arity, which a ComposableLambdaImpl (first a Function2) fails for three.
     */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambdaImpl =
        block as? ComposableLambdaImpl
            ?: computeComposable(composer) { rememberComposableLambda(key, true, block) } as ComposableLambdaImpl
}
