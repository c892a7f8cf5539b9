package com.umeng.analytics.pro;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Umeng's OAID getter (R8 name j, com.umeng:common, not served). No device-id service
 * runs on this host, so the OAID is b: null unless a run sets the device's id there. a(context) keeps
 * each request (the asking package) so a run can read them back, and sets c_2 once asked, after which
 * callers read b directly.
 */
public final class j {
    public static boolean c_2;
    public static String b;
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private j() {
    }

    public static String a(Context context) {
        requests.add(context == null ? null : context.getPackageName());
        c_2 = true;
        return b;
    }

    /** Deletes the analytics database (silent-mode clean-up). */
    public static void a_5(Context context) {
        context.deleteDatabase("ua.db");
    }
}
