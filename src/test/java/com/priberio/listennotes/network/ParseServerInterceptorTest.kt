/*
 * Checks the interceptor that redirects Parse calls. Each request keeps its own path and query but
 * goes to the scheme, host and port of currentServerUrl. After a call to that server fails, the
 * interceptor asks the look-up endpoint named by PRIMARY_LOOKUP_URL for a primary server and sends
 * later calls there. MockWebServer instances play the current, look-up and primary servers.
 */
package com.priberio.listennotes.network

import com.priberio.listennotes.BuildConfig
import java.io.IOException
import java.net.InetAddress
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application is used, so none of the app's own start-up code runs around these calls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParseServerInterceptorTest {
    @Test
    fun callGoesToTheCurrentServerKeepingPathAndQuery() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("ok"))
            val interceptor = ParseServerInterceptor()
            // The /parse/ path of this URL is not prepended. The request below arrives as
            // /parse/classes/Note?limit=5, not /parse/parse/..., so only scheme, host and port
            // come from here.
            interceptor.currentServerUrl = server.url("/parse/")
            val client = OkHttpClient.Builder().addInterceptor(interceptor).build()

            // The host old.invalid cannot resolve, so this call can succeed only if the
            // interceptor rewrote it.
            val body = client.newCall(Request.Builder().url("http://old.invalid:9/parse/classes/Note?limit=5").build())
                .execute().use { it.body!!.string() }

            assertEquals("ok", body)
            assertEquals("/parse/classes/Note?limit=5", server.takeRequest().path)
        }
    }

    @Test
    fun failedCallSwitchesToThePrimaryThatTheLookUpNames() {
        val lookUpUrl = BuildConfig.PRIMARY_LOOKUP_URL.toHttpUrl()
        MockWebServer().use { lookUp ->
            MockWebServer().use { failing ->
                MockWebServer().use { primary ->
                    lookUp.start(InetAddress.getByName(lookUpUrl.host), lookUpUrl.port)
                    // The look-up replies with JSON whose "primary" field holds the primary
                    // server's URL.
                    lookUp.enqueue(MockResponse().setBody("""{"primary":"${primary.url("/parse")}"}"""))
                    failing.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
                    primary.enqueue(MockResponse().setBody("ok"))
                    val interceptor = ParseServerInterceptor()
                    interceptor.currentServerUrl = failing.url("/parse")
                    // With retries off, the dropped connection surfaces as the IOException
                    // expected below, rather than OkHttp trying the request again.
                    val client = OkHttpClient.Builder().addInterceptor(interceptor).retryOnConnectionFailure(false).build()
                    val call = { client.newCall(Request.Builder().url("http://old.invalid:9/parse/classes/Note?limit=1").build()).execute() }

                    assertThrows(IOException::class.java) { call() }
                    // The same request sent again now reaches the primary, so the switch stays in
                    // the interceptor between calls.
                    val body = call().use { it.body!!.string() }

                    assertEquals("ok", body)
                    // The look-up server was asked at the path of the configured look-up URL.
                    assertEquals(lookUpUrl.encodedPath, lookUp.takeRequest().path)
                    assertEquals("/parse/classes/Note?limit=1", primary.takeRequest().path)
                }
            }
        }
    }
}
