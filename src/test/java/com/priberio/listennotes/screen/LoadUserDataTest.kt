/*
 * Runs LoadUserData against a live parse-server. Parse is set up with the redirecting interceptor.
 * A user and its UserImmutableData row are created through ParseAdmin, and that user is logged in
 * through the SDK. load() then runs, and the test checks the note count, the built User and the
 * error flag it writes into the Compose states it was given.
 */
package com.priberio.listennotes.screen

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.parse.Parse
import com.parse.ParseUser
import com.priberio.listennotes.BuildConfig
import com.priberio.listennotes.network.ParseServerInterceptor
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.priberio.listennotes.ParseAdmin

/** Against the running parse-server (server/start.sh). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoadUserDataTest {
    @Test
    fun loadReadsTheCurrentUsersNoteCount() {
        Parse.initialize(
            Parse.Configuration.Builder(RuntimeEnvironment.getApplication())
                .applicationId(BuildConfig.PARSE_APPLICATION_ID)
                .clientKey(BuildConfig.PARSE_CLIENT_KEY)
                .server(BuildConfig.SERVER_URL)
                .clientBuilder(OkHttpClient.Builder().addInterceptor(ParseServerInterceptor()))
                .build()
        )
        // The server holds the user and its UserImmutableData row; the app only reads them.
        val phone = "1%010d".format(System.currentTimeMillis() % 10_000_000_000)
        // The username is "1" plus the clock's last ten digits, zero-padded. A clock of
        // 1700000000123 gives 10000000123, an 11-digit number that changes between runs.
        val userId = serverPost("users", JSONObject().put("username", phone).put("password", "secret").put("phoneNumber", phone))
        // This is a Parse REST pointer, which ties the next row to this user.
        val pointer = JSONObject().put("__type", "Pointer").put("className", "_User").put("objectId", userId)
        serverPost("classes/UserImmutableData", JSONObject().put("user", pointer).put("noteCount", 7))
        var loggedIn: ParseUser? = null
        // The loop below idles the main looper so this callback can run, for at most 100 rounds
        // about 50 ms apart. If the log-in fails, loggedIn stays null and the asserts fail.
        ParseUser.logInInBackground(phone, "secret") { user, _ -> loggedIn = user }
        for (attempt in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (loggedIn != null) break
            Thread.sleep(50)
        }
        // The last field of this default user carries through into the loaded user, as the
        // expected value shows.
        val defaultUser = User("", "", "", "default")
        val noteCount = mutableStateOf<Int?>(null)
        val user = mutableStateOf<User?>(null)
        val networkError = mutableStateOf<Boolean?>(null)

        // load() runs on its own thread, and join() makes all of its state writes finish before
        // the asserts read them.
        thread { LoadUserData(true, defaultUser, noteCount, user, networkError).load() }.join()

        assertEquals(7, noteCount.value)
        assertEquals(User(phone, "你当前书写的便签数量为 7 条。", "位置", "default"), user.value)
        // After a successful load the error state is still null.
        assertEquals(null, networkError.value)
    }

    private fun serverPost(path: String, body: JSONObject): String = ParseAdmin.request("POST", path, body).getString("objectId")
}
