package com.umeng.analytics;

/**
 * Stand-in for Umeng's MobclickAgent (com.umeng:analytics, not served): holds the protocol handler
 * that the work dispatcher's analytics messages go to.
 */
public final class MobclickAgent {
    public static final CoreProtocol a = new CoreProtocol();

    private MobclickAgent() {
    }
}
