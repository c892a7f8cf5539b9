package com.google.android.gms.internal.measurement;

/** Stand-in for a Play services measurement flag holder (R8 name zzrk, not served). */
public final class zzrk {
    public static final zzrk zza = new zzrk();
    public final FlagsInstance zzb = new FlagsInstance(new zzrl());
}
