package com.priberio.listennotes

import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.parse.ParseException
import com.parse.ParseUser
import com.priberio.listennotes.utils.dataStore
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The app's Parse client starts on a dead server; the look-up endpoint of the running parse-server
 * names that server as the primary. BuildConfig reads its settings once per class loader, so this
 * class runs in a sandbox of its own (the extra instrumented package) and sets them before it loads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.priberio.listennotes.failover"])
class FailOverTest {
    @Test
    fun afterAFailedCallTheAppTalksToThePrimaryThatTheLookUpNames() {
        assertEquals(deadServer, BuildConfig.SERVER_URL)
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it[booleanPreferencesKey("has_agreed")] = true } }
        val phone = "1%010d".format(System.nanoTime() % 10_000_000_000)
        val userId = server("users", JSONObject().put("username", phone).put("password", "secret"))
        server("classes/UserImmutableData", JSONObject().put("noteCount", 4)
            .put("user", JSONObject().put("__type", "Pointer").put("className", "_User").put("objectId", userId)))

        // The home screen's version check is the app's first call: it fails on the dead server.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        UiDriver.waitUntil(what = "the failed version check") {
            ShadowLog.getLogsForTag("UpgradeCheck").any { it.type == Log.ERROR && it.msg.contains(deadServer.toHttpUrl().port.toString()) }
        }
        var outcome: Pair<ParseUser?, ParseException?>? = null
        ParseUser.logInInBackground(phone, "secret") { user, e -> outcome = user to e }
        UiDriver.waitUntil(what = "the log-in") { outcome != null }
        assertNull(outcome!!.second)

        UiDriver.tap("个人")
        UiDriver.waitUntil(what = "the note count from the primary") { UiDriver.shows("你当前书写的便签数量为 4 条。") }
    }

    private fun server(path: String, body: JSONObject): String =
        ParseAdmin.request("POST", path, body, server = liveServer).getString("objectId")

    companion object {
        private val liveServer: String = System.getProperty("server.url")
        private val liveLookUp: String = System.getProperty("primary.lookup.url")
        private val deadServer = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/parse"

        @BeforeClass
        @JvmStatic
        fun startOnADeadServer() {
            System.setProperty("server.url", deadServer)
            System.setProperty("primary.lookup.url", liveServer.substringBeforeLast("/parse") + "/primary")
        }

        @AfterClass
        @JvmStatic
        fun restoreSettings() {
            System.setProperty("server.url", liveServer)
            System.setProperty("primary.lookup.url", liveLookUp)
        }
    }
}
