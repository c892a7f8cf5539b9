package com.umeng.commonsdk.statistics.common;

/**
 * Stand-in for Umeng's ReportPolicy (com.umeng:common, not served): the session manager's send
 * strategy, read by c(); this build keeps the real-time one.
 */
public final class ReportPolicy {
    private final Object strategy = new ReportRealtime();

    public Object c() {
        return strategy;
    }

    public static final class ReportRealtime {
    }

    public static final class ReportQuasiRealtime {
    }
}
