/*
 * Keeps one untyped `array` slot and an Int `size`, and whichever constructor ran picks, through
 * `classId`, what those two fields hold. The instance methods cast `array` to the type they need,
 * so each method only works on an instance built for it. The modes are: a dialog builder over
 * AlertParams, a set of longs, a growable big-endian byte writer, a one-based binary heap of
 * AsyncTimeout ordered by timeoutNanos, a time-keyed keyframe map, a weakly held bitmap cache, a
 * handler that offers DNS replies to a queue, and a bottom sheet state command. The companion
 * holds a database file delete helper and the range check used by the byte writers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package okio

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertController
import androidx.appcompat.app.AlertController.AlertParams
import androidx.appcompat.app.AlertController.CheckedItemAdapter
import androidx.appcompat.app.AlertController.RecycleListView
import androidx.appcompat.app.AlertDialog
import androidx.collection.MutableIntObjectMap
import androidx.compose.animation.core.KeyframesSpec.KeyframeEntity
import androidx.compose.animation.core.LinearEasing
import androidx.room.RoomConnectionManager
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import androidx.room.driver.SupportSQLiteConnection

import coil.memory.MemoryCache.Key
import coil.memory.RealWeakMemoryCache.InternalValue

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.zzah
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.openinstall.sdk.bh
import io.openinstall.sdk.bo
import io.openinstall.sdk.cb

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ArrayBlockingQueue

/**
 * Extends AccessibilityViewCommand only so that `perform` can be used as an accessibility action;
 * the other modes ignore that base.
 */
class PriorityQueue : AccessibilityViewCommand {
    // Selects which behaviour this instance has (used by toString).
    @JvmField
    var classId: Int = 0

    /**
     * Its meaning depends on the mode: dialog theme resource id, element count, next write offset,
     * index of the last heap slot, expected DNS message id, bottom sheet state, or count of cache
     * writes since the last cleanup.
     */
    @JvmField
    var size: Int = 0

    /**
     * Backing storage for the active mode, cast at each use: AlertParams, LongArray, ShortArray,
     * ByteArray, Array of AsyncTimeout, LinkedHashMap, MutableIntObjectMap, ArrayBlockingQueue,
     * RoomConnectionManager, ConnectionResult, BottomSheetBehavior or ArrayList.
     */
    @JvmField
    var array: Any? = null

    constructor(context: Context) {
        classId = 1
        // Stores the resolved theme id in `size`, and `create` later reads it back as the dialog
        // theme.
        size = AlertDialog.resolveDialogTheme(context, 0)
        val contextThemeWrapper = ContextThemeWrapper(context, AlertDialog.resolveDialogTheme(context, size))
        // The params are built on a themed wrapper context, so views inflated from `p.mContext` in
        // `create` pick up the dialog theme.
        array = AlertParams(contextThemeWrapper)
    }

    /**
     * The Byte argument only picks this overload. Its value is never read.
     */
    constructor(marker: Byte, classId: Int) {
        this.classId = classId
        when (classId) {
            5 -> {
                size = 1
                array = Collections.singletonList<Any?>(null)
            }
            7 -> {
                // Starts the map that `set` and `cleanUp` use. `size` stays 0 here and counts
                // `set` calls.
                array = LinkedHashMap<Any?, Any?>()
            }
            11 -> {
                // Starts the byte writer with 32 bytes of room and nothing written.
                // `ensureCapacity` grows it as needed.
                array = ByteArray(32)
                size = 0
            }
            else -> {
                // Every other classId gets a map for `at`. `size` is set to 300 here, but `at`
                // never reads it.
                size = 300
                array = MutableIntObjectMap<Any?>()
            }
        }
    }

