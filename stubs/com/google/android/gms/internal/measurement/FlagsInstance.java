package com.google.android.gms.internal.measurement;

/** Stand-in for a Play services memoized flag set (not served): instance is the set. */
public final class FlagsInstance {
    public final Object instance;

    public FlagsInstance(Object instance) {
        this.instance = instance;
    }
}
