package com.google.android.gms.internal.measurement;

/** Stand-in for Play services measurement flags (R8 name zzqr, not served). */
public final class zzqr {
    public static final MeasurementFlag zzc = new MeasurementFlag(false);
}
