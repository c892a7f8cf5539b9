package com.umeng.analytics.pro;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.commonsdk.statistics.internal.PreferenceWrapper;

import java.util.UUID;

/**
 * Stand-in for Umeng analytics' session tracker (R8 name w, com.umeng:analytics, not served): the
 * session id h, its context i and flags, kept in PreferenceWrapper's file.
 */
public final class w {
    /** A session ends 30 s after the last activity ended. */
    private static final long SESSION_INTERVAL_MILLIS = 30_000L;
    public static Context i;
    public static String h;
    public static long k;
    public static boolean j;
    public static boolean l;

    private w() {
    }

    /** Starts a new session id and stores it. */
    public static String e(Context context) {
        h = UUID.randomUUID().toString();
        SharedPreferences preferences = PreferenceWrapper.getDefault(context);
        if (preferences != null) {
            preferences.edit().putString("session_id", h).commit();
        }
        return h;
    }

    /** The stored session id. */
    public static String sessionId(Context context) {
        SharedPreferences preferences = PreferenceWrapper.getDefault(context);
        return preferences == null ? h : preferences.getString("session_id", h);
    }

    /** True when more than 30 s passed since the last activity ended. */
    public static boolean isSessionExpired(Context context) {
        SharedPreferences preferences = PreferenceWrapper.getDefault(context);
        long lastEnd = preferences == null ? 0L : preferences.getLong("a_end_time", 0L);
        return System.currentTimeMillis() - lastEnd > SESSION_INTERVAL_MILLIS;
    }

    /** Starts a session at startTime. */
    public static void a(Context context, long startTime, boolean forced) {
        SharedPreferences preferences = PreferenceWrapper.getDefault(context);
        if (preferences != null) {
            preferences.edit().putLong("a_start_time", startTime).putLong("a_end_time", 0L).commit();
        }
        e(context);
    }

    /** Ends the current session at endTime; true when there was one to end. */
    public static boolean b(Context context, long endTime, boolean forced) {
        SharedPreferences preferences = PreferenceWrapper.getDefault(context);
        if (preferences == null || preferences.getString("session_id", null) == null) {
            return false;
        }
        preferences.edit().putLong("a_end_time", endTime).commit();
        return true;
    }

    /** Announces the session change; nothing listens in this build. */
    public static void b(Context context) {
    }

    /** Ends the activity time at the payload's time (a Long). */
    public static void c(Context context, Object endTime) {
        SharedPreferences preferences = PreferenceWrapper.getDefault(context);
        if (preferences != null && endTime instanceof Long) {
            preferences.edit().putLong("a_end_time", (Long) endTime).commit();
        }
    }
}
