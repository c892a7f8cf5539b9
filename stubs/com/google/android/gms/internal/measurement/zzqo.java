package com.google.android.gms.internal.measurement;

/** Stand-in for Play services measurement flags (R8 name zzqo, not served). */
public final class zzqo {
    public static final MeasurementFlag zzb = new MeasurementFlag(0L);
    public static final MeasurementFlag zze = new MeasurementFlag(0L);
}
