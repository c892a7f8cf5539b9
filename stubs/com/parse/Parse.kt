// Stand-in for the Parse Android SDK (com.parse), which no registry serves: the members that the app calls,
// speaking Parse's REST API over OkHttp to the configured server. It keeps only what the SDK keeps: the
// current user and its session token, in memory and in the app's files directory.
package com.parse

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** Entry point: the app's start calls [initialize] once, before any other Parse call. */
object Parse {
    class Configuration private constructor(
        internal val context: Context,
        internal val applicationId: String,
        internal val clientKey: String?,
        internal val server: String,
        internal val clientBuilder: OkHttpClient.Builder
    ) {
        class Builder(private val context: Context) {
            private var applicationId: String? = null
            private var clientKey: String? = null
            private var server: String? = null
            private var clientBuilder: OkHttpClient.Builder? = null

            fun applicationId(applicationId: String): Builder = apply { this.applicationId = applicationId }

            fun clientKey(clientKey: String?): Builder = apply { this.clientKey = clientKey }

            fun server(server: String): Builder = apply { this.server = server }

            /** The builder of the client that carries every call; its interceptors stay in the chain. */
            fun clientBuilder(clientBuilder: OkHttpClient.Builder?): Builder = apply { this.clientBuilder = clientBuilder }

            fun build(): Configuration = Configuration(
                context.applicationContext ?: context,
                checkNotNull(applicationId) { "applicationId is required" },
                clientKey,
                checkNotNull(server) { "server is required" },
                clientBuilder ?: OkHttpClient.Builder()
            )
        }
    }

    @JvmStatic
    fun initialize(configuration: Configuration) {
        ParseClient.configure(configuration)
    }
}

/** The REST calls, the worker threads of the *InBackground calls, and the stored current user. */
internal object ParseClient {
    private const val CURRENT_USER_FILE = "parse/currentUser.json"
    private val jsonType = "application/json; charset=utf-8".toMediaType()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "parse-background").apply { isDaemon = true }
    }

    private lateinit var configuration: Parse.Configuration
    private lateinit var client: OkHttpClient
    private lateinit var serverUrl: HttpUrl

    @Volatile
    var currentUser: ParseUser? = null
        private set

    fun configure(configuration: Parse.Configuration) {
        this.configuration = configuration
        client = configuration.clientBuilder.build()
        serverUrl = configuration.server.trimEnd('/').plus("/").toHttpUrl()
        currentUser = currentUserFile().takeIf { it.isFile }
            ?.let { ParseUser().apply { merge(JSONObject(it.readText())) } }
    }

    private fun checkInitialized() {
        check(::configuration.isInitialized) { "Parse.initialize(...) must be called first" }
    }

    private fun currentUserFile() = File(configuration.context.filesDir, CURRENT_USER_FILE)

    /** Makes [user] the current user and stores it with its session token (the password is not kept). */
    fun becomeCurrentUser(user: ParseUser?) {
        checkInitialized()
        currentUser = user
        val file = currentUserFile()
        if (user == null) {
            file.delete()
        } else {
            file.parentFile?.mkdirs()
            file.writeText(user.toJson().toString())
        }
    }

    /** One REST call; the answer's JSON, or a ParseException with the server's code and message. */
    fun request(method: String, path: String, query: Map<String, String> = emptyMap(), body: JSONObject? = null, sessionToken: String? = currentUser?.sessionToken): JSONObject {
        checkInitialized()
        val url = serverUrl.newBuilder(path)!!.apply { query.forEach { (name, value) -> addQueryParameter(name, value) } }.build()
        val request = Request.Builder().url(url)
            .header("X-Parse-Application-Id", configuration.applicationId)
            .apply { configuration.clientKey?.let { header("X-Parse-Client-Key", it) } }
            .apply { sessionToken?.let { header("X-Parse-Session-Token", it) } }
            .method(method, body?.toString()?.toRequestBody(jsonType) ?: if (method == "GET") null else "{}".toRequestBody(jsonType))
            .build()
        try {
            client.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                val json = if (text.isBlank()) JSONObject() else JSONObject(text)
                if (!response.isSuccessful) {
                    throw ParseException(json.optInt("code", ParseException.OTHER_CAUSE), json.optString("error", "HTTP ${response.code}"))
                }
                return json
            }
        } catch (e: IOException) {
            throw ParseException(ParseException.CONNECTION_FAILED, e.message, e)
        } catch (e: org.json.JSONException) {
            throw ParseException(ParseException.OTHER_CAUSE, e.message, e)
        }
    }

    /** Uploads raw bytes (a file) and returns the server's answer. */
    fun upload(path: String, bytes: ByteArray): JSONObject {
        checkInitialized()
        val request = Request.Builder().url(serverUrl.newBuilder(path)!!.build())
            .header("X-Parse-Application-Id", configuration.applicationId)
            .apply { configuration.clientKey?.let { header("X-Parse-Client-Key", it) } }
            .apply { currentUser?.sessionToken?.let { header("X-Parse-Session-Token", it) } }
            .post(bytes.toRequestBody("application/octet-stream".toMediaType()))
            .build()
        try {
            client.newCall(request).execute().use { response ->
                val json = JSONObject(response.body?.string().orEmpty().ifBlank { "{}" })
                if (!response.isSuccessful) throw ParseException(json.optInt("code", ParseException.OTHER_CAUSE), json.optString("error"))
                return json
            }
        } catch (e: IOException) {
            throw ParseException(ParseException.CONNECTION_FAILED, e.message, e)
        }
    }

    /** Runs [work] on a worker thread and hands its outcome to [done] on the main thread. */
    fun <T> inBackground(work: () -> T, done: (T?, ParseException?) -> Unit) {
        executor.execute {
            val (result, error) = try {
                work() to null
            } catch (e: Exception) {
                null to (e as? ParseException ?: ParseException(ParseException.OTHER_CAUSE, e.message, e))
            }
            mainHandler.post { done(result, error) }
        }
    }
}
