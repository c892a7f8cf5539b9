// Bridge for the facade ComposableLambdaKt as the compiled code calls it (rememberComposableLambda with an explicit composer): hands on to the runtime.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

typealias ComposableLambdaKt = CompiledComposableLambda

object CompiledComposableLambda {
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
