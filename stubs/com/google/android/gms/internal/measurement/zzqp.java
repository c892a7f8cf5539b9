package com.google.android.gms.internal.measurement;

/** Stand-in for a Play services measurement flag supplier (R8 name zzqp, not served). */
public final class zzqp {
    public static final zzqp zza = new zzqp();

    /** Loads the flag set, which this holder is. */
    public Object get() {
        return this;
    }
}
