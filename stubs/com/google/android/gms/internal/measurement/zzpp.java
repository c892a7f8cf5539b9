package com.google.android.gms.internal.measurement;

/** Stand-in for a Play services measurement flag set (R8 name zzpp, not served). */
public final class zzpp {
}
