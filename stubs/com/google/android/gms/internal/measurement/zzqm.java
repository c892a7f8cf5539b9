package com.google.android.gms.internal.measurement;

/** Stand-in for a Play services measurement flag supplier (R8 name zzqm, not served). */
public final class zzqm {
    public static final zzqm zza = new zzqm();

    /** Loads the flag set, which this holder is. */
    public Object get() {
        return this;
    }
}
