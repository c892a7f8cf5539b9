package com.umeng.commonsdk.statistics;

/** Stand-in for Umeng's AnalyticsConstants (com.umeng:common, not served): where logs would go. */
public final class AnalyticsConstants {
    /** Empty: this build sends analytics to no server. */
    public static final String[] APPLOG_URL_LIST = new String[0];

    private AnalyticsConstants() {
    }
}
