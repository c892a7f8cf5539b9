package com.google.android.gms.internal.measurement;

/** Stand-in for Play services measurement flags (R8 name zzpb, not served). */
public final class zzpb {
    public static final MeasurementFlag zza = new MeasurementFlag(false);
}
