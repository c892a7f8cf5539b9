/*
 * Drives MainActivity under Robolectric against a running parse-server. ParseAdmin seeds and reads
 * server rows with the master key, and UiDriver taps labels and waits until the screen or a
 * condition holds. The view model is fetched from the activity so tests can inspect Room and sync
 * state. Each test creates what it needs, such as a fresh user named by a phone-like number or an
 * AppVersion row, and deletes its version rows in finally blocks so later launches do not see
 * them. Consent is stored in the DataStore before launch, except in the analytics test, which
 * removes it to watch what waits for agreement.
 */
package com.priberio.listennotes

import android.content.Intent
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.parse.ParseUser
import androidx.room.Room
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.room.NoteDatabase
import com.priberio.listennotes.utils.dataStore
import com.priberio.listennotes.viewModel.NotesViewModel
import com.umeng.analytics.b
import com.umeng.analytics.pro.j
import java.io.File
import java.net.HttpURLConnection
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Data sync, version check and upgrade, analytics after consent; against the running parse-server. */
@RunWith(RobolectricTestRunner::class)
class ServerFeaturesTest {
    private val application = RuntimeEnvironment.getApplication()

    @Before
    fun resumeUi() = UiDriver.resumeUiDispatcher()

    @Test
    fun syncButtonUploadsLocalNotesAndDownloadsServerNotes() {
        // Signed in before launch, so the app starts with a current Parse user.
        val (phone, userId) = signedInUserWithConsent()
        // One note exists only on the server and one only locally, so a correct sync ends with
        // both notes on each side.
        serverNote(userId, phone, "from the server", 7L)
        val viewModel = launch()
        runBlocking { viewModel.insert(Note(noteText = "written here", timestamp = 5L, creationTime = 5L)).join() }

        UiDriver.tap("个人")
        UiDriver.waitUntil(what = "the My screen") { UiDriver.shows("数据同步") }
        // Tapping 数据同步 on the My screen starts the sync; the server's note then appearing on the
        // home screen shows the download landed.
        UiDriver.tap("数据同步")
        UiDriver.waitUntil(what = "the server's note on the home screen") { UiDriver.shows("from the server") }
        UiDriver.tap("个人")
        // Waiting until the home list is gone means the navigation has settled before the stores
        // are read.
        UiDriver.waitUntil(what = "the My screen after the sync") { UiDriver.shows("数据同步") && !UiDriver.shows("from the server") }

        // Both helpers sort their texts, so row order does not matter.
        assertEquals(listOf("from the server", "written here"), localTexts(viewModel))
        assertEquals(listOf("from the server", "written here"), serverTexts(phone))
    }

    @Test
    fun refreshCarriesEditsBothWaysWithoutDuplicating() {
        val (phone, userId) = signedInUserWithConsent()
        val fromServer = serverNote(userId, phone, "server v1", 7L)
        val viewModel = launch()
        runBlocking {
            viewModel.insert(Note(noteText = "local v1", timestamp = 5L, creationTime = 5L)).join()
            viewModel.refresh()
            // The second refresh must change nothing, since after the first one both notes are
            // synced with matching timestamps.
            viewModel.refresh()
            assertEquals(listOf("local v1", "server v1"), serverTexts(phone))
            assertEquals(listOf("local v1", "server v1"), localTexts(viewModel))

            // An edit here is sent again; a newer edit on the server comes down.
            val local = viewModel.allNotes.first().single { it.noteText == "local v1" }
            // The newer timestamp together with hasTimestampChanged set is what makes this an edit
            // that refresh sends.
            viewModel.update(local.copy(noteText = "local v2", timestamp = 8L, hasTimestampChanged = true)).join()
            // Timestamp 9 beats the local copy's 7, so the next refresh brings server v2 down.
            server("PUT", "classes/Note/$fromServer", JSONObject().put("noteText", "server v2").put("timestamp", 9L))
            viewModel.refresh()

            assertEquals(listOf("local v2", "server v2"), serverTexts(phone))
            assertEquals(listOf("local v2", "server v2"), localTexts(viewModel))
            assertFalse(viewModel.allNotes.first().any { it.hasTimestampChanged })
            // Two notes are on the server after the sync.
            assertEquals(2, viewModel.noteCount.value)
        }
    }

