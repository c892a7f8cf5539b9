// Bridge: Snapshot.snapshotId (runtime 1.8 name) as runtime 1.7.8's Snapshot.id, for SearchScreenLambda4.
package com.priberio.listennotes.screen

import androidx.compose.runtime.snapshots.Snapshot

val Snapshot.snapshotId: Int
    get() = id
