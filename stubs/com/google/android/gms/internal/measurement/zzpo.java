package com.google.android.gms.internal.measurement;

/** Stand-in for a Play services measurement flag holder (R8 name zzpo, not served). */
public final class zzpo {
    public static final zzpo zza = new zzpo();
    public final FlagsInstance zzb = new FlagsInstance(new zzpp());
}