    @Test
    fun newerVersionOnTheServerDownloadsWithProgressAndOpensTheInstaller() {
        agree()
        // 256 KiB of a repeating byte pattern, compared byte for byte after the download.
        val apk = ByteArray(256 * 1024) { it.toByte() }
        MockWebServer().use { files ->
            files.enqueue(MockResponse().setResponseCode(HttpURLConnection.HTTP_NOT_FOUND))
            files.enqueue(MockResponse().setBody(Buffer().write(apk)).throttleBody(16 * 1024, 40, TimeUnit.MILLISECONDS))
            // Posted before launch so the startup version check finds it, with the message the
            // dialog must show.
            val version = server("POST", "classes/AppVersion", JSONObject().put("version", "2")
                .put("downloadUrl", files.url("/listennotes.apk").toString()).put("message", "修复了一些问题")).getString("objectId")
            try {
                launch()
                UiDriver.waitUntil(what = "the upgrade dialog") { UiDriver.shows("发现新版本！") }
                assertTrue(UiDriver.shows("修复了一些问题"))

                // A failed download gives the button back and opens nothing.
                UiDriver.tap("升级")
                // A request count of 1 means the 404 has been served.
                UiDriver.waitUntil(what = "the failed download") { files.requestCount == 1 }
                // Idles so the failure handling finishes before the button is checked.
                UiDriver.idle(500)
                UiDriver.waitUntil(what = "the button after the failure") { UiDriver.shows("升级") }
                // No activity may start after a failed download.
                assertNull(shadowOf(application).peekNextStartedActivity())

                UiDriver.tap("升级")
                val shownPercentages = mutableSetOf<String>()
                UiDriver.waitUntil(what = "the installer") {
                    // Each poll records every percentage label on screen until the installer
                    // starts.
                    UiDriver.texts().filter { it.endsWith("%") }.forEach { shownPercentages.add(it) }
                    shadowOf(application).peekNextStartedActivity() != null
                }
                val install = shadowOf(application).nextStartedActivity

                // Needs a value other than 0% and 100%, which shows progress was reported during
                // the transfer.
                assertTrue("progress shown: $shownPercentages", shownPercentages.any { it != "0%" && it != "100%" })
                assertEquals(Intent.ACTION_VIEW, install.action)
                assertEquals("application/vnd.android.package-archive", install.type)
                // The file is named after the version (update-2.apk) and is handed out as a
                // content URI under the cache path.
                assertEquals("content://com.priberio.listennotes.fileprovider/cache/update-2.apk", install.data.toString())
                assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
                assertArrayEquals(apk, File(application.cacheDir, "update-2.apk").readBytes())
                // Both downloads hit the posted path, so the retry reused the downloadUrl.
                assertEquals(listOf("/listennotes.apk", "/listennotes.apk"), listOf(files.takeRequest().path, files.takeRequest().path))
            } finally {
                // Deleted even on failure, since a leftover row would bring the dialog up in other
                // tests.
                server("DELETE", "classes/AppVersion/$version", null)
            }
        }
    }

    @Test
    fun theInstalledVersionOnTheServerBringsNoUpgradeDialog() {
        agree()
        // The installed versionCode is posted as the server's version, so the check finds nothing
        // newer.
        val installed = application.packageManager.getPackageInfo(application.packageName, 0).longVersionCode
        val version = server("POST", "classes/AppVersion", JSONObject().put("version", installed.toString())
            .put("downloadUrl", "http://127.0.0.1:9/listennotes.apk")).getString("objectId")
        try {
            launch()
            // This log line shows the check read the posted row before the test asserts that no
            // dialog appeared.
            UiDriver.waitUntil(what = "the version check") {
                ShadowLog.getLogsForTag("UpgradeCheck").any { it.msg == "远程版本号: $installed" }
            }
            // Extra idle time, so a dialog that would appear after the log line has time to show.
            UiDriver.idle(300)
            assertFalse(UiDriver.shows("发现新版本！"))
        } finally {
            server("DELETE", "classes/AppVersion/$version", null)
        }
    }

