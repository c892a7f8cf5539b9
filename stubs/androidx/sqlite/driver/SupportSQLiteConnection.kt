// Bridge: SupportSQLiteConnection under the package the merged okio.PriorityQueue names; Room 2.7 has it in androidx.room.driver.
package androidx.sqlite.driver

typealias SupportSQLiteConnection = androidx.room.driver.SupportSQLiteConnection
