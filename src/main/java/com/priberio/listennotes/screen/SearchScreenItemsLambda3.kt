/*
 * Acts as a contentType lookup: it indexes items with the numeric argument, throwing when out of
 * range, and returns null for every index.
 */
package com.priberio.listennotes.screen

import com.priberio.listennotes.room.Note

// items 的 contentType：读取对应元素后返回 null
class SearchScreenItemsLambda3(
    private val items: List<Note>,
    private val classId: Int,
) : Function1<Any?, Any?> {
    operator override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> items[(p1 as Number).toInt()]
            else -> items[(p1 as Number).toInt()]
        }
        return null
    }
}
