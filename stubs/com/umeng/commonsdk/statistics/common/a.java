package com.umeng.commonsdk.statistics.common;

/**
 * Stand-in for Umeng's foreground-activity tracker (R8 name a, com.umeng:common, not served). This
 * build registers no activity callbacks for it, so there is no tracked activity.
 */
public final class a {
    private a() {
    }

    public static Object getGlobleActivity() {
        return null;
    }
}
