package com.priberio.listennotes.network

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParseServerInterceptorTest {
    @Test
    fun callGoesToTheCurrentServerKeepingPathAndQuery() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("ok"))
            val interceptor = ParseServerInterceptor()
            interceptor.currentServerUrl = server.url("/parse/")
            val client = OkHttpClient.Builder().addInterceptor(interceptor).build()

            val body = client.newCall(Request.Builder().url("http://old.invalid:9/parse/classes/Note?limit=5").build())
                .execute().use { it.body!!.string() }

            assertEquals("ok", body)
            assertEquals("/parse/classes/Note?limit=5", server.takeRequest().path)
        }
    }
}
