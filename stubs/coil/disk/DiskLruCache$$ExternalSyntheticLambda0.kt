package coil.disk

import androidx.sqlite.SQLiteStatement

// Bridge: the compiled parts name the argument-binding lambda of a Room raw query (RoomRawQuery's
// (SQLiteStatement) -> Unit) by the R8 class `DiskLruCache$$ExternalSyntheticLambda0`, which the served
// coil has not. It is that function type.

typealias `DiskLruCache$$ExternalSyntheticLambda0` = (SQLiteStatement) -> Unit
