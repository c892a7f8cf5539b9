package com.google.android.gms.internal.measurement;

/** Stand-in for a Play services measurement flag supplier (R8 name zzpc, not served). */
public final class zzpc {
    public static final zzpc zza = new zzpc();

    /** Loads the flag set, which this holder is. */
    public Object get() {
        return this;
    }
}
