package com.umeng.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stand-in for Umeng's envelope-key holder (R8 name a, com.umeng:common, not served): the keys that
 * the log envelope would be sealed with, derived by c().
 */
public final class a {
    private static final a INSTANCE = new a();
    /** The key in use, its backup from the main process, and the file the backup is kept in. */
    public static String a_3;
    public static String e;
    public static String g;
    public static String f = "umeng_common_envelope_key";

    private a() {
    }

    public static a a() {
        return INSTANCE;
    }

    /** Derives a key: the hex MD5 of the seed. */
    public static String c(String seed) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(seed.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte part : digest) {
                hex.append(String.format("%02x", part));
            }
            return hex.toString();
        } catch (Exception exception) {
            return null;
        }
    }
}
