// Stand-in for the Parse Android SDK (com.parse), which no registry serves: see Parse.kt.
package com.parse

import org.json.JSONObject

/** A query on one server class, sent as GET classes/<class> with where/order/limit. */
class ParseQuery<T : ParseObject>(private val className: String) {
    private val where = JSONObject()
    private var order: String? = null

    fun whereEqualTo(key: String, value: Any): ParseQuery<T> = apply {
        where.put(key, if (value is ParseObject) value.toPointer() else value)
    }

    fun orderByDescending(key: String): ParseQuery<T> = apply { order = "-$key" }

    /** Runs the query on the calling thread. */
    fun find(): List<T> = find(limit = null)

    /** The first result, or null with OBJECT_NOT_FOUND, handed to [callback] on the main thread. */
    fun getFirstInBackground(callback: GetCallback<T>) {
        ParseClient.inBackground({
            find(limit = 1).firstOrNull()
                ?: throw ParseException(ParseException.OBJECT_NOT_FOUND, "no results found for query")
        }) { result, e -> callback.done(result, e) }
    }

    private fun find(limit: Int?): List<T> {
        val query = mutableMapOf("where" to where.toString())
        order?.let { query["order"] = it }
        limit?.let { query["limit"] = it.toString() }
        val results = ParseClient.request("GET", "classes/$className", query).getJSONArray("results")
        return (0 until results.length()).map { index ->
            @Suppress("UNCHECKED_CAST")
            ParseObject(className).apply { merge(results.getJSONObject(index)) } as T
        }
    }

    companion object {
        @JvmStatic
        fun <T : ParseObject> getQuery(className: String): ParseQuery<T> = ParseQuery(className)
    }
}
