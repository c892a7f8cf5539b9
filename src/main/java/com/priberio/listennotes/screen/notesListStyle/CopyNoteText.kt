package com.priberio.listennotes.screen.notesListStyle

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.priberio.listennotes.room.Note

/**
 * Tapping a note card copies its text to the clipboard and says so.
 */
fun copyNoteText(context: Context, note: Note) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("note", note.noteText))
    Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
}
