package androidx.room

/**
 * Bridge: the R8 name RoomDatabase$$ExternalSyntheticLambda0 is the app's merged RoomDatabaseLambda
 * (same constructors, same classIds).
 */
typealias `RoomDatabase$$ExternalSyntheticLambda0` = RoomDatabaseLambda
