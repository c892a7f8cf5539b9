/*
 * Handles numbered work messages for the analytics module and provides the hooks the framework
 * calls to build, drop and re-trigger report data. A static application context, captured by
 * getInstance, is shared by every method, and most branches get the q object for that context or
 * use static fields on w while reading and writing default shared preferences. Several branches
 * post new messages back to this protocol through UMWorkDispatch. For example, the delayed-build
 * message posts 8209 and then 4354, and the foreground counter posts 8213 again every 5000 ms.
 * Flag and cache updates are done inside synchronized blocks on q's w_2 or on b.a.a_3.
 */
package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import coil.network.EmptyNetworkObserver;

import com.umeng.analytics.pro.j;
import com.umeng.analytics.pro.n;
import com.umeng.analytics.pro.q;
import com.umeng.analytics.pro.w;
import com.umeng.analytics.pro.x;
import com.umeng.commonsdk.config.FieldManager;
import com.umeng.commonsdk.framework.UMFrUtils;
import com.umeng.commonsdk.framework.UMLogDataProtocol;
import com.umeng.commonsdk.framework.UMWorkDispatch;
import com.umeng.commonsdk.statistics.AnalyticsConstants;
import com.umeng.commonsdk.statistics.common.ReportPolicy;
import com.umeng.commonsdk.statistics.common.a;
import com.umeng.commonsdk.statistics.internal.PreferenceWrapper;
import com.umeng.commonsdk.utils.UMUtils;

import io.openinstall.sdk.s;

import java.lang.reflect.Method;

import com.umeng.commonsdk.debug.MathKt;


import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the UMLogDataProtocol handler that the dispatcher calls with an integer message code and
 * a payload; it holds no instance state, only the static context below.
 */
public final class CoreProtocol implements UMLogDataProtocol {
    /**
     * Stays null until getInstance gets a non-null context; each protocol method passes it to q.a,
     * so it must be set before messages arrive.
     */
    public static Context appContext;

    /**
     * Stores the application context only the first time; later calls cannot replace it, so
     * calling it before every sendEvent costs nothing once the context is set.
     */
    public static void getInstance(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }

    /**
     * Connection 是否可用 .
     */
    public final void onConnectionAvailable() {
        q sessionManager = q.a(appContext);
        // Flag u is set by the INSTANT_SESSION_START branch (4352) and flag v by START_SESSION
        // (4103), both under the same w_2 lock, so these re-posts happen only after those messages
        // have been handled at least once.
        if (q.a_3 != null) {
            synchronized (sessionManager.w_2) {
                if (sessionManager.u) {
                    MathKt.i("MobclickRT", "--->>> network is now available, rebuild instant session data packet.");
                    Context context = q.a_3;
                    getInstance(context);
                    // Message 4353 ends up calling a$1(true) on the q object in workEvent.
                    UMWorkDispatch.sendEvent(context, 4353, MobclickAgent.a, null);
                }
            }
            synchronized (sessionManager.w_2) {
                if (sessionManager.v) {
                    Context context = q.a_3;
                    getInstance(context);
                    // Message 4354 runs b, d and then a(true) on the q object, the same sequence
                    // used after a delayed build.
                    UMWorkDispatch.sendEvent(context, 4354, MobclickAgent.a, null);
                }
            }
        }
    }

    /**
     * 移除缓存数据 .
     */
    @Override
    public final void removeCacheData(JSONObject object) {
        q.a(appContext);
        q.a(object);
    }

    /**
     * 得到事件的上传的报文 .
     */
    @Override
    public final JSONObject setupReportData(long id) {
        // The report for the given id is whatever the q object's a(long) builds; nothing is cached
        // here.
        return q.a(appContext).a(id);
    }

