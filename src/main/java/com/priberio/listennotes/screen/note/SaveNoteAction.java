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
 * Redo step for the note editor. Both variants run the same code, so either index gives the same
 * result.
 */
public final class SaveNoteAction implements Function0 {
    public final int variant;
    public final SnapshotStateList $redoStack;
    public final SnapshotStateList $undoStack;
    public final MutableState $currentlyPlaying;
    public final Note note;
    public final NotesViewModel this_apply;

    public SaveNoteAction(SnapshotStateList redoStack, SnapshotStateList undoStack, MutableState textState, Note note, NotesViewModel viewModel, int variant) {
        this.variant = variant;
        this.$redoStack = redoStack;
        this.$undoStack = undoStack;
        this.$currentlyPlaying = textState;
        this.note = note;
        this.this_apply = viewModel;
    }

    // Both variants restore the newest entry of $redoStack into the text state,
    // push the replaced value onto $undoStack and persist the note.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                SnapshotStateList redoStack = this.$redoStack;
                // An empty redo stack makes this a no-op: the text does not change, the timestamp
                // is not bumped and nothing is persisted.
                if (!redoStack.isEmpty()) {
                    MutableState textState = this.$currentlyPlaying;
                    Object value = textState.getValue();
                    SnapshotStateList undoStack = this.$undoStack;
                    // The current value must go onto the undo stack before it is overwritten, or
                    // undo could not return to it.
                    undoStack.add(value);
                    // Removing at the last index treats the list as a stack, so the most recently
                    // pushed redo entry is restored first.
                    textState.setValue(redoStack.remove(CollectionsKt.getLastIndex(redoStack)));
                    String text = ((TextFieldValue) textState.getValue()).getAnnotatedString().getText();
                    Note note = this.note;
                    note.setNoteText(text);
                    // The timestamp is reset on every redo, even when the restored text equals the
                    // previous text.
                    note.setTimestamp(System.currentTimeMillis());
                    // note is mutated in place, so the same instance passed to the constructor is
                    // what gets persisted.
                    this.this_apply.update(note);
                    break;
                }
                break;
            }
            default: {
                SnapshotStateList redoStack = this.$redoStack;
                if (!redoStack.isEmpty()) {
                    MutableState textState = this.$currentlyPlaying;
                    Object value = textState.getValue();
                    SnapshotStateList undoStack = this.$undoStack;
                    undoStack.add(value);
                    textState.setValue(redoStack.remove(CollectionsKt.getLastIndex(redoStack)));
                    String text = ((TextFieldValue) textState.getValue()).getAnnotatedString().getText();
                    Note note = this.note;
                    note.setNoteText(text);
                    note.setTimestamp(System.currentTimeMillis());
                    this.this_apply.update(note);
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
