package com.umeng.commonsdk.statistics.internal;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for Umeng's PreferenceWrapper (com.umeng:common, not served): its default preferences. */
public final class PreferenceWrapper {
    private PreferenceWrapper() {
    }

    public static SharedPreferences getDefault(Context context) {
        return context == null ? null : context.getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE);
    }
}
