package com.google.android.gms.internal.measurement;

/** Stand-in for Play services measurement flags (R8 name zzpk, not served). */
public final class zzpk {
    public static final MeasurementFlag zzb = new MeasurementFlag(false);
}
