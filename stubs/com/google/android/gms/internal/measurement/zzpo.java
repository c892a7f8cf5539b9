package com.google.android.gms.internal.measurement;

/** Stand-in for a Play services measurement flag holder (R8 name zzpo, not served); merged code that no job runs. */
public final class zzpo {
    public static final zzpo zza = new zzpo();
    public final FlagsInstance zzb = new FlagsInstance(new zzpp());
}
