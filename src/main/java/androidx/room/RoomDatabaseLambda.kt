/*
 * Maps a fixed integer code to one of many single-argument actions, packed into one function
 * object so it can be passed wherever a (Any?) -> Any? is expected. The code set at construction
 * decides, for every call, how the argument is cast and what comes back. The actions are
 * navigation lookups and option changes, view-model factories, fade transitions, and queries
 * against notes_table run on a SQLiteConnection the caller supplies. Each query branch prepares
 * its statement, steps through the rows, maps them into Note values or a scalar, and closes the
 * statement in a finally block. No state is kept between calls apart from the immutable code, so
 * one instance can be invoked repeatedly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package androidx.room

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.BackStackEntryIdViewModel
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.NavBackStackEntry.SavedStateViewModel
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import coil.compose.AsyncImagePainter.State
import com.priberio.listennotes.room.Note

/**
 * Holds only classId, so a given object always takes the same branch. An argument of the wrong
 * type for that branch fails at the cast with a ClassCastException. A null argument also fails,
 * since every branch casts to a non-null type.
 */
class RoomDatabaseLambda(
  val classId: Int,
) : (Any?) -> Any? {
  /**
   * Takes a database but neither stores nor reads it. It only fixes classId to 0, so invoking the
   * result always goes to branch 0.
   */
  constructor(database: RoomDatabase) : this(0)

  /**
   * Casts p1 to the type the current classId expects and returns that branch's value. Branches
   * that only change a builder return Unit, and some lookups return null.
   */
  override fun invoke(p1: Any?): Any? {
    // Codes 0 through 27 each have their own branch. Any other value, including a negative one,
    // falls through to else and is treated as a PopUpToBuilder.
    when (classId) {
      0 -> {
        val p1 = p1 as DatabaseConfiguration
        throw NotImplementedError()
      }
      1 -> {
        val p1 = p1 as NavDestination
        // For a graph, finds its start destination by id through findNode, which returns a
        // nullable result when no node carries that id. Any destination that is not a NavGraph
        // yields null directly.
        return if (p1 is NavGraph) {
          p1.findNode(p1.startDestinationId)
        } else {
          null
        }
      }
      2 -> {
        val p1 = p1 as NavOptionsBuilder
        // Sets single-top launching on the options being built. The builder is changed in place,
        // so the caller gets only Unit back.
        p1.launchSingleTop = true
        return Unit
      }
      3 -> {
        val p1 = p1 as CreationExtras
        // Builds the view model with a SavedStateHandle that createSavedStateHandle derives from
        // the creation extras passed to the factory.
        return BackStackEntryIdViewModel(p1.createSavedStateHandle())
      }
      4 -> {
        val p1 = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
        // Fades in over 700 milliseconds. Branch 6 fades out over the same duration, so enter and
        // exit take equal time.
        return fadeIn(animationSpec = tween(700))
      }
      5 -> {
        val p1 = p1 as AnimatedContentTransitionScope<Any>
        val destination = p1.targetState as NavBackStackEntry
        // The target entry's destination must be a ComposeNavigator.Destination, or the cast
        // throws. hierarchy yields the destination itself followed by each enclosing parent graph.
        val current = (destination.destination as ComposeNavigator.Destination).hierarchy
        for (item: NavDestination? in current) {
          // walks the hierarchy without picking a transition
        }
        // The result is null for every input that gets past the casts.
        return null
      }
      6 -> {
        val p1 = p1 as AnimatedContentTransitionScope<Any>
        // Fades out over 700 milliseconds, the same duration as the fade-in of branch 4.
        return fadeOut(animationSpec = tween(700))
      }
      7 -> {
        val p1 = p1 as NavBackStackEntry
        // Returns the back stack entry's string id, not the numeric destination id that branch 12
        // returns.
        return p1.id
      }
      8 -> {
        val p1 = p1 as CreationExtras
        // Follows the same pattern as branch 3 but builds a SavedStateViewModel from the
        // SavedStateHandle taken from the extras.
        return SavedStateViewModel(p1.createSavedStateHandle())
      }
      9 -> {
        val p1 = p1 as NavDestination
        // Returns the parent graph only when this destination is that parent's start destination.
        // For example, a destination with id 5 under a graph whose startDestinationId is 5 yields
        // the graph, while one with id 6 yields null. A destination with no parent also yields
        // null, because the predicate compares null with an Int and fails.
        return p1.parent.takeIf { parent -> parent?.startDestinationId == p1.id }
      }
      10 -> {
        val p1 = p1 as NavDestination
        // Gives the same result as branch 9 for the same destination.
        return p1.parent.takeIf { parent -> parent?.startDestinationId == p1.id }
      }
      11 -> {
        val p1 = p1 as NavOptionsBuilder
        // Turns on restoreState on the builder being configured. Like branch 2, it changes the
        // builder in place and returns Unit.
        p1.restoreState = true
        return Unit
      }
      12 -> {
        val p1 = p1 as NavDestination
        // Returns the destination's numeric id as an Int, unlike branch 7, which returns a string
        // id.
        return p1.id
      }
      13 -> {
        val p0 = p1 as SQLiteStatement
        // Advances the statement one step and returns true while a row is available and false once
        // the results are exhausted. The statement is neither read nor closed here, so the caller
        // remains responsible for it.
        return p0.step()
      }
      14 -> {
        val arg0 = p1 as SQLiteStatement
        // Reads column 0 of every row as an Int and collects the values into a set, so duplicates
        // collapse: rows 3, 3, 7 give {3, 7}. toInt keeps only the low 32 bits, so 4294967297
        // becomes 1. The statement is not closed here.
        return buildSet {
          while (arg0.step()) {
            add(arg0.getLong(0).toInt())
          }
        }
      }
      15 -> {
        val p1 = p1 as State
        // Returns the painter state it was given, unchanged.
        return p1
      }
      16 -> {
        val _tmp = p1 as SQLiteConnection
        // Deletes every row of notes_table, since the statement has no WHERE clause. The single
        // step runs the statement, and the finally block closes it even if step throws.
        val _stmt = _tmp.prepare("DELETE FROM notes_table")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        return Unit
      }
      17 -> {
        val _tmp = p1 as SQLiteConnection
        // On an empty table MAX still yields one row holding NULL, so the isNull check makes the
        // result null rather than 0. With ids 1, 4 and 9 the result is 9.
        val _stmt = _tmp.prepare("SELECT MAX(id) from notes_table")
        try {
          val _result: Int?
          if (_stmt.step()) {
            val _tmp_1: Int?
            if (_stmt.isNull(0)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getLong(0).toInt()
            }
            _result = _tmp_1
          } else {
            // Reached only when the query produces no row at all. The null result then matches the
            // empty-table case.
            _result = null
          }
          return _result
        } finally {
          // Closing in finally releases the prepared statement both on the return path and when
          // step or getLong throws.
          _stmt.close()
        }
      }
      18 -> {
        val _tmp = p1 as SQLiteConnection
        // Selects notes that have a non-empty objectId and a change flag stored as 1. Rows whose
        // objectId is NULL are excluded as well, because NULL != '' is not true in SQL. Rows with
        // a flag stored as 2 are also left out, even though the mapping below reads 2 as true.
        val _stmt = _tmp.prepare("SELECT * FROM notes_table WHERE objectId != '' AND hasTimestampChanged = 1")
        try {
          // Column indexes are looked up by name once, before the loop. The lookup throws if a
          // named column is missing from the result, so a renamed column fails here rather than
          // partway through a row.
          val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfNoteText = getColumnIndexOrThrow(_stmt, "noteText")
          val _columnIndexOfPinned = getColumnIndexOrThrow(_stmt, "pinned")
          val _columnIndexOfObjectId = getColumnIndexOrThrow(_stmt, "objectId")
          val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
          val _columnIndexOfHasTimestampChanged = getColumnIndexOrThrow(_stmt, "hasTimestampChanged")
          val _columnIndexOfRemoteUser = getColumnIndexOrThrow(_stmt, "remoteUser")
          val _columnIndexOfCreationTime = getColumnIndexOrThrow(_stmt, "creationTime")
          val _result = mutableListOf<Note>()
          // Each step moves to the next row, and the loop ends when step returns false. An empty
          // result therefore gives an empty list.
          while (_stmt.step()) {
            val _item: Note
            val _tmpId: Int
            // The id is read as a Long and narrowed to Int, keeping only its low 32 bits.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpNoteText: String
            _tmpNoteText = _stmt.getText(_columnIndexOfNoteText)
            val _tmpPinned: Int
            _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
            val _tmpObjectId: String?
            _tmpObjectId = _stmt.getText(_columnIndexOfObjectId)
            val _tmpTimestamp: Long
            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
            val _tmpHasTimestampChanged: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfHasTimestampChanged).toInt()
            // Any nonzero stored value counts as true: 0 maps to false, and 1 or 2 map to true.
            _tmpHasTimestampChanged = _tmp_1 != 0
            val _tmpRemoteUser: String?
            _tmpRemoteUser = _stmt.getText(_columnIndexOfRemoteUser)
            val _tmpCreationTime: Long
            _tmpCreationTime = _stmt.getLong(_columnIndexOfCreationTime)
            _item =
                Note(
                  id = _tmpId,
                  noteText = _tmpNoteText,
                  pinned = _tmpPinned,
                  objectId = _tmpObjectId,
                  timestamp = _tmpTimestamp,
                  hasTimestampChanged = _tmpHasTimestampChanged,
                  remoteUser = _tmpRemoteUser,
                  creationTime = _tmpCreationTime,
                )
            _result.add(_item)
          }
          // Rows come back in whatever order SQLite produces, since the query has no ORDER BY.
          return _result
        } finally {
          _stmt.close()
        }
      }
      19 -> {
        val _tmp = p1 as SQLiteConnection
        // Selects every row with a non-empty objectId. The CASE expression replaces any non-null
        // noteText with the fixed literal written in the query, while a NULL noteText passes
        // through as NULL. The notes returned therefore carry their ids, flags and times but not
        // their stored text.
        val _stmt = _tmp.prepare("SELECT id, objectId, creationTime, pinned, timestamp, hasTimestampChanged, remoteUser," +
            " CASE WHEN noteText IS NOT NULL THEN '\u4f60\u597d' ELSE noteText END AS noteText FROM notes_table WHERE objectId != ''")
        try {
          val _result = mutableListOf<Note>()
          while (_stmt.step()) {
            val _item: Note
            val _tmpId: Int
            // Columns are read by position in the order of the SELECT list, from id at 0 to
            // noteText at 7. noteText comes last because the aliased CASE expression sits at the
            // end of the list. Reordering the SELECT list means changing these indexes too.
            _tmpId = _stmt.getLong(0).toInt()
            val _tmpObjectId: String?
            _tmpObjectId = _stmt.getText(1)
            val _tmpCreationTime: Long
            _tmpCreationTime = _stmt.getLong(2)
            val _tmpPinned: Int
            _tmpPinned = _stmt.getLong(3).toInt()
            val _tmpTimestamp: Long
            _tmpTimestamp = _stmt.getLong(4)
            val _tmpHasTimestampChanged: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(5).toInt()
            _tmpHasTimestampChanged = _tmp_1 != 0
            val _tmpRemoteUser: String?
            _tmpRemoteUser = _stmt.getText(6)
            val _tmpNoteText: String
            _tmpNoteText = _stmt.getText(7)
            _item =
                Note(
                  id = _tmpId,
                  objectId = _tmpObjectId,
                  creationTime = _tmpCreationTime,
                  pinned = _tmpPinned,
                  timestamp = _tmpTimestamp,
                  hasTimestampChanged = _tmpHasTimestampChanged,
                  remoteUser = _tmpRemoteUser,
                  noteText = _tmpNoteText,
                )
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      20 -> {
        val _tmp = p1 as SQLiteConnection
        // Reverses branch 18's objectId filter, keeping only rows whose objectId is the empty
        // string. Rows with a NULL objectId match neither this query nor the != '' queries.
        val _stmt = _tmp.prepare("SELECT * FROM notes_table WHERE objectId = ''")
        try {
          val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfNoteText = getColumnIndexOrThrow(_stmt, "noteText")
          val _columnIndexOfPinned = getColumnIndexOrThrow(_stmt, "pinned")
          val _columnIndexOfObjectId = getColumnIndexOrThrow(_stmt, "objectId")
          val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
          val _columnIndexOfHasTimestampChanged = getColumnIndexOrThrow(_stmt, "hasTimestampChanged")
          val _columnIndexOfRemoteUser = getColumnIndexOrThrow(_stmt, "remoteUser")
          val _columnIndexOfCreationTime = getColumnIndexOrThrow(_stmt, "creationTime")
          val _result = mutableListOf<Note>()
          while (_stmt.step()) {
            val _item: Note
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpNoteText: String
            _tmpNoteText = _stmt.getText(_columnIndexOfNoteText)
            val _tmpPinned: Int
            _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
            val _tmpObjectId: String?
            _tmpObjectId = _stmt.getText(_columnIndexOfObjectId)
            val _tmpTimestamp: Long
            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
            val _tmpHasTimestampChanged: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfHasTimestampChanged).toInt()
            _tmpHasTimestampChanged = _tmp_1 != 0
            val _tmpRemoteUser: String?
            _tmpRemoteUser = _stmt.getText(_columnIndexOfRemoteUser)
            val _tmpCreationTime: Long
            _tmpCreationTime = _stmt.getLong(_columnIndexOfCreationTime)
            _item =
                Note(
                  id = _tmpId,
                  noteText = _tmpNoteText,
                  pinned = _tmpPinned,
                  objectId = _tmpObjectId,
                  timestamp = _tmpTimestamp,
                  hasTimestampChanged = _tmpHasTimestampChanged,
                  remoteUser = _tmpRemoteUser,
                  creationTime = _tmpCreationTime,
                )
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      21 -> {
        val _tmp = p1 as SQLiteConnection
        // COUNT(*) always produces exactly one row, holding 0 for an empty table. The else branch
        // that sets 0 therefore only covers a step that yields no row.
        val _stmt = _tmp.prepare("SELECT COUNT(*) FROM notes_table")
        try {
          val _result: Int
          if (_stmt.step()) {
            // The Long count is narrowed to Int.
            _result = _stmt.getLong(0).toInt()
          } else {
            _result = 0
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      22 -> {
        val _tmp = p1 as SQLiteConnection
        // Keeps only rows whose pinned value is exactly 1, newest timestamp first. Branch 23 takes
        // pinned=0 with the same ordering, so a row with pinned set to 2 appears in neither list.
        val _stmt = _tmp.prepare("SELECT * FROM notes_table WHERE pinned=1 ORDER BY timestamp DESC")
        try {
          val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfNoteText = getColumnIndexOrThrow(_stmt, "noteText")
          val _columnIndexOfPinned = getColumnIndexOrThrow(_stmt, "pinned")
          val _columnIndexOfObjectId = getColumnIndexOrThrow(_stmt, "objectId")
          val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
          val _columnIndexOfHasTimestampChanged = getColumnIndexOrThrow(_stmt, "hasTimestampChanged")
          val _columnIndexOfRemoteUser = getColumnIndexOrThrow(_stmt, "remoteUser")
          val _columnIndexOfCreationTime = getColumnIndexOrThrow(_stmt, "creationTime")
          val _result = mutableListOf<Note>()
          while (_stmt.step()) {
            val _item: Note
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpNoteText: String
            _tmpNoteText = _stmt.getText(_columnIndexOfNoteText)
            val _tmpPinned: Int
            _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
            val _tmpObjectId: String?
            _tmpObjectId = _stmt.getText(_columnIndexOfObjectId)
            val _tmpTimestamp: Long
            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
            val _tmpHasTimestampChanged: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfHasTimestampChanged).toInt()
            _tmpHasTimestampChanged = _tmp_1 != 0
            val _tmpRemoteUser: String?
            _tmpRemoteUser = _stmt.getText(_columnIndexOfRemoteUser)
            val _tmpCreationTime: Long
            _tmpCreationTime = _stmt.getLong(_columnIndexOfCreationTime)
            _item =
                Note(
                  id = _tmpId,
                  noteText = _tmpNoteText,
                  pinned = _tmpPinned,
                  objectId = _tmpObjectId,
                  timestamp = _tmpTimestamp,
                  hasTimestampChanged = _tmpHasTimestampChanged,
                  remoteUser = _tmpRemoteUser,
                  creationTime = _tmpCreationTime,
                )
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      23 -> {
        val _tmp = p1 as SQLiteConnection
        // Takes the unpinned rows in the same descending timestamp order as branch 22. Rows with
        // equal timestamps have no defined order among themselves.
        val _stmt = _tmp.prepare("SELECT * FROM notes_table WHERE pinned=0 ORDER BY timestamp DESC")
        try {
          val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfNoteText = getColumnIndexOrThrow(_stmt, "noteText")
          val _columnIndexOfPinned = getColumnIndexOrThrow(_stmt, "pinned")
          val _columnIndexOfObjectId = getColumnIndexOrThrow(_stmt, "objectId")
          val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
          val _columnIndexOfHasTimestampChanged = getColumnIndexOrThrow(_stmt, "hasTimestampChanged")
          val _columnIndexOfRemoteUser = getColumnIndexOrThrow(_stmt, "remoteUser")
          val _columnIndexOfCreationTime = getColumnIndexOrThrow(_stmt, "creationTime")
          val _result = mutableListOf<Note>()
          while (_stmt.step()) {
            val _item: Note
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpNoteText: String
            _tmpNoteText = _stmt.getText(_columnIndexOfNoteText)
            val _tmpPinned: Int
            _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
            val _tmpObjectId: String?
            _tmpObjectId = _stmt.getText(_columnIndexOfObjectId)
            val _tmpTimestamp: Long
            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
            val _tmpHasTimestampChanged: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfHasTimestampChanged).toInt()
            _tmpHasTimestampChanged = _tmp_1 != 0
            val _tmpRemoteUser: String?
            _tmpRemoteUser = _stmt.getText(_columnIndexOfRemoteUser)
            val _tmpCreationTime: Long
            _tmpCreationTime = _stmt.getLong(_columnIndexOfCreationTime)
            _item =
                Note(
                  id = _tmpId,
                  noteText = _tmpNoteText,
                  pinned = _tmpPinned,
                  objectId = _tmpObjectId,
                  timestamp = _tmpTimestamp,
                  hasTimestampChanged = _tmpHasTimestampChanged,
                  remoteUser = _tmpRemoteUser,
                  creationTime = _tmpCreationTime,
                )
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      24 -> {
        val _tmp = p1 as SQLiteConnection
        // Returns every row, pinned or not, newest timestamp first, so pinned and unpinned notes
        // are mixed together by time rather than grouped.
        val _stmt = _tmp.prepare("SELECT * FROM notes_table ORDER BY timestamp DESC")
        try {
          val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfNoteText = getColumnIndexOrThrow(_stmt, "noteText")
          val _columnIndexOfPinned = getColumnIndexOrThrow(_stmt, "pinned")
          val _columnIndexOfObjectId = getColumnIndexOrThrow(_stmt, "objectId")
          val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
          val _columnIndexOfHasTimestampChanged = getColumnIndexOrThrow(_stmt, "hasTimestampChanged")
          val _columnIndexOfRemoteUser = getColumnIndexOrThrow(_stmt, "remoteUser")
          val _columnIndexOfCreationTime = getColumnIndexOrThrow(_stmt, "creationTime")
          val _result = mutableListOf<Note>()
          while (_stmt.step()) {
            val _item: Note
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpNoteText: String
            _tmpNoteText = _stmt.getText(_columnIndexOfNoteText)
            val _tmpPinned: Int
            _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
            val _tmpObjectId: String?
            _tmpObjectId = _stmt.getText(_columnIndexOfObjectId)
            val _tmpTimestamp: Long
            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
            val _tmpHasTimestampChanged: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfHasTimestampChanged).toInt()
            _tmpHasTimestampChanged = _tmp_1 != 0
            val _tmpRemoteUser: String?
            _tmpRemoteUser = _stmt.getText(_columnIndexOfRemoteUser)
            val _tmpCreationTime: Long
            _tmpCreationTime = _stmt.getLong(_columnIndexOfCreationTime)
            _item =
                Note(
                  id = _tmpId,
                  noteText = _tmpNoteText,
                  pinned = _tmpPinned,
                  objectId = _tmpObjectId,
                  timestamp = _tmpTimestamp,
                  hasTimestampChanged = _tmpHasTimestampChanged,
                  remoteUser = _tmpRemoteUser,
                  creationTime = _tmpCreationTime,
                )
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      25 -> {
        val _tmp = p1 as SQLiteConnection
        // Uses the same filter as branch 23 but without ORDER BY, so the row order is not
        // guaranteed.
        val _stmt = _tmp.prepare("SELECT * FROM notes_table WHERE pinned=0")
        try {
          val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfNoteText = getColumnIndexOrThrow(_stmt, "noteText")
          val _columnIndexOfPinned = getColumnIndexOrThrow(_stmt, "pinned")
          val _columnIndexOfObjectId = getColumnIndexOrThrow(_stmt, "objectId")
          val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
          val _columnIndexOfHasTimestampChanged = getColumnIndexOrThrow(_stmt, "hasTimestampChanged")
          val _columnIndexOfRemoteUser = getColumnIndexOrThrow(_stmt, "remoteUser")
          val _columnIndexOfCreationTime = getColumnIndexOrThrow(_stmt, "creationTime")
          val _result = mutableListOf<Note>()
          while (_stmt.step()) {
            val _item: Note
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpNoteText: String
            _tmpNoteText = _stmt.getText(_columnIndexOfNoteText)
            val _tmpPinned: Int
            _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
            val _tmpObjectId: String?
            _tmpObjectId = _stmt.getText(_columnIndexOfObjectId)
            val _tmpTimestamp: Long
            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
            val _tmpHasTimestampChanged: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfHasTimestampChanged).toInt()
            _tmpHasTimestampChanged = _tmp_1 != 0
            val _tmpRemoteUser: String?
            _tmpRemoteUser = _stmt.getText(_columnIndexOfRemoteUser)
            val _tmpCreationTime: Long
            _tmpCreationTime = _stmt.getLong(_columnIndexOfCreationTime)
            _item =
                Note(
                  id = _tmpId,
                  noteText = _tmpNoteText,
                  pinned = _tmpPinned,
                  objectId = _tmpObjectId,
                  timestamp = _tmpTimestamp,
                  hasTimestampChanged = _tmpHasTimestampChanged,
                  remoteUser = _tmpRemoteUser,
                  creationTime = _tmpCreationTime,
                )
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      26 -> {
        val _tmp = p1 as SQLiteConnection
        // Uses the same filter as branch 22 but without ORDER BY, so the row order is not
        // guaranteed.
        val _stmt = _tmp.prepare("SELECT * FROM notes_table WHERE pinned=1")
        try {
          val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfNoteText = getColumnIndexOrThrow(_stmt, "noteText")
          val _columnIndexOfPinned = getColumnIndexOrThrow(_stmt, "pinned")
          val _columnIndexOfObjectId = getColumnIndexOrThrow(_stmt, "objectId")
          val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
          val _columnIndexOfHasTimestampChanged = getColumnIndexOrThrow(_stmt, "hasTimestampChanged")
          val _columnIndexOfRemoteUser = getColumnIndexOrThrow(_stmt, "remoteUser")
          val _columnIndexOfCreationTime = getColumnIndexOrThrow(_stmt, "creationTime")
          val _result = mutableListOf<Note>()
          while (_stmt.step()) {
            val _item: Note
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpNoteText: String
            _tmpNoteText = _stmt.getText(_columnIndexOfNoteText)
            val _tmpPinned: Int
            _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
            val _tmpObjectId: String?
            _tmpObjectId = _stmt.getText(_columnIndexOfObjectId)
            val _tmpTimestamp: Long
            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
            val _tmpHasTimestampChanged: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfHasTimestampChanged).toInt()
            _tmpHasTimestampChanged = _tmp_1 != 0
            val _tmpRemoteUser: String?
            _tmpRemoteUser = _stmt.getText(_columnIndexOfRemoteUser)
            val _tmpCreationTime: Long
            _tmpCreationTime = _stmt.getLong(_columnIndexOfCreationTime)
            _item =
                Note(
                  id = _tmpId,
                  noteText = _tmpNoteText,
                  pinned = _tmpPinned,
                  objectId = _tmpObjectId,
                  timestamp = _tmpTimestamp,
                  hasTimestampChanged = _tmpHasTimestampChanged,
                  remoteUser = _tmpRemoteUser,
                  creationTime = _tmpCreationTime,
                )
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Pops the back stack up to the entry whose route is RecentNotes. Setting inclusive removes
      // that entry as well.
      27 -> {
        (p1 as NavOptionsBuilder).popUpTo(route = "RecentNotes") { inclusive = true }
        return Unit
      }
      else -> {
        (p1 as PopUpToBuilder).inclusive = true
        // Reached for every classId outside 0..27. It sets inclusive on the PopUpToBuilder it
        // receives, the same setting branch 27 applies inside its popUpTo lambda.
        return Unit
      }
    }
  }
}
