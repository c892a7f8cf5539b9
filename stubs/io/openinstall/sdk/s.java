package io.openinstall.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for openinstall's key-value store (R8 name s, not served) where the analytics keep the
 * uapp record of an instant id: a(id, value, kind) stores it.
 */
public final class s {
    private final SharedPreferences preferences;

    private s(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("openinstall_store", Context.MODE_PRIVATE);
    }

    public static s a(Context context) {
        return new s(context);
    }

    public void a(String id, String value, int kind) {
        preferences.edit().putString(kind + "_" + id, value).commit();
    }
}
