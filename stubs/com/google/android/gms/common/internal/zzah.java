package com.google.android.gms.common.internal;

/** Stand-in for Play services' precondition checks (R8 name zzah, not served). */
public final class zzah {
    private zzah() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
