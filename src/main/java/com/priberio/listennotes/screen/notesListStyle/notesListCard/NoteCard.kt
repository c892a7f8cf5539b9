package com.priberio.listennotes.screen.notesListStyle.notesListCard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.priberio.listennotes.room.Note

/**
 * One note of the recent-notes grid: a white card whose body (NoteCardContent) takes the tap and
 * the long press, with the pin button shown on pinned cards only.
 */
@Composable
fun NoteCard(
    note: Note,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onPinClick: () -> Unit,
    pinAlpha: Float,
    pinned: Boolean = false
) {
    Card(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        NoteCardContent(onClick, onLongClick, note, pinned, onPinClick, pinAlpha)(this)
    }
}
