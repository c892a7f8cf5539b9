package com.umeng.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Umeng's preference store (R8 name b, com.umeng:common, not served): the signed-in
 * profile file e() and named files written and cleared by key.
 */
public final class b {
    private static Context context;

    private b() {
    }

    public static synchronized void a(Context appContext) {
        if (context == null && appContext != null) {
            context = appContext.getApplicationContext();
        }
    }

    public static SharedPreferences e() {
        return context == null ? null : context.getSharedPreferences("umeng_common_profile", Context.MODE_PRIVATE);
    }

    public static void a(Context appContext, String file, String key, String value) {
        appContext.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static void a(Context appContext, String file) {
        appContext.getSharedPreferences(file, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
