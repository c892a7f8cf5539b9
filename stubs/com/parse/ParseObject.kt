// Stand-in for the Parse Android SDK (com.parse), which no registry serves: see Parse.kt.
package com.parse

import org.json.JSONObject

/** One object of a server class, holding the fields as the REST API returned or the app put them. */
open class ParseObject(internal val className: String) {
    internal val data = JSONObject()

    internal val objectId: String?
        get() = data.optString("objectId").takeIf { it.isNotEmpty() }

    fun put(key: String, value: Any) {
        data.put(key, value)
    }

    fun getString(key: String): String? = data.opt(key) as? String

    fun getNumber(key: String): Number? = data.opt(key) as? Number

    fun getInt(key: String): Int = getNumber(key)?.toInt() ?: 0

    fun getParseFile(key: String): ParseFile? =
        (data.opt(key) as? JSONObject)?.takeIf { it.optString("__type") == "File" }
            ?.let { ParseFile(it.optString("url").takeIf { url -> url.isNotEmpty() }) }

    internal fun merge(json: JSONObject) {
        json.keys().forEach { key -> data.put(key, json.get(key)) }
    }

    internal fun toJson(): JSONObject = JSONObject(data.toString())

    /** The REST form of a reference to this object, as queries and fields take it. */
    internal fun toPointer(): JSONObject = JSONObject()
        .put("__type", "Pointer")
        .put("className", className)
        .put("objectId", checkNotNull(objectId) { "$className has not been saved" })
}
