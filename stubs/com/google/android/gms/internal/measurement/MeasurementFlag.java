package com.google.android.gms.internal.measurement;

/** Stand-in for a Play services measurement flag (not served): zzd() gives its value. */
public final class MeasurementFlag {
    private final Object value;

    public MeasurementFlag(Object value) {
        this.value = value;
    }

    public Object zzd() {
        return value;
    }
}
