package com.umeng.cconfig.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.cconfig.b.d;

/**
 * Stand-in for Umeng remote config's store (R8 name b, com.umeng:cconfig, not served). No config
 * server is configured in this build, so e() reports status "1" (nothing fetched); a(value) checks
 * that a value is a config object, b(value) keeps it.
 */
public final class b {
    private final SharedPreferences preferences;

    private b(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("umeng_remote_config", Context.MODE_PRIVATE);
    }

    public static b a(Context context) {
        return new b(context);
    }

    public d e() {
        return new d("1", null);
    }

    public boolean a(String value) {
        return value != null && value.trim().startsWith("{");
    }

    public void b(String value) {
        preferences.edit().putString("config", value).commit();
    }
}
