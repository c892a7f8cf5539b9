package com.google.android.gms.dynamite;

import android.content.Context;

import com.google.android.material.internal.ViewUtils;

/**
 * Stand-in for Play services' DynamiteModule.VersionPolicy (not served), under the binary name the
 * merged files import: picks the local or the remote module version. The result type is the R8 merge
 * of its selection result into Material's ViewUtils.RelativePadding (start = local version, end =
 * remote version, bottom = choice).
 */
public interface DynamiteModule$VersionPolicy {
    ViewUtils.RelativePadding selectModule(Context context, String moduleId, DynamiteModule$VersionPolicy$IVersions versions);
}
