package com.priberio.listennotes.screen.note;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.text.input.TextFieldValue;

import com.priberio.listennotes.room.Note;
import com.priberio.listennotes.viewModel.NotesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

/**
 * One step through the note editor's history: the undo button passes (undo history, redo history),
 * the redo button the reverse. Both variants run the same code, so either index gives the same
 * result.
 */
public final class SaveNoteAction implements Function0 {
    public final int variant;
    public final SnapshotStateList $fromStack;
    public final SnapshotStateList $toStack;
    public final MutableState $textState;
    public final Note note;
    public final NotesViewModel viewModel;

    public SaveNoteAction(SnapshotStateList fromStack, SnapshotStateList toStack, MutableState textState, Note note, NotesViewModel viewModel, int variant) {
        this.variant = variant;
        this.$fromStack = fromStack;
        this.$toStack = toStack;
        this.$textState = textState;
        this.note = note;
        this.viewModel = viewModel;
    }

    // Both variants restore the newest entry of $fromStack into the text state,
    // push the replaced value onto $toStack and persist the note.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                SnapshotStateList fromStack = this.$fromStack;
                // An empty $fromStack makes this a no-op: the text does not change, the timestamp
                // is not bumped and nothing is persisted.
                if (!fromStack.isEmpty()) {
                    MutableState textState = this.$textState;
                    SnapshotStateList toStack = this.$toStack;
                    // The current value must go onto $toStack before it is overwritten, or the
                    // opposite step could not return to it.
                    toStack.add(textState.getValue());
                    // Removing at the last index treats the list as a stack, so the most recently
                    // pushed entry is restored first.
                    textState.setValue(fromStack.remove(CollectionsKt.getLastIndex(fromStack)));
                    String text = ((TextFieldValue) textState.getValue()).getAnnotatedString().getText();
                    Note note = this.note;
                    note.setNoteText(text);
                    // The timestamp is reset on every step, even when the restored text equals the
                    // previous text.
                    note.setTimestamp(System.currentTimeMillis());
                    // note is mutated in place, so the same instance passed to the constructor is
                    // what gets persisted.
                    this.viewModel.update(note);
                    break;
                }
                break;
            }
            default: {
                SnapshotStateList fromStack = this.$fromStack;
                if (!fromStack.isEmpty()) {
                    MutableState textState = this.$textState;
                    SnapshotStateList toStack = this.$toStack;
                    toStack.add(textState.getValue());
                    textState.setValue(fromStack.remove(CollectionsKt.getLastIndex(fromStack)));
                    String text = ((TextFieldValue) textState.getValue()).getAnnotatedString().getText();
                    Note note = this.note;
                    note.setNoteText(text);
                    note.setTimestamp(System.currentTimeMillis());
                    this.viewModel.update(note);
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
