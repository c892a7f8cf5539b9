package com.google.android.gms.internal.measurement;

/** Stand-in for Play services measurement flags (R8 name zzrm, not served). */
public final class zzrm {
    public static final MeasurementFlag zza = new MeasurementFlag(false);
}