    @Test
    fun analyticsAndDeviceIdStartOnlyAfterConsent() {
        // Removes consent so the app starts as on a first run.
        runBlocking { application.dataStore.edit { it.remove(booleanPreferencesKey("has_agreed")) } }
        // A fresh value each run; the test later expects it as the view model's oaid and in the
        // logged event.
        j.b = "oaid-" + System.nanoTime()
        j.c_2 = false
        // These lists are cleared so that only this run's entries are counted.
        j.requests.clear()
        b.a.a_3.d.endedPages.clear()
        val events = FirebaseAnalytics.getInstance(application).events
        events.clear()
        storedNote("tracked note")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        UiDriver.waitUntil(what = "the consent dialog") { UiDriver.shows("同意并开始使用") }
        // Gives anything that would start without consent one second to show up in the checks
        // below.
        UiDriver.idle(1000)

        // Before agreeing: no entries in j.requests, no OAID and no page ends.
        assertTrue(j.requests.isEmpty())
        assertNull(viewModelOf(controller.get()).oaid)
        assertTrue(b.a.a_3.d.endedPages.isEmpty())

        UiDriver.tap("同意并开始使用")
        val viewModel = viewModelOf(controller.get())
        // The OAID arrives only after the tap on the consent button.
        UiDriver.waitUntil(what = "the OAID") { viewModel.oaid == j.b }
        // Exactly one entry, the app's package name.
        assertEquals(listOf(application.packageName), j.requests)
        // Agreeing alone records no page end and no event.
        assertTrue(b.a.a_3.d.endedPages.isEmpty() && events.isEmpty())
        UiDriver.tap("个人")
        // Leaving the home page for 个人 records the page's end.
        UiDriver.waitUntil(what = "the page end") { b.a.a_3.d.endedPages.isNotEmpty() }
        controller.get().onBackPressedDispatcher.onBackPressed()
        UiDriver.waitUntil(what = "the note") { UiDriver.shows("tracked note") }
        UiDriver.longPress("tracked note")

        // One home page end per departure: first to 个人, then through the long press.
        assertEquals(listOf("首页最近所有便签", "首页最近所有便签"), b.a.a_3.d.endedPages)
        assertEquals(listOf("RecentNotesScreen_LongClickEditNote"), events.map { it.first })
        // The event carries the OAID and the note text under the keys that logClickEvent writes.
        assertEquals(j.b, events[0].second!!.getString("oaid"))
        assertEquals("tracked note", events[0].second!!.getString("text"))
    }

    /** A note already stored before the app starts. */
    private fun storedNote(text: String) {
        // Opens the database by the name the app uses, so the app finds this row at startup. It is
        // closed before the activity opens its own instance.
        val database = Room.databaseBuilder(application, NoteDatabase::class.java, "notes_table").build()
        runBlocking { database.noteDao().insert(Note(noteText = text, timestamp = 5L, creationTime = 5L)) }
        database.close()
    }

    private fun viewModelOf(activity: MainActivity) = ViewModelProvider(activity)[NotesViewModel::class.java]

    private fun launch(): NotesViewModel {
        // setup takes the activity through create, start and resume, and the idle lets startup
        // work run.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        UiDriver.idle(500)
        return viewModelOf(activity)
    }

    /** The consent, stored as the app stores it. */
    private fun agree() = runBlocking<Unit> { application.dataStore.edit { it[booleanPreferencesKey("has_agreed")] = true } }

    /** A new user on the server, signed in here, with the consent stored. */
    private fun signedInUserWithConsent(): Pair<String, String> {
        agree()
        // "1" plus ten digits from nanoTime, zero-padded to 11 characters (a remainder of 42 gives
        // 10000000042), so each run makes a new user.
        val phone = "1%010d".format(System.nanoTime() % 10_000_000_000)
        val userId = server("POST", "users", JSONObject().put("username", phone).put("password", "secret")).getString("objectId")
        var signedIn: ParseUser? = null
        // Errors are ignored: a failed log-in leaves signedIn null, and the wait below does not
        // pass.
        ParseUser.logInInBackground(phone, "secret") { user, _ -> signedIn = user }
        UiDriver.waitUntil(what = "log-in") { signedIn != null }
        return phone to userId
    }

    /**
     * The pointer ties the note to the user so that refresh's query by user finds it, and
     * remoteUser lets serverTexts find it.
     */
    private fun serverNote(userId: String, phone: String, text: String, time: Long): String =
        server("POST", "classes/Note", JSONObject().put("noteText", text).put("timestamp", time).put("creationTime", time)
            .put("pinned", 0).put("remoteUser", phone)
            .put("user", JSONObject().put("__type", "Pointer").put("className", "_User").put("objectId", userId))).getString("objectId")

    private fun localTexts(viewModel: NotesViewModel) = runBlocking { viewModel.allNotes.first().map { it.noteText }.sorted() }

    private fun serverTexts(phone: String): List<String> {
        // The where clause is URL-encoded JSON. Notes uploaded by refresh match it too, since they
        // carry the username, which here is the phone.
        val results = server("GET", "classes/Note?where=" + URLEncoder.encode("""{"remoteUser":"$phone"}""", "UTF-8"), null).getJSONArray("results")
        return (0 until results.length()).map { results.getJSONObject(it).getString("noteText") }.sorted()
    }

    /**
     * Goes to BuildConfig.SERVER_URL, which is ParseAdmin's default server.
     */
    private fun server(method: String, path: String, body: JSONObject?) = ParseAdmin.request(method, path, body)
}
