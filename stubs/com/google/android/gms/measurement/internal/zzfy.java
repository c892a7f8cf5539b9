package com.google.android.gms.measurement.internal;

import java.util.Collections;
import java.util.List;

/** Stand-in for Play services' measurement flag registry (R8 name zzfy, not served). */
public final class zzfy {
    public static final List<Object> zzbl = Collections.emptyList();

    private zzfy() {
    }
}
