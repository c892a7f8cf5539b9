// Stand-in for the Parse Android SDK (com.parse), which no registry serves: see Parse.kt.
package com.parse

import org.json.JSONObject

/** A file stored on the server, as a field of an object names it; a new one is uploaded by [save]. */
class ParseFile internal constructor(var url: String?, private var name: String? = null, private val bytes: ByteArray? = null) {
    constructor(name: String, bytes: ByteArray) : this(null, name, bytes)

    /** Uploads the file's bytes on the calling thread; the server gives its stored name and url. */
    fun save() {
        val stored = ParseClient.upload("files/$name", checkNotNull(bytes))
        name = stored.getString("name")
        url = stored.getString("url")
    }

    internal fun toJson(): JSONObject = JSONObject().put("__type", "File").put("name", name).put("url", url)
}
