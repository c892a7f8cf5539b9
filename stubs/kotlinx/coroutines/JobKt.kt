package kotlinx.coroutines

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Bridge: in the compiled parts R8 moved several kotlinx.coroutines functions onto the facade `JobKt`,
// which Kotlin cannot name (launch$default is the compiled form of launch with defaulted arguments; from
// is the JVM name of Executor.asCoroutineDispatcher). Each hands on to the library function it stands for.

typealias JobKt = JobKtMovedMembers

object JobKtMovedMembers {
    /** launch with default flags: bit 0 set leaves the context to its default (and bit 1 the start). */
    @JvmStatic
    fun `launch$default`(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = scope.launch(if (defaults and 1 != 0) EmptyCoroutineContext else context!!, block = block)

    @JvmStatic
    fun CoroutineScope(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    @JvmStatic
    fun from(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

    @JvmStatic
    fun `SupervisorJob$default`(): CompletableJob = SupervisorJob()
}