    public override fun toString(): String {
        when (classId) {
            10 -> {
                val builder = StringBuilder("<ShortStack")
                builder.append(" vector:[")
                var i: Int = 0
                // Prints every slot of the short array, and the slot whose index equals `size` is
                // wrapped in `>>` and `<<` markers.
                while (i < (array as ShortArray).size) {
                    if (i != 0) {
                        builder.append(" ")
                    }
                    if (i == size) {
                        builder.append(">>")
                    }
                    builder.append((array as ShortArray)[i])
                    if (i == size) {
                        builder.append("<<")
                    }
                    i++
                }
                builder.append("]>")
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Turns the params built by the Context constructor into an AlertDialog themed with `size`.
     * Calling it on any other mode fails at the cast.
     */
    fun create(): AlertDialog {
        val p: AlertController.AlertParams = array as AlertParams
        val alertDialog: AlertDialog = AlertDialog(
            p.mContext, size
        )
        val customTitleView: View? = p.mCustomTitleView
        val alert: AlertController = alertDialog.mAlert
        // A custom title view takes the place of both the title text and the icon. Neither is
        // copied when it is set.
        if (customTitleView != null) {
            alert.mCustomTitleView = customTitleView
        } else {
            val mTitle: CharSequence? = p.mTitle

            if (mTitle != null) {
                alert.mTitle = mTitle
                val titleView: TextView? = alert.mTitleView
                // The title and icon views may not exist yet. The values are kept on the
                // controller either way, and any view that already exists is updated now.
                if (titleView != null) {
                    titleView.text = mTitle
                }
            }

            val mIcon: Drawable? = p.mIcon
            if (mIcon != null) {
                alert.mIcon = mIcon
                val iconView: ImageView? = alert.mIconView
                if (iconView != null) {
                    iconView.visibility = View.VISIBLE
                    alert.mIconView.setImageDrawable(mIcon)
                }
            }
        }

        // The list is inflated and wired only when the params carry an adapter. Otherwise the
        // dialog gets no list view.
        if (p.mAdapter != null) {
            val listView: AlertController.RecycleListView =
                p.mInflater.inflate(alert.mListLayout, null) as RecycleListView
            val adapter: ListAdapter
            var layout: Int

            // The row layout depends on single choice mode. It is passed only to the fallback
            // CheckedItemAdapter.
            layout = if (p.mIsSingleChoice)
                alert.mSingleChoiceItemLayout
            else alert.mListItemLayout
            val currentAdapter: Any? = p.mAdapter
            if (currentAdapter == null) {
                adapter = CheckedItemAdapter(
                    p.mContext,
                    layout,
                    android.R.id.text1,
                    null
                )
            } else {
                adapter = currentAdapter as ListAdapter
            }

            alert.mAdapter = adapter
            alert.mCheckedItem = p.mCheckedItem
            if (p.mOnClickListener != null) {
                // Item clicks are forwarded with the dialog and the tapped position, so the
                // params' listener sees the same arguments a dialog button click would give.
                listView.setOnItemClickListener { _, _, position, _ ->
                    p.mOnClickListener.onClick(alertDialog, position)
                }
            }
            if (p.mIsSingleChoice) {
                listView.choiceMode = ListView.CHOICE_MODE_SINGLE
            }
            alert.mListView = listView
        }

        // Cancel and dismiss behaviour is fixed here, whatever the params hold. Only the key
        // listener is taken from them.
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.setOnCancelListener(null)
        alertDialog.setOnDismissListener(null)
        p.mOnKeyListener?.let {
            alertDialog.setOnKeyListener(it)
        }
        return alertDialog
    }

    /**
     * Generic constructor that stores all three fields exactly as given, with no checks.
     */
    constructor(size: Int, classId: Int, array: Any?) {
        this.classId = classId
        this.array = array
        this.size = size
    }

    /**
     * Sets only the mode. `array` stays null, so any method that casts it will fail until it is
     * assigned.
     */
    constructor(marker: Char, classId: Int) {
        this.classId = classId
    }

    /**
     * Mode 12: `size` is the DNS message id that `parseDnsMessage` expects, and the queue receives
     * results and errors.
     */
    constructor(owner: bo, array: ArrayBlockingQueue<Any>, size: Int) {
        this.classId = 12
        this.array = array
        this.size = size
    }

    constructor(connectionResult: ConnectionResult, size: Int) {
        this.classId = 8
        // Checks that the connection result is not null before it is stored. `size` is kept
        // alongside it.
        zzah.checkNotNull(connectionResult)
        this.array = connectionResult
        this.size = size
    }

    /**
     * Mode 6: `onUpgrade` hands migrations on to this manager.
     */
    constructor(metadata: RoomConnectionManager, size: Int) {
        this.classId = 6
        array = metadata
        this.size = size
    }

    constructor(array: ArrayList<*>, classId: Int) {
        this.classId = classId
        when (classId) {
            // For mode 13, `size` keeps its default of 0 just as in the other branch.
            13 -> {
                this.array = array
            }
            else -> {
                size = 0
                this.array = array
            }
        }
    }

    /**
     * Scans only the first `size` slots. Slots past that may hold stale values left by `remove`.
     */
    fun contains(element: Long): Boolean {
        for (i in 0 until this.size) {
            if ((array as LongArray)[i] == element) {
                return true
            }
        }

        return false
    }

    fun at(value: Float?, timeStamp: Int): KeyframeEntity<Float?> {
        // Adds a keyframe with linear easing at `timeStamp` in the map, replacing any entry
        // already at that time, and returns it so the caller can change it.
        val entity = KeyframeEntity<Float?>(value, LinearEasing)
        (array as MutableIntObjectMap<Any?>).set(timeStamp, entity)
        return entity
    }

    fun ensureCapacity(byteCount: Int) {
        // Room left is the array length minus the bytes written. For example, a 32-byte array with
        // 30 bytes written has 2 bytes left.
        val currentCapacity = (array as ByteArray).size - this.size
        if (currentCapacity >= byteCount) {
            return  // Already sufficient capacity.
        }

        // Growth doubles the array unless one doubling still falls short, in which case it grows
        // to the exact need. With 32 bytes, 30 written and 4 more needed, the new size is max(64,
        // 34) = 64.
        val data = ByteArray(
            if ((array as ByteArray).size * 2 < this.size + byteCount)
                this.size + byteCount else             (array as ByteArray).size * 2
        )
        // Only the written prefix is copied. The rest of the new array is zero.
        System.arraycopy(
            (array) as ByteArray, 0, data, 0, this.size
        )
        this.array = data
    }

    fun onUpgrade(db: FrameworkSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        (array as RoomConnectionManager).onMigrate(SupportSQLiteConnection(db), oldVersion, newVersion)
    }

    /**
     * Keeps set semantics by refusing duplicates, which costs a linear scan on every add.
     */
    fun add(element: Long) {
        if (this.contains(element)) return

        var list = this.array as LongArray
        if (this.size >= list.size) {
            // Grows to at least one more slot, so an empty LongArray becomes length 1. After that
            // the length doubles: 1, 2, 4, 8.
            list = list.copyOf(maxOf(this.size + 1, list.size * 2))
            this.array = list
        }

        list[this.size++] = element
    }

    fun remove(element: Long) {
        // Removes only the first match. Later entries shift left by one to keep the order.
        for (i in 0 until this.size) {
            if (element != (this.array as LongArray)[i]) continue

            for (j in i until this.size - 1) {
                (this.array as LongArray)[j] = (this.array as LongArray)[j + 1]
            }
            this.size--
            break
        }
    }

    fun pushShort(v: Short) {
        var array = this.array as ShortArray
        // Grows by doubling when only one slot is left past `size`. The new value then goes at
        // `size + 1`, because `size` is incremented first.
        if (array.size == this.size + 1) {
            val temp = ShortArray(array.size * 2)
            System.arraycopy(array, 0, temp, 0, array.size)
            array = temp
            this.array = array
        }

        (this.array as ShortArray)[++this.size] = v
    }

    fun writeInt(l: Long) {
        // Accepts only 0 to 2^32 - 1, so negative Longs are rejected rather than truncated.
        checkBitRange(32, l)
        // Writes most significant byte first. For example, 0x01020304 becomes bytes 01 02 03 04 at
        // the write offset, and the offset moves on by 4.
        this.ensureCapacity(4 /* octets */)
        (array as ByteArray)[this.size++] = (l ushr 24 and 0xFFL).toByte()
        (array as ByteArray)[this.size++] = (l ushr 16 and 0xFFL).toByte()
        (array as ByteArray)[this.size++] = (l ushr 8 and 0xFFL).toByte()
        (array as ByteArray)[this.size++] = (l and 0xFFL).toByte()
    }

    fun writeShort(i: Int) {
        checkBitRange(16, i.toLong())
        this.ensureCapacity(2 /* octets */)
        (array as ByteArray)[this.size++] = (i ushr 8 and 0xFF).toByte()
        (array as ByteArray)[this.size++] = (i and 0xFF).toByte()
    }

    /**
     * Overwrites two bytes that were already written, for example a length written after its
     * payload. It never moves `size`.
     */
    fun writeShortAt(i: Int, position: Int) {
        checkBitRange(16, i.toLong())
        // The pair must end at or before the write offset. With 10 bytes written, the largest
        // position allowed is 8.
        if (position > this.size - 2) {
            throw IllegalArgumentException("cannot write past end of data")
        }
        (array as ByteArray)[position] = (i ushr 8 and 0xFF).toByte()
        (array as ByteArray)[position + 1] = (i and 0xFF).toByte()
    }

    /**
     * Copies `calculatedLength` bytes from `b` starting at `offset`, after making room, so the
     * destination always has space.
     */
    fun writeBytes(b: ByteArray, offset: Int, calculatedLength: Int) {
        ensureCapacity(calculatedLength)
        System.arraycopy(b, offset, (array) as ByteArray, this.size, calculatedLength)
        this.size += calculatedLength
    }

    /**
     * The heap is one-based: slot 1 holds the earliest timeout, slot i has children 2i and 2i+1,
     * and `size` is the index of the last slot.
     */
    fun remove(node: AsyncTimeout) {
        var index = node.index
        require(index != -1)

        val heap = array as Array<AsyncTimeout?>
        val heapSize = this.size
        // Takes the last node out first. If it is the node being removed, shrinking the heap is
        // all the work needed.
        val oldLast = heap[heapSize]!!
        node.index = -1
        heap[heapSize] = null
        this.size = heapSize - 1
        if (node === oldLast) return  // Removing the last element. All done!

        // We removed the middle of the queue. Promote the last element and either heapify it up
        // or down depending on its new neighbors.
        val removalNanos: Long = node.timeoutNanos
        // Order is decided by the sign of the difference of the timeouts, not by comparing the two
        // values directly.
        val comparison: Int = 0.toLong().compareTo(oldLast.timeoutNanos - removalNanos)
        if (comparison == 0) {
            // The removed node was the same distance to the scheduled execution time as the last one.
            // Replace it with the last one and we're done.
            heap[index] = oldLast
            oldLast.index = index
            return
        } else if (comparison < 0) {
            // Last node timeout is after the removed node. Heapify it downward.
            while (true) {
                // Child indices for the one-based layout. For example, slot 3 has children 6 and
                // 7.
                val leftIndex = index shl 1
                val rightIndex = leftIndex + 1
                val currentSize = this.size

                var toPromote: AsyncTimeout
                if (rightIndex <= currentSize) {
                    toPromote = heap[leftIndex]!!
                    val right: AsyncTimeout = heap[rightIndex]!!
                    // On a tie the right child is picked. Either way the earlier-timed child is
                    // the one that may move up.
                    if (0.toLong().compareTo(right.timeoutNanos - toPromote.timeoutNanos) >= 0) {
                        toPromote = right
                    }
                } else {
                    if (leftIndex > currentSize) break
                    toPromote = heap[leftIndex]!!
                }

                // Stops once the earlier child is not before the moved node, because the node then
                // fits at `index`.
                if (0.toLong().compareTo(toPromote.timeoutNanos - oldLast.timeoutNanos) <= 0) break

                // The child moves up into the hole, and the hole moves down to where the child
                // was.
                val promotedIndex = toPromote.index
                toPromote.index = index
                heap[index] = toPromote
                index = promotedIndex
            }
            heap[index] = oldLast
            oldLast.index = index
        } else {
            // Last node timeout is before the removed node. Heapify it upward.
            heapifyUp(index, oldLast)
        }
    }

    fun parseDnsMessage(buffer: ByteArray) {
        // `size` holds the expected message id. The first two bytes of the reply are compared
        // against it.
        val id: Int = this.size
        val queue: ArrayBlockingQueue<Any> =
            array as ArrayBlockingQueue<Any>
        val result: Any
        // 12 bytes is the fixed DNS header length, so anything shorter is refused before any
        // parsing.
        if (buffer.size >= 12) {
            // Extract the DNS message id.
            val gotId: Int = ((buffer[0].toInt() and 0xFF) shl 8) + (buffer[1].toInt() and 0xFF)
            if (gotId == id) {
                // Parse the DNS message.
                result = try {
                    bh(buffer)
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Any IOException from bh is offered as a cb: an existing cb as it is,
                    // anything else replaced by a new one with a general message.
                    if (e is cb) e else cb("Error parsing message")
                }
            } else {
                result = cb("invalid message id: expected ${id}; got id $gotId")
            }
        } else {
            result = cb("invalid DNS header - too short")
        }

        // offer does not block. If the queue is full, the result is dropped.
        queue.offer(result)
    }

    fun deliverError(exception: IOException) {
        val queue: ArrayBlockingQueue<Any> =
            array as ArrayBlockingQueue<Any>
        queue.offer(exception)
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // `size` holds the target state, and `array` holds the behaviour it is applied to. It
        // always reports the action as handled.
        val state: Int = this.size
        (this.array as BottomSheetBehavior<*>).state = state
        return true
    }

    fun heapifyUp(index: Int, node: AsyncTimeout) {
        val heap = array as Array<AsyncTimeout?>
        var goingUp: Int = index
        while (true) {
            // Parent of slot i is i / 2. Reaching 0 means the node passed the root, slot 1.
            val up: Int = goingUp shr 1
            if (up == 0) break

            val nextTopInQueue: AsyncTimeout = heap[up]!!
            // Stops when the node is not earlier than its parent. Otherwise the parent moves down
            // into the current slot.
            if (0.toLong().compareTo(node.timeoutNanos - nextTopInQueue.timeoutNanos) <= 0) break

            nextTopInQueue.index = goingUp
            heap[goingUp] = nextTopInQueue
            goingUp = up
        }
        // Stored only once, at its final slot, with its index updated to match.
        heap[goingUp] = node
        node.index = goingUp
    }

    @Synchronized
    fun set(key: Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        val cache = array as LinkedHashMap<Any?, Any?>
        // Each key maps to a list of entries. The list is created the first time a key is written.
        var cachedValues: Any? = cache[key]
        if (cachedValues == null) {
            cachedValues = ArrayList<InternalValue>()
            cache[key] = cachedValues
        }
        val values = cachedValues as ArrayList<InternalValue>

        val identityHashCode: Int = System.identityHashCode(bitmap)
        // Holds the bitmap weakly, so the cache does not keep it alive. Its identity hash and the
        // reference together recognise the same bitmap later.
        val internalValue = InternalValue(identityHashCode, WeakReference<Bitmap>(bitmap), extras, size)
        val count = values.size
        var i = 0
        // Keep the list sorted by descending size; replace an entry for the same bitmap.
        while (true) {
            if (i >= count) {
                values.add(internalValue)
                break
            }
            val cachedValue: InternalValue = values[i]
            // Skips entries larger than the new one, so larger sizes stay in front. For sizes 300,
            // 200 and 100, a new 200 lands at index 1.
            if (size < cachedValue.size) {
                i++
                continue
            }
            // If the first entry not larger than the new one is this same bitmap, it is replaced.
            // Otherwise the new entry is inserted before it.
            if (cachedValue.identityHashCode == identityHashCode && cachedValue.bitmap.get() === bitmap) {
                values[i] = internalValue
            } else {
                values.add(i, internalValue)
            }
            break
        }

        // The old count is compared before the increment. Cleanup runs on the 11th write after the
        // last reset, and then the count is set back to 0.
        if (this.size++ >= 10) {
            cleanUp()
        }
    }

    internal fun cleanUp() {
        // Resets the write counter. Then it drops entries whose bitmaps have been garbage
        // collected, and drops any key left with no entries.
        size = 0
        val itemIterator: MutableIterator<ArrayList<InternalValue>> =
            (array as LinkedHashMap<Any?, ArrayList<InternalValue>>).values.iterator()
        while (itemIterator.hasNext()) {
            val bitmapList: ArrayList<InternalValue> = itemIterator.next()
            // An empty list, or a single entry whose bitmap is gone, removes the whole key through
            // the iterator. This is the only safe way to remove while iterating.
            if (bitmapList.size <= 1) {
                val internalValue: InternalValue? = bitmapList.firstOrNull()
                val bitmap1: Bitmap? = internalValue?.bitmap?.get()
                if (bitmap1 == null) {
                    itemIterator.remove()
                }
                continue
            }

            val count = bitmapList.size
            var itemsRemoved: Int = 0
            for (i in 0 until count) {
                // Each earlier removal shifts the list left, so subtracting the removed count
                // gives the current position of the original i-th entry.
                val index = i - itemsRemoved
                if (bitmapList[index].bitmap.get() == null) {
                    bitmapList.removeAt(index)
                    itemsRemoved++
                }
            }
            if (bitmapList.isEmpty()) {
                itemIterator.remove()
            }
        }
    }

    companion object {
        @JvmStatic
        fun deleteDatabaseFile(url: String) {
            // An in-memory database has no file, so there is nothing to delete.
            if (url.equals(":memory:", ignoreCase = true)) {
                return
            }

            // Find the bounds of the path without leading and trailing whitespace.
            var start: Int = 0
            var end = url.length - 1
            var startingWhitespace = false
            // Advances `start` past leading characters at or below space, then moves `end` back
            // past trailing ones. The result only decides whether the path is blank.
            while (start <= end) {
                val char = url[if (!startingWhitespace) start else end].code
                val hasWhitespace = char <= ' '.code

                if (!startingWhitespace) {
                    if (!hasWhitespace) {
                        startingWhitespace = true
                    } else {
                        start++
                    }
                } else {
                    if (!hasWhitespace) {
                        break
                    } else {
                        end--
                    }
                }
            }

            // A path that is empty or all whitespace returns without deleting. The file itself is
            // built from `url` exactly as given.
            if (url.subSequence(start, end + 1).toString().isEmpty()) {
                return
            }
            Log.w("SupportSQLite", "deleting the database file: ".plus(url))
            try {
                // A failure to delete is only logged. The caller sees no exception.
                SQLiteDatabase.deleteDatabase(File(url))
            } catch (t: Exception) {
                // Only log a failed delete.
                Log.w("SupportSQLite", "delete failed: ", t)
            }
        }

        @JvmStatic
        fun checkBitRange(bits: Int, value: Long) {
            // Valid values are 0 to 2^bits - 1. For 16 bits, 65535 passes and 65536 throws.
            if (value < 0 || value >= 1L shl bits) {
                throw IllegalArgumentException("$value out of range for $bits bit value")
            }
        }
    }
}
