package com.priberio.listennotes.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.priberio.listennotes.room.Note

// LazyColumn 中 items 的条目内容
class SearchScreenItemsLambda4(
    private val items: List<Note>,
    private val navController: NavHostController,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // p2 is the index from LazyColumn. items must be the list whose size was given to items(),
        // or this throws.
        val note = items[p2]
        // Clicking opens the editor of the note. For example, id 7 goes to "EditNote/7".
        NoteItem(
            note = note,
            onClick = {
                navController.navigate("EditNote/${note.id}")
            }
        )
    }
}
