package com.umeng.analytics.pro;

import android.content.Context;

import com.umeng.commonsdk.statistics.common.ReportPolicy;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * Stand-in for Umeng analytics' session and envelope manager (R8 name q, com.umeng:analytics, not
 * served), with the members that CoreProtocol calls. It keeps the payloads that reach it (e) so a
 * run can read them back; a(id) hands them out as one report.
 */
public final class q {
    public static Context a_3;
    /** The crash library's class and its setPuidAndProvider method, when that library is present. */
    public static Class<?> y;
    public static Method z;
    private static q instance;

    public final Object w_2 = new Object();
    public boolean u;
    public boolean v;
    public final ReportPolicy b_2 = new ReportPolicy();
    public final JSONArray payloads = new JSONArray();

    private q() {
    }

    public static synchronized q a(Context context) {
        if (a_3 == null && context != null) {
            a_3 = context.getApplicationContext();
        }
        if (instance == null) {
            instance = new q();
        }
        return instance;
    }

    /** Drops the payloads of a report that was sent. */
    public static void a(JSONObject sent) {
        if (instance != null && sent != null) {
            synchronized (instance.payloads) {
                while (instance.payloads.length() > 0) {
                    instance.payloads.remove(0);
                }
            }
        }
    }

    /** The stored payloads as one report. */
    public JSONObject a(long id) {
        JSONObject report = new JSONObject();
        try {
            report.put("id", id);
            synchronized (payloads) {
                report.put("payloads", new JSONArray(payloads.toString()));
            }
        } catch (Exception ignored) {
        }
        return report;
    }

    public void e(Object payload) {
        synchronized (payloads) {
            payloads.put(payload);
        }
    }

    /** Closes the session data of the given context; this build sends nothing, so nothing is closed. */
    public void b(Context context) {
    }

    /** Saves the cached session data; it is kept in payloads already. */
    public void d() {
    }

    /** Builds an envelope, at once or later; this build sends none. */
    public void a(boolean immediately) {
    }

    /** Builds the instant-session envelope; this build sends none. */
    public void a$1(boolean immediately) {
    }
}
