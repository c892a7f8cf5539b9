package com.umeng.analytics.pro;

import android.content.Context;

/** Stand-in for Umeng analytics' cache-cleaning step (R8 name n, com.umeng:analytics, not served). */
public final class n {
    private n() {
    }

    /** Deletes the analytics database. */
    public static void c(Context context) {
        context.deleteDatabase("ua.db");
    }
}
