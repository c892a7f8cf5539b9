package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Umeng analytics' signed-in profile (R8 name c, com.umeng:analytics, not served):
 * provider and uid (cached in h, stored as au_p/au_u) and the profile's properties.
 */
public final class c {
    public static final String[] h = new String[2];

    private c() {
    }

    /** The signed-in provider and uid, or null when nobody is signed in. */
    public static String[] a(Context context) {
        if (h[0] != null && h[1] != null) {
            return h;
        }
        com.umeng.common.b.a(context);
        SharedPreferences preferences = com.umeng.common.b.e();
        if (preferences == null || preferences.getString("au_p", null) == null) {
            return null;
        }
        return new String[] {preferences.getString("au_p", null), preferences.getString("au_u", null)};
    }

    public static void a(String mobile) {
        a("_$!mobile", mobile);
    }

    public static void b(String email) {
        a("_$!email", email);
    }

    public static void a(String key, Object value) {
        SharedPreferences preferences = com.umeng.common.b.e();
        if (preferences != null) {
            preferences.edit().putString("pp_" + key, String.valueOf(value)).commit();
        }
    }
}
