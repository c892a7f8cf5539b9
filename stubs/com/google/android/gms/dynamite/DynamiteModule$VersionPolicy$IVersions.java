package com.google.android.gms.dynamite;

import android.content.Context;

/** Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions (not served): local and remote module versions. */
public interface DynamiteModule$VersionPolicy$IVersions {
    int zza(Context context, String moduleId);

    int zzb(Context context, String moduleId, boolean forceStaging);
}
