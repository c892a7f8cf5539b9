package com.umeng.commonsdk.utils;

/**
 * Stand-in for Umeng's silent-mode switch (R8 name c, com.umeng:common, not served): a() tells
 * whether analytics run silent, a_3 names the preferences file that the silent clean-up marks.
 * This app never switches silent mode on.
 */
public final class c {
    public static final String a_3 = "umeng_silent_mode";

    private c() {
    }

    public static boolean a() {
        return false;
    }
}
