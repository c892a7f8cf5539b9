package com.priberio.listennotes.screen.notesListStyle

import androidx.navigation.NavHostController
import com.priberio.listennotes.room.Note
import kotlinx.coroutines.CoroutineScope

/**
 * The block a long press launches: opens the editor of note. classId 1 (pinned card) and 2
 * (unpinned card) go to the same route.
 */
fun allNotesListEditNote(
    controller: NavHostController,
    note: Note,
    classId: Int
): suspend CoroutineScope.() -> Unit = {
    controller.navigate("EditNote/${note.id}")
}
