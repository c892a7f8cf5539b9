package com.priberio.listennotes

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** The tests' own REST calls to the Parse server, with the master key, to set data up and read it back. */
object ParseAdmin {
    fun request(
        method: String,
        path: String,
        body: JSONObject? = null,
        bytes: ByteArray? = null,
        server: String = BuildConfig.SERVER_URL
    ): JSONObject {
        val request = Request.Builder().url("$server/$path")
            .header("X-Parse-Application-Id", BuildConfig.PARSE_APPLICATION_ID)
            .header("X-Parse-Master-Key", System.getProperty("parse.master.key")!!)
            .method(method, bytes?.toRequestBody("image/png".toMediaType())
                ?: body?.toString()?.toRequestBody("application/json".toMediaType()))
            .build()
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }
}
