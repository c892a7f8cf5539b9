package com.google.android.gms.measurement.internal;

/** Stand-in for a Play services measurement flag reader (R8 name zzbn, not served): zza() reads the flag. */
public interface zzbn {
    Object zza();
}
