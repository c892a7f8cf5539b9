package com.umeng.commonsdk.config;

/**
 * Stand-in for Umeng's FieldManager (com.umeng:common, not served): which optional header fields
 * the analytics may collect. This build collects none of them.
 */
public final class FieldManager {
    private FieldManager() {
    }

    public static boolean allow(String field) {
        return false;
    }
}
