// Plain declaration: AsyncTimeout's slot in the merged okio.PriorityQueue heap (okio 3.9.0 has no such field); -1 while in no queue.
package okio

import java.util.WeakHashMap

private val heapIndexes = WeakHashMap<AsyncTimeout, Int>()

var AsyncTimeout.index: Int
    get() = synchronized(heapIndexes) { heapIndexes[this] ?: -1 }
    set(value) {
        synchronized(heapIndexes) { heapIndexes[this] = value }
    }
