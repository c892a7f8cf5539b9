package coil.disk

import androidx.sqlite.SQLiteStatement

/**
 * Bridge: the R8 name DiskLruCache$$ExternalSyntheticLambda0 is, where NavHostActionLambda id 2
 * uses it, the binding function of a raw Room query (it binds the query's arguments to the
 * statement).
 */
typealias `DiskLruCache$$ExternalSyntheticLambda0` = (SQLiteStatement) -> Unit
