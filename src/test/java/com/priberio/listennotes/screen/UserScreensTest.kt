/*
 * Launches MainActivity under Robolectric, drives its Compose screens through UiDriver, and checks
 * the results both on screen and in the parse-server through ParseAdmin's REST calls. launch
 * records every controller so that closeScreens can end whatever is still alive. start stores
 * consent and waits for the home screen. newUser, loggedIn and whereUser set up users and read
 * rows on the server. The consent flag in DataStore and the Parse current user persist across
 * launches within a test, so each test sets them before it starts a screen.
 */
package com.priberio.listennotes.screen

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import com.parse.ParseException
import com.parse.ParseUser
import com.priberio.listennotes.BuildConfig
import com.priberio.listennotes.MainActivity
import com.priberio.listennotes.UiDriver
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.utils.dataStore
import com.priberio.listennotes.viewModel.NotesViewModel
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.net.URLEncoder
import kotlin.random.Random
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.priberio.listennotes.ParseAdmin

/** The user screens (consent, My, log-in, sign-up, settings...) from MainActivity, against the running parse-server. */
@RunWith(RobolectricTestRunner::class)
// Real text layout, so that a touch finds the links inside the consent text.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserScreensTest {
    /**
     * This is the same application whose DataStore the app reads the consent flag from.
     */
    private val application = RuntimeEnvironment.getApplication()
    /**
     * The app's consent flag; it is absent until the user agrees.
     */
    private val hasAgreed = booleanPreferencesKey("has_agreed")

    /**
     * Every controller a test launched, whether or not the test destroyed it itself.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    private fun launch(): ActivityController<MainActivity> {
        // Each launch resets Compose's dispatcher flags, since an earlier launch or test in the
        // sandbox can leave them set and block recomposition.
        UiDriver.resumeUiDispatcher()
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { started.add(it) }
    }

    /**
     * Ends the test's screens and runs what they left on the main looper: Robolectric drops queued messages
     * between tests, and a dropped dispatch of Compose's UI dispatcher would stall the next test's screens.
     */
    @After
    fun closeScreens() {
        // Skips controllers that a test already destroyed, such as the refused and first launches
        // in the consent test.
        started.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        UiDriver.idle(200)
    }

    /**
     * Returns null when nothing was stored, which is what a refusal leaves, not false.
     */
    private fun storedConsent(): Boolean? = runBlocking { application.dataStore.data.first()[hasAgreed] }

    /** A later start: consent given before, as the app stores it. */
    private fun start(): ActivityController<MainActivity> {
        // Consent is written before the launch, so the home screen appears without the dialog.
        runBlocking { application.dataStore.edit { it[hasAgreed] = true } }
        val controller = launch()
        // The home screen counts as shown once its recent-notes heading appears.
        UiDriver.waitUntil(what = "home screen") { UiDriver.shows("最近便签") }
        return controller
    }

    /**
     * Builds "1" followed by ten random digits, an 11-digit number that passes the app's phone
     * rule. It is random so that repeated runs against the same server rarely collide.
     */
    private fun newPhone() = "1" + (1..10).joinToString("") { Random.nextInt(10).toString() }

    /** A user made on the server; returns its objectId. */
    private fun newUser(phone: String, password: String): String =
        server("POST", "users", JSONObject().put("username", phone).put("password", password).put("phoneNumber", phone)).getString("objectId")

    /** The user of an earlier session: logged in through the app's Parse client before the start. */
    private fun loggedIn(phone: String, password: String) {
        var user: ParseUser? = null
        // The callback gets a user only on success, so a wrong password makes the wait below time
        // out after 10 s. waitUntil idles the main looper so the callback can run.
        ParseUser.logInInBackground(phone, password) { loggedIn, _ -> user = loggedIn }
        UiDriver.waitUntil(what = "log-in") { user != null }
    }

    /**
     * Pass a JSON body for object calls, or raw bytes for a file upload, as the log-in test does.
     */
    private fun server(method: String, path: String, body: JSONObject? = null, bytes: ByteArray? = null) =
        ParseAdmin.request(method, path, body, bytes)

    /**
     * A Parse REST pointer to a _User row, used both to write rows and in where queries.
     */
    private fun pointer(userId: String) = JSONObject().put("__type", "Pointer").put("className", "_User").put("objectId", userId)

    /**
     * Runs a Parse REST query with a URL-encoded where clause of the form {"user": pointer} and
     * returns its results array, for example the user's Feedback or UserImmutableData rows.
     */
    private fun whereUser(className: String, userId: String) =
        server("GET", "classes/$className?where=" + URLEncoder.encode(JSONObject().put("user", pointer(userId)).toString(), "UTF-8"))
            .getJSONArray("results")

    /**
     * The text of the latest toast, which is null after ShadowToast.reset until a new toast
     * appears.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * The activity-scoped NotesViewModel, used to read notes and the profile image URI that the
     * screens show.
     */
    private fun viewModel(activity: MainActivity) = ViewModelProvider(activity)[NotesViewModel::class.java]

    private fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits 300 ms so the navigation that the back press triggers can finish.
        UiDriver.idle(300)
    }

    /**
     * From home, this opens the My tab, waits for its account row, then opens settings and waits
     * for the log-out row.
     */
    private fun openSettings() {
        UiDriver.tap("个人")
        UiDriver.waitUntil(what = "My") { UiDriver.shows("账号管理") }
        UiDriver.tap("设置")
        UiDriver.waitUntil(what = "settings") { UiDriver.shows("退出登录") }
    }

    @Test
    fun consentIsAskedOnceAgreeKeepsItRefuseFinishes() {
        // With the flag removed, the first launch must ask for consent.
        runBlocking { application.dataStore.edit { it.remove(hasAgreed) } }
        val refused = launch()
        UiDriver.waitUntil(what = "consent dialog") { UiDriver.shows("同意并开始使用") }
        // The terms link sits inside the consent text and has no click action, so it takes a real
        // touch, which needs the native text layout.
        UiDriver.tapTextPart("《服务条款》")
        UiDriver.waitUntil(what = "terms of service") { UiDriver.shows("使用说明") && !UiDriver.shows("同意并开始使用") }
        UiDriver.tap("返回")
        UiDriver.waitUntil(what = "consent dialog again") { UiDriver.shows("同意并开始使用") }
        // Refusing finishes the activity and stores nothing at all, as the next assert shows.
        UiDriver.tap("不同意")
        assertTrue(refused.get().isFinishing)
        assertEquals(null, storedConsent())
        refused.pause().stop().destroy()

        val first = launch()
        UiDriver.waitUntil(what = "consent dialog") { UiDriver.shows("隐私政策与用户协议") }
        val shown = first.get()
        UiDriver.tap("同意并开始使用")
        UiDriver.waitUntil(what = "stored consent") { storedConsent() == true }
        // After agreeing, the controller holds a new activity instance, so the activity was
        // recreated once consent was stored.
        assertNotSame(shown, first.get())
        UiDriver.idle(500)
        assertFalse(UiDriver.shows("同意并开始使用"))
        first.pause().stop().destroy()

        // The third launch reads the stored true and shows no dialog. closeScreens ends this
        // launch.
        launch()
        UiDriver.idle(1000)
        assertFalse(UiDriver.shows("隐私政策与用户协议"))
    }

    @Test
    fun myShowsTheServersNameAndCountAndItsButtonsWork() {
        val phone = newPhone()
        val userId = newUser(phone, "secret")
        // The server-side count of 7 is what the My screen must show before any sync.
        server("POST", "classes/UserImmutableData", JSONObject().put("user", pointer(userId)).put("noteCount", 7))
        loggedIn(phone, "secret")
        val activity = start().get()

        UiDriver.tap("个人")
        UiDriver.waitUntil(what = "name and count") { UiDriver.shows(phone) && UiDriver.shows("你当前书写的便签数量为 7 条。") }
        // The account-management row opens the log-in screen, and the back press returns to My.
        UiDriver.tap("账号管理")
        UiDriver.waitUntil(what = "log-in screen") { UiDriver.shows("用户名") && UiDriver.shows("密码") }
        back(activity)
        UiDriver.waitUntil(what = "My again") { UiDriver.shows("数据同步") }
        UiDriver.tap("数据同步")
        // refresh() counted the user's notes on the server (none), then the main route shows.
        UiDriver.waitUntil(what = "main route") { UiDriver.shows("最近便签") && !UiDriver.shows("数据同步") }
        // The sync wrote the user's server note count, which is zero because this user has no
        // notes there.
        assertEquals(0, whereUser("UserImmutableData", userId).getJSONObject(0).getInt("noteCount"))
    }

    @Test
    fun logInWithWrongThenRightPassword() {
        val phone = newPhone()
        val userId = newUser(phone, "right-pw")
        // The user's avatar on the server, which the log-in loads into the profile.
        val image = server("POST", "files/avatar.png", bytes = byteArrayOf(1, 2, 3)).getString("name")
        server("PUT", "users/$userId", JSONObject().put("profileImage", JSONObject().put("__type", "File").put("name", image)))
        val activity = start().get()

        UiDriver.tap("登录")
        UiDriver.waitUntil(what = "log-in screen") { UiDriver.shows("用户名") }
        // Text fields are indexed in screen order: 0 is the username and 1 is the password.
        UiDriver.type(0, phone)
        UiDriver.type(1, "wrong-pw")
        UiDriver.tap("登录")
        // The wrong password shows a failure toast, leaves no current user and keeps the log-in
        // screen open.
        UiDriver.waitUntil(what = "failure toast") { toast() == "登录失败，请检查用户名和密码" }
        assertNull(ParseUser.getCurrentUser())
        assertTrue(UiDriver.shows("用户名"))

        // Only the password is retyped; field 0 still holds the phone number.
        UiDriver.type(1, "right-pw")
        UiDriver.tap("登录")
        UiDriver.waitUntil(what = "success toast") { toast() == "登录成功" }
        UiDriver.waitUntil(what = "recent notes") { !UiDriver.shows("用户名") }
        assertEquals(phone, ParseUser.getCurrentUser()!!.getString("username"))
        UiDriver.waitUntil(what = "profile image") { viewModel(activity).profileImageUri.value?.toString()?.endsWith(image) == true }
        UiDriver.tap("个人")
        UiDriver.waitUntil(what = "the user's name on My") { UiDriver.shows(phone) }
    }

    @Test
    fun registerChecksTheFieldsThenSignsUp() {
        val phone = newPhone()
        start()
        UiDriver.tap("注册")
        UiDriver.waitUntil(what = "sign-up screen") { UiDriver.shows("用户名") }
        // Submitting empty fields shows an on-screen message, not a toast.
        UiDriver.tap("注册")
        UiDriver.waitUntil(what = "empty fields") { UiDriver.shows("用户名和密码不能为空") }
        // Seven digits fail the phone rule. That toast replaces the empty-fields message, as the
        // assert below checks.
        UiDriver.type(0, "1234567")
        UiDriver.type(1, "pw-123")
        UiDriver.tap("注册")
        UiDriver.waitUntil(what = "phone toast") { toast() == "请输入正确手机号" }
        assertFalse(UiDriver.shows("用户名和密码不能为空"))

        UiDriver.type(0, phone)
        UiDriver.tap("注册")
        UiDriver.waitUntil(what = "sign-up toast") { toast() == "注册成功" }
        UiDriver.waitUntil(what = "recent notes") { !UiDriver.shows("用户名") }
        assertEquals(phone, ParseUser.getCurrentUser()!!.getString("username"))
        // Reads the user back by username; the app stores the same number as phoneNumber.
        val stored = server("GET", "users?where=" + URLEncoder.encode(JSONObject().put("username", phone).toString(), "UTF-8"))
            .getJSONArray("results").getJSONObject(0)
        assertEquals(phone, stored.getString("phoneNumber"))
    }

    @Test
    fun phoneNumberRuleTakesOnlyAOneAndTenDigitsAndOnlyOnce() {
        val taken = newPhone()
        newUser(taken, "secret")
        start()
        UiDriver.tap("注册")
        UiDriver.waitUntil(what = "sign-up screen") { UiDriver.shows("用户名") }
        UiDriver.type(1, "pw-123")
        // Near misses for the phone rule: ten digits, twelve digits, a leading 2, a trailing
        // letter and a leading space. Each must be rejected.
        for (phone in listOf("1234567890", "123456789012", "22345678901", "1234567890a", " 12345678901")) {
            // Each wait must see a fresh toast, not the identical one left by the number before.
            ShadowToast.reset()
            UiDriver.type(0, phone)
            UiDriver.tap("注册")
            UiDriver.waitUntil(what = "phone toast for $phone") { toast() == "请输入正确手机号" }
        }
        // A taken number passes the format check, but the server refuses it. The screen stays open
        // and no user is logged in.
        UiDriver.type(0, taken)
        UiDriver.tap("注册")
        UiDriver.waitUntil(what = "sign-up failure toast") { toast()?.startsWith("注册失败") == true }
        assertTrue(UiDriver.shows("用户名"))
        assertNull(ParseUser.getCurrentUser())
    }

    @Test
    fun logOutAndDeleteTheAccountFromSettings() {
        val phone = newPhone()
        newUser(phone, "secret")
        loggedIn(phone, "secret")
        val activity = start().get()
        // join() waits for the insert, so the note exists before the log-out.
        runBlocking { viewModel(activity).insert(Note(noteText = "local note")).join() }
        openSettings()
        UiDriver.tap("退出登录")
        UiDriver.waitUntil(what = "logged out") { ParseUser.getCurrentUser() == null }
        UiDriver.waitUntil(what = "home") { UiDriver.shows("最近便签") && !UiDriver.shows("退出登录") }
        // Logging out clears the local notes, including the one inserted above.
        assertTrue(runBlocking { viewModel(activity).allNotes.first() }.isEmpty())
        UiDriver.tap("个人")
        UiDriver.waitUntil(what = "My") { UiDriver.shows("账号管理") }
        assertFalse("the logged-out number is not shown", UiDriver.shows(phone))
        back(activity)

        val other = newPhone()
        val otherId = newUser(other, "secret")
        // The second user is logged in through the SDK while the same activity stays open.
        loggedIn(other, "secret")
        openSettings()
        UiDriver.tap("注销账户")
        UiDriver.waitUntil(what = "dialog") { UiDriver.shows("确认注销账户") }
        // The confirm button stays disabled until the confirmation text is typed.
        assertFalse(UiDriver.enabled("确认"))
        UiDriver.type(0, "注销")
        assertTrue(UiDriver.enabled("确认"))
        // tapExactly is needed because the dialog title also contains the confirm text, so tap
        // would pick the wrong node.
        UiDriver.tapExactly("确认")
        UiDriver.waitUntil(what = "deleted toast") { toast() == "账户已注销" }
        UiDriver.waitUntil(what = "logged out") { ParseUser.getCurrentUser() == null }
        // The deleted user is gone from the server, which answers with Parse's OBJECT_NOT_FOUND
        // code.
        assertEquals(ParseException.OBJECT_NOT_FOUND, server("GET", "users/$otherId").getInt("code"))
    }

    @Test
    fun typedConfirmationMustBeExactly注销() {
        start()
        openSettings()
        UiDriver.tap("注销账户")
        UiDriver.waitUntil(what = "dialog") { UiDriver.shows("确认注销账户") }
        // Empty, partial, space-padded and longer texts must all keep the confirm button disabled.
        for (typed in listOf("", "注", "注销 ", " 注销", "注销账户")) {
            UiDriver.type(0, typed)
            assertFalse("enabled for \"$typed\"", UiDriver.enabled("确认"))
        }
        // Cancel closes the dialog without deleting anything.
        UiDriver.tap("取消")
        assertFalse(UiDriver.shows("确认注销账户"))
    }

    @Test
    fun settingsRowsOpenTheirScreensAndThePolicyPagesGoBack() {
        val activity = start().get()
        openSettings()
        // The six rows of the settings screen, each checked by its label.
        listOf("更换头像", "隐私协议", "服务条款", "意见提交", "注销账户", "退出登录").forEach { assertTrue(it, UiDriver.shows(it)) }
        UiDriver.tap("隐私协议")
        UiDriver.waitUntil(what = "privacy policy") { UiDriver.shows("数据隐私承诺") && !UiDriver.shows("退出登录") }
        // The policy page shows its own title while the settings rows are gone.
        assertTrue(UiDriver.shows("隐私协议"))
        UiDriver.tap("返回")
        UiDriver.waitUntil(what = "settings") { UiDriver.shows("退出登录") }
        UiDriver.tap("服务条款")
        UiDriver.waitUntil(what = "terms of service") { UiDriver.shows("使用说明") && !UiDriver.shows("退出登录") }
        assertTrue(UiDriver.shows("服务条款"))
        UiDriver.tap("返回")
        UiDriver.waitUntil(what = "settings") { UiDriver.shows("退出登录") }
        UiDriver.tap("意见提交")
        UiDriver.waitUntil(what = "feedback") { UiDriver.shows("提交") && !UiDriver.shows("退出登录") }
        // The feedback screen has no back control that this test taps, so it returns with the
        // system back press.
        back(activity)
        UiDriver.waitUntil(what = "settings") { UiDriver.shows("退出登录") }
        UiDriver.tap("更换头像")
        // The change-avatar row starts a content picker for a result.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun feedbackIsSubmittedToTheServer() {
        val phone = newPhone()
        val userId = newUser(phone, "secret")
        loggedIn(phone, "secret")
        start()
        openSettings()
        UiDriver.tap("意见提交")
        UiDriver.waitUntil(what = "feedback") { !UiDriver.shows("退出登录") }
        // tapExactly is used because the screen's name also contains the submit label. An empty
        // submit only shows a toast.
        UiDriver.tapExactly("提交")
        UiDriver.waitUntil(what = "empty toast") { toast() == "请输入要反馈的问题信息" }
        // The phone number makes the feedback text unique to this run when it is read back from
        // the server.
        UiDriver.type(0, "the list scrolls slowly $phone")
        UiDriver.tapExactly("提交")
        UiDriver.waitUntil(what = "sent toast") { toast() == "提交成功" }
        UiDriver.waitUntil(what = "settings again") { UiDriver.shows("退出登录") }
        assertEquals("the list scrolls slowly $phone", whereUser("Feedback", userId).getJSONObject(0).getString("content"))
    }

    @Test
    fun chosenAvatarIsCroppedShownAndKeptOnTheUser() {
        val activity = start().get()
        // A user signed up in this run, on the app's own screen.
        UiDriver.tap("注册")
        UiDriver.waitUntil(what = "sign-up screen") { UiDriver.shows("用户名") }
        UiDriver.type(0, newPhone())
        UiDriver.type(1, "secret")
        UiDriver.tap("注册")
        UiDriver.waitUntil(what = "signed up") { !UiDriver.shows("用户名") }
        val userId = ParseUser.getCurrentUser()!!.getString("objectId")!!
        val picked = File(application.cacheDir, "picked.png")
        // A 40×30 image, not square, so the assert below shows the crop made it square.
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        UiDriver.tap("个人")
        UiDriver.waitUntil(what = "My") { UiDriver.shows("选择头像") }
        UiDriver.tap("选择头像")
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The picked file is handed back as the picker's result, and the app then starts the crop
        // activity for a result.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        UiDriver.idle()
        val crop = shadowOf(activity).nextStartedActivityForResult
        // UCropActivity really runs on the crop intent, and its result code and data are handed
        // back to MainActivity.
        val cropActivity = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropActivity).resultCode, shadowOf(cropActivity).resultIntent)
        UiDriver.idle()

        val shown = viewModel(activity).profileImageUri.value!!
        val cropped = BitmapFactory.decodeFile(shown.path)
        // The crop output shown as the profile image is square even though the source was 40×30.
        assertEquals(cropped.width, cropped.height)
        UiDriver.waitUntil(what = "profileImage on the server") { server("GET", "users/$userId").has("profileImage") }
        // The server keeps the crop as a file whose name ends in profileImage.jpg.
        assertTrue(server("GET", "users/$userId").getJSONObject("profileImage").getString("name").endsWith("profileImage.jpg"))
    }
}
