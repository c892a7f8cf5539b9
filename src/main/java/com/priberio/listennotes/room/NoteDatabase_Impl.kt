/*
 * Defines the Room database implementation for a single table, `notes_table`, which stores notes.
 * Room calls the open delegate to create the table, validate it against the expected columns on
 * open, and start invalidation tracking. `clearAllTables` and the invalidation tracker both name
 * only that table. Callers reach the table through `noteDao()`, which hands out one DAO per
 * database instance.
 */
package com.priberio.listennotes.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/** @noinspection ALL */
class NoteDatabase_Impl : NoteDatabase() {
  /**
   * Built on the first `noteDao()` call and reused afterwards, and it is bound to this database
   * instance.
   */
  val _noteDao: Lazy<NoteDao_Impl> = lazy {
    NoteDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 6. The first hash equals the identity hash that `createAllTables` writes to
    // `room_master_table`, so a stored hash can be checked against this schema on open.
    val _openDelegate = object : RoomOpenDelegate(6, "10b0c373bb54826743f4b6ee1e211325", "f5ac488f1e0cf6050b20d4ffff64594a") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Every column is NOT NULL, and `id` is AUTOINCREMENT, so SQLite assigns ids that are
        // never reused.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notes_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `noteText` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `objectId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `hasTimestampChanged` INTEGER NOT NULL, `remoteUser` TEXT NOT NULL, `creationTime` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on fixed id 42 keeps exactly one identity row, even if creation runs
        // again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10b0c373bb54826743f4b6ee1e211325')")
      }

      // Drops only the note table, while `room_master_table` remains.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `notes_table`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // The tracker must be initialised on each open, or observers of `notes_table` would not be
        // told of writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step, so sync triggers do not fire while tables are rewritten.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected table description, reads the live one with `TableInfo.read`, and
      // reports a mismatch with both descriptions in the message.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val columnsNotes = mutableMapOf<String, TableInfo.Column>()
        // Primary-key position 1 marks `id` as the sole key column, and the 0 on every other
        // column means it is not part of the key.
        columnsNotes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsNotes.put("noteText", TableInfo.Column("noteText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsNotes.put("pinned", TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsNotes.put("objectId", TableInfo.Column("objectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsNotes.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsNotes.put("hasTimestampChanged", TableInfo.Column("hasTimestampChanged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsNotes.put("remoteUser", TableInfo.Column("remoteUser", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsNotes.put("creationTime", TableInfo.Column("creationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysNotes = mutableSetOf<TableInfo.ForeignKey>()
        val indicesNotes = mutableSetOf<TableInfo.Index>()
        val _infoNotes = TableInfo("notes_table", columnsNotes, foreignKeysNotes, indicesNotes)
        val _existingNotes = TableInfo.read(connection, "notes_table")
        // A differing type, nullability or key position in any column fails validation, and so
        // does an extra column or a missing one.
        if (!_infoNotes.equals(_existingNotes)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |notes_table(com.priberio.listennotes.room.Note).
              | Expected:
              |""".trimMargin() + _infoNotes + """

              | Found:
              |""".trimMargin() + _existingNotes)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = mutableMapOf<String, String>()
    val viewTables = mutableMapOf<String, Set<String>>()
    // The shadow-table and view maps are empty, so changes are tracked only on `notes_table`
    // itself.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "notes_table")
  }

  public override fun clearAllTables() {
    super.performClear(false, "notes_table")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
    // The DAO needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(NoteDao_Impl::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Empty because this database declares no auto-migration specs.
    val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // No automatic migrations are supplied, so any version upgrade relies on migrations registered
    // elsewhere.
    val _autoMigrations = mutableListOf<Migration>()
    return _autoMigrations
  }

  /**
   * Every call returns the same lazily created DAO.
   */
  public override fun noteDao(): NoteDao_Impl = _noteDao.value
}
