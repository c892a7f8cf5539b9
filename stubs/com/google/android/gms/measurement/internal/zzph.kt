package com.google.android.gms.measurement.internal

import dagger.hilt.android.internal.modules.ApplicationContextModule

/**
 * Bridge: the R8 name zzph is Hilt's ApplicationContextModule as the Dagger component names it
 * (its context is read as zza, see HiltComponentBridges.kt).
 */
typealias zzph = ApplicationContextModule
