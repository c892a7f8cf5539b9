package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's set-up entry (com.umeng:common, not served): pre-initialisation keeps the
 * application context that the analytics stand-ins report with; nothing is sent anywhere.
 */
public final class UMConfigure {
    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        com.umeng.analytics.b.a_3 = context.getApplicationContext();
    }
}
