package androidx.compose.animation.core

import android.content.Context
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.notesListStyle.copyNoteText
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * onClick of the note cards in the recent-notes grid: 1 for an unpinned card, 2 for a pinned one.
 * Both copy the note text, as a tap on a card of the other lists does.
 */
class `InfiniteTransitionKt$$ExternalSyntheticLambda0`(
    private val scope: CoroutineScope,
    private val model: NotesViewModel,
    private val note: Note,
    private val context: Context,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        copyNoteText(context, note)
    }
}
