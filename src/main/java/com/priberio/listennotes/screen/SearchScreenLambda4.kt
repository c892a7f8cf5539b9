// 访问 Compose 运行时内部的快照状态
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.priberio.listennotes.screen

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.lock
import androidx.compose.runtime.snapshots.openSnapshots

// 按 classId 分派的单参数函数
class SearchScreenLambda4(
    private val classId: Int,   // 类标识(0~2)
    private val function: Function1<Any, Any>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                // Id 0 takes a String and drops the function's result, returning Unit.
                function.invoke(p1 as String)
                return Unit
            }
            // Id 1 takes a Long and returns the function's result unchanged.
            1 -> return function.invoke(p1 as Long)
            else -> {
                    val result = function.invoke(p1 as SnapshotIdSet) as Snapshot
                    // Other ids treat the result as a snapshot and add its id to the shared open
                    // set under the runtime lock.
                    synchronized(lock) { openSnapshots = openSnapshots.set(result.snapshotId) }
                return result
            }
        }
    }

}
