/*
 * Every outgoing request is rewritten to use the scheme, host and port in currentServerUrl,
 * keeping its own path and query. When a call throws, a lookup endpoint is asked for a primary
 * server. If it returns one that differs, it is stored in the volatile field shared by all
 * threads, so later requests go there. The failing request still throws.
 */
package com.priberio.listennotes.network

import android.util.Log

import com.priberio.listennotes.BuildConfig

import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

class ParseServerInterceptor : Interceptor {
    @Volatile
    @JvmField
    var currentServerUrl: HttpUrl = BuildConfig.SERVER_URL.toHttpUrl()

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalUrl = originalRequest.url
        // The path is replaced, not appended: with base h/parse, a request for
        // /classes/Note?limit=5 becomes h/classes/Note?limit=5.
        val newUrl = currentServerUrl.newBuilder()
            .encodedPath(originalUrl.encodedPath)
            .encodedQuery(originalUrl.encodedQuery ?: "")
            .build()
        val newRequest = originalRequest.newBuilder().url(newUrl).build()

        return try {
            chain.proceed(newRequest)
        } catch (e: Exception) {
            Log.w("ParseInterceptor", "请求失败，尝试切换节点: ${e.message}")
            // Ask the lookup endpoint for the current primary server
            val newBaseUrl: String? = try {
                // This fresh client has no interceptors, so the lookup cannot recurse into this
                // method.
                val tempClient = OkHttpClient.Builder()
                    .connectTimeout(2, TimeUnit.SECONDS)
                    .readTimeout(2, TimeUnit.SECONDS)
                    .build()

                val primaryRequest = Request.Builder()
                    .url(BuildConfig.PRIMARY_LOOKUP_URL)
                    .get()
                    .build()

                tempClient.newCall(primaryRequest).execute().use { resp ->
                    if (!resp.isSuccessful) return@use null
                    val body = resp.body?.string()
                    // A missing body parses as an empty string, which throws and is caught below
                    // as null.
                    val primaryVal = JSONObject(body ?: "").optString("primary")
                    Log.d("ParseInterceptor", "获取主节点 JSON: $body")
                    if (primaryVal.isNotEmpty()) {
                        if (!primaryVal.startsWith("http"))
                            "https://$primaryVal/parse"
                        else primaryVal
                    } else null
                }
            } catch (ex: Exception) {
                Log.e("ParseInterceptor", "获取主节点失败: ${ex.message}")
                null
            }
            if (newBaseUrl != null && newBaseUrl != currentServerUrl.toString()) {
                currentServerUrl = newBaseUrl.toHttpUrl()
                Log.i("ParseInterceptor", "切换到新节点: $newBaseUrl")
            }
            // Only later requests use the new server.
            throw e
        }
    }
}
