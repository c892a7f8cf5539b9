/*
 * Draws the body of a note card as a composable that takes a ColumnScope: a clickable box filling
 * the available space, holding the note text and, for pinned notes, a small pin button in the
 * bottom-end corner. The click handlers and the pin angle come in through the constructor. Tapping
 * and long-pressing the box go to onClick and onLongClick, while the pin button has its own
 * onPinClick.
 */
package com.priberio.listennotes.screen.notesListStyle.notesListCard

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priberio.listennotes.room.Note

internal class NoteCardContent(
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val note: Note,
    private val pinned: Boolean,
    private val onPinClick: () -> Unit,
    private val pinAlpha: Float
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        // combinedClickable sends a tap to onClick and a long press to onLongClick across the
        // whole card area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .combinedClickable(
                    onClick = onClick,
                    onLongClick = onLongClick
                ),
            contentAlignment = Alignment.TopStart
        ){
            // Text longer than 18 lines is cut off, so a long note shows only its start.
            Text(
                text = note.noteText,
                modifier = Modifier
                    .padding(16.dp),
                color = Color.Black,
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
                lineHeight = 17.sp,
                maxLines = 18,
            )

            if(pinned)
                // The 20 dp button is drawn after the text, so it sits on top of it in the
                // bottom-end corner.
                IconButton(
                    onClick = onPinClick,
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.BottomEnd),
                ) {
                    // A NotePinIcon is built and invoked right away, and pinAlpha becomes the
                    // icon's rotation.
                    NotePinIcon(pinAlpha)()
                }
        }
    }
}
