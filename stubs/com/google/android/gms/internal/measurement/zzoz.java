package com.google.android.gms.internal.measurement;

/** Stand-in for a Play services measurement flag holder (R8 name zzoz, not served). */
public final class zzoz {
    public static final zzoz zza = new zzoz();
    public final FlagsInstance zzb = new FlagsInstance(new zzpa());
}
