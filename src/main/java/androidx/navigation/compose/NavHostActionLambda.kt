/*
 * Holds several single-argument callbacks in one class, choosing the behaviour by classId on every
 * invoke. Each constructor fills first and second with the objects that a branch later casts back,
 * so a branch only works when it was built with the matching types. The branches cover lifecycle
 * observer rebinding, a note update, a raw note query, link taps on annotated text, lazy list
 * content, launching a view model block, and removing a pending handler callback. The argument
 * passed to invoke is the one value supplied at call time, such as a connection, an effect scope,
 * an offset or a flag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package androidx.navigation.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.internal.impl
import androidx.room.RoomRawQuery
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.compose.foundation.lazy.LazyListInterval
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.room.NoteDao_Impl
import com.priberio.listennotes.screen.MyLaunchedBlock
import com.priberio.listennotes.screen.SearchItemContentLambda
import com.priberio.listennotes.screen.SearchItemKeyLambda
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ResumeUndispatchedRunnable
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.launch

// 按 classId 分派的多个单参数回调
internal class NavHostActionLambda : (Any?) -> Any? {
    /**
     * Chooses the branch in invoke; any value not in 0 to 5 reaches the handler branch.
     */
    private val classId: Int
    private val first: Any?
    private val second: Any?

    constructor(classId: Int, first: Any?, second: Any?) {
        this.classId = classId
        this.first = first
        this.second = second
    }

    /**
     * Takes its arguments in a different order but still stores the controller in first, as
     * branches 0, 3 and 4 expect.
     */
    constructor(second: Any?, controller: NavHostController, classId: Int) {
        this.classId = classId
        this.second = second
        this.first = controller
    }

    // dao 参数未被使用
    constructor(sql: String, query: RoomRawQuery, dao: NoteDao_Impl) {
        // Always builds the raw query branch, with the SQL in first and the query in second.
        this.classId = 2
        this.first = sql
        this.second = query
    }

    override fun invoke(argument: Any?): Any? {
        when (classId) {
            0 -> {
                // 把 lifecycleOwner 的生命周期观察者切换到新的 owner 上
                val controller = first as NavHostController
                val lifecycleOwner = second as LifecycleOwner
                val scope = argument as DisposableEffectScope
                val impl = controller.impl
                val lifecycleObserver = impl.lifecycleObserver
                // Rebinds only when the owner has changed, so running the effect again with the
                // same owner adds no second observer.
                if (lifecycleOwner != impl.lifecycleOwner) {
                    val oldLifecycle = impl.lifecycleOwner?.lifecycle
                    if (oldLifecycle != null) {
                        // Removes the observer from the old lifecycle before adding it to the new
                        // one, so it is never registered on both.
                        oldLifecycle.removeObserver(lifecycleObserver)
                    }
                    impl.lifecycleOwner = lifecycleOwner
                    lifecycleOwner.lifecycle
                        .addObserver(lifecycleObserver)
                }
                // The dispose block is empty, so leaving the composition does not remove the
                // observer.
                return scope.onDispose { }
            }
            1 -> {
                val dao = first as NoteDao_Impl
                val thisNote = second as Note?
                val sqLiteConnection = argument as SQLiteConnection
                val _updateAdapter = dao.__updateAdapterOfNote
                // A null note skips the update and still returns Unit.
                if (thisNote != null) {
                    sqLiteConnection.prepare(
                        "UPDATE OR ABORT `notes_table` SET `id` = ?,`noteText` = ?,`pinned` = ?,`objectId` = ?,`timestamp` = ?,`hasTimestampChanged` = ?,`remoteUser` = ?,`creationTime` = ? WHERE `id` = ?"
                    ).use { _stmt ->
                        _updateAdapter.bind(_stmt, thisNote)
                        // Binding fills all nine placeholders from the note, the last being the id
                        // used in the WHERE clause; use closes the statement even if step throws.
                        _stmt.step()
                    }
                    getTotalChangedRows(sqLiteConnection)
                }
                return Unit
            }
            2 -> {
                val sql = first as String
                val query = second as RoomRawQuery
                val sqLiteConnection = argument as SQLiteConnection
                val _stmt: SQLiteStatement = sqLiteConnection.prepare(sql)

                val _item: MutableList<Note>

                try {
                    // Binding runs inside try so the statement is closed by finally even when
                    // binding or row conversion fails.
                    query.bindingFunction.invoke(_stmt)

                    _item = ArrayList<Note>()
                    // Each step that returns true yields one Note; with no rows the result is an
                    // empty list.
                    while (_stmt.step()) {
                        _item.add(NoteDao_Impl.__entityStatementConverter_comAaapListennotesRoomNote(_stmt))
                    }
                } finally {
                    _stmt.close()
                }
                return _item
            }
            3 -> {
                val string = second as AnnotatedString
                val controller = first as NavHostController
                val offset = argument as Int
                // Looks only at annotations covering the single tapped offset; when both tags
                // match, the privacy policy wins.
                if (string.getStringAnnotations("privacy_policy_tag", offset, offset).firstOrNull() != null) {
                    controller.navigate("PrivacyPolicy")
                } else if (string.getStringAnnotations("terms_of_service_tag", offset, offset).firstOrNull() != null) {
                    controller.navigate("TermsOfService")
                }
                return Unit
            }
            4 -> {
                val list = second as List<*>
                val controller = first as NavHostController
                val content = argument as LazyListIntervalContent
                val size = list.size
                val keyLambda = SearchItemKeyLambda(list, 0)
                val contentLambda = SearchItemContentLambda(list, controller)
                val impl = ComposableLambdaImpl(802480018, true, contentLambda)
                // Adds one interval of size items, so an empty list adds an interval of zero
                // items; the key and content lambdas index into the same list.
                content.intervals.addInterval(size, LazyListInterval(null, keyLambda, impl as @Composable LazyItemScope.(Int) -> Unit))
                return Unit
            }
            5 -> {
                val scope = first as CoroutineScope
                val model = second as NotesViewModel
                // Only true launches the block; false does nothing.
                if (argument as Boolean) {
                    scope.launch(block = MyLaunchedBlock(model, null, 2))
                }
                return Unit
            }
            else -> {
                val context = first as HandlerContext
                val runnable = second as ResumeUndispatchedRunnable
                // Cancels the runnable if it is still queued on the handler; it is the branch for
                // every classId other than 0 to 5.
                context.handler.removeCallbacks(runnable)
                return Unit
            }
        }
    }
}
