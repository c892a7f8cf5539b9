// Stand-in for the Parse Android SDK (com.parse), which no registry serves: see Parse.kt.
package com.parse

import org.json.JSONObject

/** One object of a server class, holding the fields as the REST API returned or the app put them. */
open class ParseObject(internal val className: String) {
    internal val data = JSONObject()

    internal val objectId: String?
        get() = data.optString("objectId").takeIf { it.isNotEmpty() }

    // The fields put since the last save: what an update of a stored object sends.
    internal val changed = mutableSetOf<String>()

    fun put(key: String, value: Any) {
        changed.add(key)
        data.put(key, when (value) {
            is ParseObject -> value.toPointer()
            is ParseFile -> value.toJson()
            else -> value
        })
    }

    fun getString(key: String): String? = data.opt(key) as? String

    fun getNumber(key: String): Number? = data.opt(key) as? Number

    fun getInt(key: String): Int = getNumber(key)?.toInt() ?: 0

    fun getLong(key: String): Long = getNumber(key)?.toLong() ?: 0L

    fun getBoolean(key: String): Boolean = data.optBoolean(key)

    /** Creates the object on the server, or sends its fields to the object it already is, on the calling thread. */
    fun save() {
        val id = objectId
        val fields = JSONObject()
        (if (id == null) data.keys().asSequence().toList() else changed.toList() - "objectId").forEach { fields.put(it, data.get(it)) }
        merge(if (id == null) ParseClient.request("POST", "classes/$className", body = fields)
              else ParseClient.request("PUT", "classes/$className/$id", body = fields))
        changed.clear()
        // The current user is kept on disk as the SDK keeps it, so a saved change outlives a restart.
        if (this === ParseClient.currentUser) ParseClient.becomeCurrentUser(this)
    }

    fun saveInBackground(callback: SaveCallback) {
        ParseClient.inBackground({ save() }) { _, e -> callback.done(e) }
    }

    fun deleteInBackground(callback: DeleteCallback) {
        ParseClient.inBackground({ ParseClient.request("DELETE", "classes/$className/${checkNotNull(objectId)}") }) { _, e -> callback.done(e) }
    }

    fun getParseFile(key: String): ParseFile? =
        (data.opt(key) as? JSONObject)?.takeIf { it.optString("__type") == "File" }
            ?.let { ParseFile(it.optString("url").takeIf { url -> url.isNotEmpty() }, it.optString("name")) }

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
