package com.google.android.gms.internal.measurement;

/** Stand-in for a Play services measurement flag holder (R8 name zzpi, not served). */
public final class zzpi {
    public static final zzpi zza = new zzpi();
    public final FlagsInstance zzb = new FlagsInstance(new zzpj());
}
