package com.umeng.analytics;

/** Stand-in for Umeng's AnalyticsConfig (com.umeng:analytics, not served). */
public final class AnalyticsConfig {
    /** The preferences file of the real-time debug settings. */
    public static final String RTD_SP_FILE = "umeng_rtd_config";
    /** The configured app key, if any. */
    public static String d;

    private AnalyticsConfig() {
    }
}