    /**
     * 传递数据给 com.umeng.analytics 的方法 .
     */
    @Override
    public final void workEvent(int msg, Object obj) {
        q sessionManager = q.a(appContext);
        if (com.umeng.commonsdk.utils.c.a()) {
            // in silent mode only the clean-up event is handled
            if (msg != 4357) {
                return;
            }
            // In silent mode, message 4357 deletes data through j.a_5 and records "clean"=true in
            // the preference file named by c.a_3; any failure is swallowed, and the message then
            // reaches the switch, which has no case for it.
            try {
                MathKt.i("MobclickRT", "--->>> clean db in silent mode.");
                j.a_5(q.a_3);
                SharedPreferences sp = q.a_3.getApplicationContext().getSharedPreferences(
                        com.umeng.commonsdk.utils.c
                                .a_3,
                        Context.MODE_PRIVATE);
                if (sp != null) {
                    // commit() writes synchronously, so the flag is on disk before the method
                    // continues.
                    sp.edit().putBoolean("clean", true).commit();
                }
            } catch (Throwable t) {
            }
        }
        String configValue = AnalyticsConfig.d;
        switch (msg) {
            // Expects obj to be a Long start time; a null or non-Long payload throws inside the
            // try, skips the session work and still reaches the v flag update below.
            case 4103: {
                MathKt.i("MobclickRT", "--->>> START_SESSION");
                Context context = q.a_3;
                startSession:
                {
                    try {
                        // w.i is filled lazily from the first usable context, and the preference
                        // reads below go through it.
                        if (w.i == null && context != null) {
                            w.i = context.getApplicationContext();
                        }
                        long startTime = (Long) obj;
                        SharedPreferences preferences = PreferenceWrapper.getDefault(w.i);
                        if (preferences != null) {
                            SharedPreferences.Editor editor = preferences.edit();
                            if (editor != null) {
                                String oldVersion = preferences.getString("versionname", "");
                                String newVersion = UMUtils.getAppVersionName(w.i);
                                // On first run (no stored version name) only the current version
                                // code and name are recorded, and the code falls through to the
                                // session logic; a non-numeric version code makes parseInt throw
                                // and ends the block.
                                if (TextUtils.isEmpty(oldVersion)) {
                                    editor.putInt("versioncode", Integer.parseInt(UMUtils.getAppVersionCode(context)));
                                    editor.putString("versionname", newVersion);
                                    editor.commit();
                                } else if (!oldVersion.equals(newVersion)) { // Version Upgrade
                                    MathKt.i("MobclickRT", "--->>> onStartSessionInternal: upgrade version: "
                                            + oldVersion + "-> " + newVersion);
                                    int oldVersionCode = preferences.getInt("versioncode", 0);
                                    String preDate = preferences.getString("pre_date", "");
                                    String preVersion = preferences.getString("pre_version", "");
                                    String curVersion = preferences.getString("versionname", "");
                                    editor.putInt("versioncode", Integer.parseInt(UMUtils.getAppVersionCode(context)));
                                    editor.putString("versionname", newVersion);
                                    editor.putString("vers_date", preDate);
                                    editor.putString("vers_pre_version", preVersion);
                                    editor.putString("cur_version", curVersion);
                                    editor.putInt("vers_code", oldVersionCode);
                                    editor.putString("vers_name", oldVersion);
                                    editor.commit();
                                    // Flags l and j are cleared here; when j was set, w.b is
                                    // called with the start time and then with the context only.
                                    if (w.l) {
                                        w.l = false;
                                    }
                                    if (w.j) {
                                        w.j = false;
                                        w.b(w.i, startTime, true);
                                        w.b(w.i);
                                    }
                                    // Leaves the labeled block, so neither the new-session nor the
                                    // extend-session path below runs on an upgrade; v is still set
                                    // afterwards.
                                    break startSession;
                                }
                                // w.j is set by INSTANT_SESSION_START when a new session is
                                // needed; it is used once here and then cleared, and w.h takes the
                                // id that w.e returns.
                                if (w.j) {
                                    w.j = false;
                                    if (w.l) {
                                        w.l = false;
                                    }
                                    w.h = w.e(context);
                                    MathKt.i("MobclickRT", "mSessionChanged flag has been set, Start new session: " + w.h);
                                } else {
                                    // Otherwise the stored session_id is reused, a_start_time is
                                    // reset to this start and a_end_time to 0.
                                    w.h = preferences.getString("session_id", null);
                                    editor.putLong("a_start_time", startTime);
                                    editor.putLong("a_end_time", 0L);
                                    editor.commit();
                                    MathKt.i("MobclickRT", "Extend current session: " + w.h);
                                    // When l was set and the foreground-count field is allowed,
                                    // the 8213 loop is started with a 0 ms delay; after that, 8213
                                    // posts itself again every 5000 ms.
                                    if (w.l) {
                                        w.l = false;
                                        if (FieldManager.allow("header_foreground_count")) {
                                            Context sessionContext = w.i;
                                            getInstance(sessionContext);
                                            UMWorkDispatch.sendEventInternal(sessionContext, 771, 8213, MobclickAgent.a,
                                                    null, 0L);
                                        }
                                    }
                                    q.a(context).b(context);
                                    q.a(context).d();
                                    q.a(w.i).a(false);
                                }
                            }
                        }
                    } catch (Throwable ignore) { /**/ }
                }
                // v is set even when the preference work above failed, so onConnectionAvailable
                // can still post 4354.
                synchronized (sessionManager.w_2) {
                    sessionManager.v = true;
                }
                break;
            }
            case 4104: {
                Context context = q.a_3;
                w.c(context, obj);
                break;
            }
            case 4105:
                sessionManager.d();
                break;
            // Same b, d, a(true) order that onConnectionAvailable and the delayed-build message
            // rely on.
            case 4354:
                sessionManager.b(q.a_3);
                sessionManager.d();
                sessionManager.a(true);
                break;
            case 4355:
                try {
                    // Only the main process stores the payload through e and then d; a null
                    // payload is ignored.
                    if (UMUtils.isMainProgress(q.a_3)) {
                        if (obj != null) {
                            sessionManager.e(obj);
                            sessionManager.d();
                        }
                    } else {
                        // not the main process: the data is not stored here
                        EmptyNetworkObserver.getInstance(q.a_3);
                        UMFrUtils.getSubProcessName(q.a_3);
                        new JSONArray().put(obj);
                        String[] urls = AnalyticsConstants.APPLOG_URL_LIST;
                    }
                } catch (Throwable t) {
                }
                break;
            // A null obj skips e; a(false) then runs unless the JSON's "__i" is "-1". optString
            // returns "" for a missing key, so a payload without "__i" also triggers a(false).
            case 4097:
                try {
                    if (UMUtils.isMainProgress(q.a_3)) {
                        if (obj != null) {
                            sessionManager.e(obj);
                        }
                        if (!"-1".equals(((JSONObject) obj).optString("__i"))) {
                            sessionManager.a(false);
                        }
                    } else {
                        // not the main process: the data is not stored here
                        EmptyNetworkObserver.getInstance(q.a_3);
                        UMFrUtils.getSubProcessName(q.a_3);
                        new JSONArray().put(obj);
                        String[] urls = AnalyticsConstants.APPLOG_URL_LIST;
                    }
                } catch (Throwable t) {
                }
                break;
            // Same as 4097 but without the main-process check.
            case 4098:
                try {
                    if (obj != null) {
                        sessionManager.e(obj);
                    }
                    if (!"-1".equals(((JSONObject) obj).optString("__i"))) {
                        sessionManager.a(false);
                    }
                } catch (Throwable t) {
                }
                break;
            case 8210:
                MathKt.i("MobclickRT", "--->>> recv BUILD_ENVELOPE_IMMEDIATELY.");
                try {
                    if (UMUtils.isMainProgress(q.a_3)) {
                        // Builds at once with a(true) unless the current report policy from
                        // b_2.c() is ReportQuasiRealtime.
                        if (!(sessionManager.b_2.c() instanceof ReportPolicy.ReportQuasiRealtime)) {
                            sessionManager.a(true);
                        }
                    }
                } catch (Throwable t) {
                }

                break;
            case 4352: {
                MathKt.i("MobclickRT", "--->>> INSTANT_SESSION_START");
                Context context = q.a_3;

                try {
                    if (w.i == null) {
                        w.i = context.getApplicationContext();
                    }

                    long now;

                    // A null payload means "now"; otherwise obj must be a Long timestamp.
                    if (obj == null) {
                        now = System.currentTimeMillis();
                    } else {
                        now = (Long) obj;
                    }

                    SharedPreferences preferences = PreferenceWrapper.getDefault(w.i);
                    if (preferences != null) {
                        // w.k keeps the last stored a_end_time, which is 0 when none was saved.
                        w.k = preferences.getLong("a_end_time", 0);
                        MathKt.i("MobclickRT", "------>>> lastActivityEndTime: " + w.k);

                        String oldVersion = preferences.getString("versionname", "");
                        String newVersion = UMUtils.getAppVersionName(w.i);

                        SharedPreferences.Editor editor = preferences.edit();
                        if (editor != null) {
                            // Three outcomes: a real version change forces a new session
                            // (a$1(true), j=true, w.a with true); an expired session per
                            // w.isSessionExpired stores the start time and calls w.a with false;
                            // otherwise j is cleared. An empty stored version never counts as a
                            // change.
                            if (!TextUtils.isEmpty(oldVersion) && !oldVersion.equals(newVersion)) { // Version Upgrade
                                MathKt.i("MobclickRT", "--->>> requestNewInstantSessionIf: version upgrade");
                                editor.putLong("session_start_time", now);
                                editor.commit();
                                q.a(w.i).a$1(true);
                                MathKt.i("MobclickRT", "--->>> force generate new session: session id = "
                                        + w.sessionId(w.i));

                                boolean changed = true;
                                // w.j is read and cleared by the next START_SESSION message, which
                                // decides between a new id and extending the stored one.
                                w.j = changed;
                                w.a(w.i, now, true);
                            } else if (w.isSessionExpired(w.i)) {
                                MathKt.i("MobclickRT", "--->>> More then 30 sec from last session.");
                                boolean changed = true;

                                w.j = changed;
                                editor.putLong("session_start_time", now);
                                editor.commit();
                                w.a(w.i, now, false);
                            } else {
                                MathKt.i("MobclickRT", "--->>> less then 30 sec from last session, do nothing.");
                                boolean changed = false;
                                w.j = changed;
                            }
                        }
                    }
                } catch (Throwable ignore) { /**/ }

                // u is set even if the work above threw, which lets onConnectionAvailable post
                // 4353.
                synchronized (sessionManager.w_2) {
                    sessionManager.u = true;
                }
                break;
            }

            // Posts 8209 before 4354, so a$1(false) is queued ahead of the b, d, a(true) sequence.
            case 8208: {
                MathKt.i("MobclickRT", "--->>> receive DELAY_BUILD_ENVELOPE event.");
                Context context = q.a_3;
                getInstance(context);
                CoreProtocol mProtocol = MobclickAgent.a;
                UMWorkDispatch.sendEvent(context, 8209, mProtocol, null);

                context = q.a_3;
                getInstance(context);
                UMWorkDispatch.sendEvent(context, 4354, mProtocol, null);
                break;
            }

            // 4353 and 8209 differ only in the flag passed to a$1.
            case 4353:
                sessionManager.a$1(true);
                break;
            case 8209:
                sessionManager.a$1(false);
                break;

            case 4100:
                n.c(q.a_3);
                break;

            case 4099:
                x.a(q.a_3);
                break;

            // a$1(true), b and d run before the payload is read, so even an empty or null sign-in
            // flushes; the payload needs "provider", "uid" and "ts", and a missing key throws into
            // the catch.
            case 4101: {
                MathKt.i("MobclickRT", "--->>> PROFILE_SIGNIN");
                sessionManager.a$1(true);
                try {
                    sessionManager.b(q.a_3);
                    sessionManager.d();
                    JSONObject signInInfo = (JSONObject) obj;
                    if (signInInfo == null || signInInfo.length() <= 0) {
                        break;
                    }

                    String provider = signInInfo.getString("provider");
                    String uid = signInInfo.getString("uid");
                    long v = signInInfo.getLong("ts");
                    // The stored profile is [provider, uid]; signing in again with the same pair,
                    // e.g. ("p","42") against stored ("p","42"), stops here without starting a new
                    // session.
                    String[] profile = c.a(q.a_3);
                    if (profile != null && provider.equals(profile[0]) && uid.equals(profile[1])) {
                        break;
                    }

                    // The sign-in timestamp becomes session_start_time before w.b is called with
                    // it.
                    SharedPreferences preferences = PreferenceWrapper.getDefault(w.i);
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        if (editor != null) {
                            editor.putLong("session_start_time", v);
                            editor.commit();
                        }
                    }
                    // The old session id is read before w.b changes the session, for the log line
                    // below.
                    String oldSessionId = w.sessionId(q.a_3);

                    boolean sessionChanged = w.b(q.a_3, v, false);
                    Context context = q.a_3;
                    // The shared c.h array is updated in place with the new pair; it is saved as
                    // au_p and au_u only when both values are non-empty.
                    String[] cachedProfile = c.h;
                    cachedProfile[0] = provider;
                    cachedProfile[1] = uid;
                    if (context != null) {
                        com.umeng.common.b.a(context);
                        if (!TextUtils.isEmpty(provider) && !TextUtils.isEmpty(uid)) {
                            SharedPreferences.Editor profileEditor = com.umeng.common.b.e().edit();
                            profileEditor.putString("au_p", provider);
                            profileEditor.putString("au_u", uid);
                            profileEditor.commit();
                        }
                    }
                    MathKt.i("MobclickRT", "--->>> onProfileSignIn: force generate new session: session id = " + oldSessionId);
                    // w.a always runs with true after a sign-in that gets this far; w.b with the
                    // context only runs when the earlier w.b call returned true.
                    w.a(q.a_3, v, true);

                    if (sessionChanged) {
                        w.b(q.a_3);
                    }
                } catch (Throwable t) {
                }
                break;
            }
            case 4102: {
                MathKt.i("MobclickRT", "--->>> PROFILE_SIGNOFF");
                sessionManager.a$1(true);

                try {
                    JSONObject singleObj = (JSONObject) obj;
                    if (singleObj != null && singleObj.length() > 0) {
                        // "ts" is required; without it getLong throws and nothing else happens.
                        long mStartTime = singleObj.getLong("ts");

                        // 注意顺序
                        sessionManager.b(q.a_3);
                        sessionManager.d();

                        String[] profile = c.a(q.a_3);
                        // Signing off does nothing more when no complete provider/uid pair is
                        // stored.
                        if (profile == null || TextUtils.isEmpty(profile[0]) || TextUtils.isEmpty(profile[1])) {
                            break;
                        }

                        SharedPreferences preferences = PreferenceWrapper.getDefault(w.i);
                        if (preferences != null) {
                            SharedPreferences.Editor editor = preferences.edit();
                            if (editor != null) {
                                editor.putLong("session_start_time", mStartTime);
                                editor.commit();
                            }
                        }

                        MathKt.i("MobclickRT", "--->>> onProfileSignIn: force generate new session: session id = "
                                + w.sessionId(q.a_3));
                        boolean sessionChanged = w.b(q.a_3, mStartTime, false);
                        Context context = q.a_3;
                        // Clears the in-memory pair and removes au_p and au_u, mirroring what
                        // sign-in wrote.
                        String[] cachedProfile = c.h;
                        cachedProfile[0] = null;
                        cachedProfile[1] = null;
                        if (context != null) {
                            com.umeng.common.b.a(context);
                            SharedPreferences profilePreferences = com.umeng.common.b.e();
                            if (profilePreferences != null) {
                                profilePreferences.edit().remove("au_p").remove("au_u").commit();
                            }
                        }
                        // As in sign-in, w.a runs with true, and w.b with the context only runs if
                        // the earlier w.b returned true.
                        w.a(q.a_3, mStartTime, true);

                        if (sessionChanged) {
                            w.b(q.a_3);
                        }
                    }
                } catch (Throwable t) {
                }

                break;
            }
            // Needs both the reflected q.y class and q.z method; a non-JSONObject payload is
            // ignored.
            case 4356:
                if (obj != null && q.y != null && q.z != null) {
                    MathKt.i("MobclickRT", "--->>> PROFILE_CHANGE_NOTIFY");
                    try {
                        String puid = "";
                        String provider = "";
                        if (obj instanceof JSONObject) {
                            JSONObject userInfo = (JSONObject) obj;
                            // If either key is missing, both arguments stay empty strings, so the
                            // reflected method is called with ("", "").
                            if (userInfo.has("uid") && userInfo.has("provider")) {
                                puid = userInfo.getString("uid");
                                provider = userInfo.getString("provider");
                            }

                            Class<?> crashClass = q.y;
                            if (crashClass != null) {
                                Method crashMethod = q.z;
                                if (crashMethod != null) {
                                    try {
                                        crashMethod.invoke(crashClass, puid, provider);
                                    } catch (Throwable t) {
                                        MathKt.e("MobclickRT", "--->>> reflect call setPuidAndProvider method of crash lib failed.");
                                    }
                                }
                            }
                        }
                    } catch (Throwable t) {
                    }
                }
                break;
            case 4106:
                try {
                    JSONObject uapp = (JSONObject) obj;
                    // "__ii" is removed from the object before it is turned into text, so the
                    // stored JSON does not contain it; an empty id is still removed but nothing is
                    // stored.
                    if (uapp != null && uapp.length() > 0 && uapp.has("__ii")) {
                        String instantId = uapp.optString("__ii");
                        uapp.remove("__ii");
                        if (!TextUtils.isEmpty(instantId)) {
                            // Passes the id, the JSON text without "__ii", and 2 to s.a(...).a.
                            s.a(q.a_3).a(instantId, obj.toString(), 2);
                        }
                    }
                } catch (Throwable e) {
                }

                break;
            case 4358:
                if (obj != null && obj instanceof JSONObject) {
                    try {
                        JSONObject jsonObject = (JSONObject) obj;
                        String pk = jsonObject.optString("pk");
                        Object pv = jsonObject.opt("pv");

                        // Profile properties are applied only while a complete provider/uid pair
                        // is stored.
                        if (!TextUtils.isEmpty(pk)) {
                            String[] profile = c.a(q.a_3);
                            if (profile == null || TextUtils.isEmpty(profile[0]) || TextUtils.isEmpty(profile[1])) {
                                break;
                            }

                            // The special keys cast pv to String; a non-string value throws
                            // ClassCastException, which the catch swallows.
                            if ("_$!mobile".equals(pk)) { // 特殊主键
                                c.a((String) pv);
                            } else if ("_$!email".equals(pk)) { // 特殊主键
                                c.b((String) pv);
                            } else {
                                c.a(pk, pv);
                            }
                        }
                    } catch (Throwable t) {
                    }
                }

                break;

            case 8196:
                // Uses the same lock as 8197, so clearing and saving sp_uapp never run at the same
                // time; both run only in the main process.
                synchronized (b.a.a_3) {
                    try {
                        Context context = b.a_3;
                        if (context != null && UMUtils.isMainProgress(context)) {
                            SharedPreferences.Editor editor = PreferenceWrapper.getDefault(b.a_3).edit();
                            editor.remove("sp_uapp");
                            editor.commit();
                        }
                    } catch (Throwable t) {
                    }
                }

                break;
            case 8197: {
                b uappCache = b.a.a_3;
                synchronized (uappCache) {
                    try {
                        Context context = b.a_3;
                        if (context != null && UMUtils.isMainProgress(context)) {
                            // When k is null the call only creates an empty object and writes
                            // nothing this time; the next 8197 saves it as "{}".
                            if (uappCache.k != null) {
                                SharedPreferences.Editor editor = PreferenceWrapper.getDefault(b.a_3).edit();
                                editor.putString("sp_uapp", uappCache.k.toString());
                                editor.commit();
                            } else {
                                uappCache.k = new JSONObject();
                            }
                        }
                    } catch (Throwable t) {
                    }
                }

                break;
            }
            // 8195 passes the payload to a, 8199 and 8200 both pass it to b, and 8201 calls b with
            // null.
            case 8195:
                b.a.a_3.a(obj);
                break;
            case 8199:
            case 8200:
                b.a.a_3.b(obj);
                break;
            case 8201:
                b.a.a_3.b(null);
                break;
            case 8213:
                // counts foreground time and schedules the next check
                if (FieldManager.allow("header_foreground_count")) {
                    // fg_count goes up by one only when a global activity exists, e.g. three
                    // checks with an activity present add 3; the next check is still scheduled
                    // without one.
                    if (a.getGlobleActivity() != null) {
                        SharedPreferences preferences = PreferenceWrapper.getDefault(w.i);
                        if (preferences != null) {
                            long count = preferences.getLong("fg_count", 0L);
                            SharedPreferences.Editor editor = preferences.edit();
                            if (editor != null) {
                                editor.putLong("fg_count", count + 1L);
                                editor.commit();
                            }
                        }
                    }
                    Context context = q.a_3;
                    getInstance(context);
                    // The loop continues only while FieldManager allows the field; once it is not
                    // allowed, no further 8213 is posted.
                    UMWorkDispatch.sendEventInternal(context, 771, 8213, MobclickAgent.a, null, 5000L);
                }
                break;
            case 8214:
                if (obj == null || !(obj instanceof JSONObject)) {
                    break;
                }
                try {
                    JSONObject rtdPhaseParam = (JSONObject) obj;
                    String st = rtdPhaseParam.optString("startTime");
                    String pd = rtdPhaseParam.optString("period");
                    String dk = rtdPhaseParam.optString("debugkey");
                    // All three values must be non-empty; optString gives "" for missing keys, so
                    // a partial payload writes nothing to RTD_SP_FILE.
                    if (!TextUtils.isEmpty(st) && !TextUtils.isEmpty(pd) && !TextUtils.isEmpty(dk)) {
                        com.umeng.common.b.a(q
                                .a_3, AnalyticsConfig.RTD_SP_FILE, "startTime", st);
                        com.umeng.common.b.a(q
                                .a_3, AnalyticsConfig.RTD_SP_FILE, "period", pd);
                        com.umeng.common.b.a(q
                                .a_3, AnalyticsConfig.RTD_SP_FILE, "debugkey", dk);
                    }
                } catch (Throwable e) {
                }

                break;
            case 8215:
                // Passes only the context and RTD_SP_FILE, without the keys written by 8214.
                com.umeng.common.b.a(q.a_3, AnalyticsConfig.RTD_SP_FILE);
                break;
            default:
                break;
        }
    }
}
