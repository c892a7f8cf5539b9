/*
 * Holds flags as static fields, where zzd() on each MeasurementFlag gives back the value it was
 * built with: a Long for most of them and a String for three.
 */
package com.google.android.gms.internal.measurement;

/** Stand-in for Play services measurement flags (R8 name zzpe, not served). */
public final class zzpe {
    public static final MeasurementFlag zzA = new MeasurementFlag(0L);
    public static final MeasurementFlag zzE = new MeasurementFlag(0L);
    public static final MeasurementFlag zzF = new MeasurementFlag(0L);
    public static final MeasurementFlag zzG = new MeasurementFlag(0L);
    public static final MeasurementFlag zzH = new MeasurementFlag(0L);
    public static final MeasurementFlag zzI = new MeasurementFlag(0L);
    public static final MeasurementFlag zzK = new MeasurementFlag(0L);
    public static final MeasurementFlag zzP = new MeasurementFlag(0L);
    public static final MeasurementFlag zzQ = new MeasurementFlag(0L);
    public static final MeasurementFlag zzT = new MeasurementFlag(0L);
    public static final MeasurementFlag zzV = new MeasurementFlag(0L);
    public static final MeasurementFlag zzah = new MeasurementFlag(0L);
    public static final MeasurementFlag zzaj = new MeasurementFlag(0L);
    public static final MeasurementFlag zzal = new MeasurementFlag(0L);
    public static final MeasurementFlag zzap = new MeasurementFlag(0L);
    public static final MeasurementFlag zzar = new MeasurementFlag(0L);
    public static final MeasurementFlag zzas = new MeasurementFlag(0L);
    public static final MeasurementFlag zzj = new MeasurementFlag(0L);
    public static final MeasurementFlag zzq = new MeasurementFlag(0L);
    public static final MeasurementFlag zzr = new MeasurementFlag(0L);
    public static final MeasurementFlag zzu = new MeasurementFlag(0L);
    public static final MeasurementFlag zzw = new MeasurementFlag(0L);
    public static final MeasurementFlag zzx = new MeasurementFlag(0L);
    public static final MeasurementFlag zzaa = new MeasurementFlag("");
    public static final MeasurementFlag zzab = new MeasurementFlag("");
    public static final MeasurementFlag zzau = new MeasurementFlag("");
}
