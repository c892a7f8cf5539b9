package com.umeng.cconfig.b;

/** Stand-in for Umeng remote config's fetch result (R8 name d): status code c and config value a. */
public final class d {
    public final String c;
    public final String a;

    public d(String status, String value) {
        this.c = status;
        this.a = value;
    }
}
