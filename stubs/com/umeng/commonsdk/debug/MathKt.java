package com.umeng.commonsdk.debug;

import android.util.Log;

/**
 * Stand-in for Umeng's run-time log (UMRTLog, com.umeng:common, not served) under the R8 facade name
 * MathKt that the merged Umeng files call; kotlin.math.MathKt has no such members.
 */
public final class MathKt {
    private MathKt() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
