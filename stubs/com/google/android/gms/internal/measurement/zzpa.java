package com.google.android.gms.internal.measurement;

/** Stand-in for a Play services measurement flag set (R8 name zzpa, not served). */
public final class zzpa {
}
