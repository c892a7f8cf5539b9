package com.google.android.gms.internal.measurement;

/** Stand-in for Play services measurement flags (R8 name zzpq, not served). */
public final class zzpq {
    public static final MeasurementFlag zza = new MeasurementFlag(false);
}
