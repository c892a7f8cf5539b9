package com.umeng.analytics.pro;

import android.content.Context;

/** Stand-in for Umeng analytics' preference reset (R8 name x, com.umeng:analytics, not served). */
public final class x {
    private x() {
    }

    public static void a(Context context) {
        context.getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE).edit().clear().commit();
    }
}
