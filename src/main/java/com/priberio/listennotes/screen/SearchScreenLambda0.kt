/*
 * Renders one of three composable bodies chosen by classId, casting the untyped fields and the
 * argument p1 to what that branch needs: 0 the search page, 1 AllNotesList, anything else a white
 * card around ScreenContentLambda. Fields in the wrong order fail with ClassCastException during
 * composition.
 */
package com.priberio.listennotes.screen

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.notesListStyle.AllNotesList
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.internal.runComposable

// 按 classId 分派的可组合内容：0 搜索页，1 笔记列表，其余为卡片条目
class SearchScreenLambda0(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val classId: Int
) : Function3<Any?, Any?, Any?, Unit> {

    // 笔记列表内容的便捷构造函数
    constructor(navController: NavHostController, notes: List<Note>, viewModel: NotesViewModel) : this(
        notes, navController, viewModel, 1
    )

    // Compose invokes this object as (argument, composer, changed); the body below draws it.
    override fun invoke(p1: Any?, composer: Any?, changed: Any?) {
        // Content is composable, so it runs through the composer the caller passes instead of
        // being called directly.
        runComposable(composer as Composer) { Content(p1) }
    }

    @Composable
    private fun Content(p1: Any?) {
        when (classId) {
            0 -> {
                // Search branch: first holds the filtered notes, second the navigator, third the
                // query text state.
                val filteredNotes = first as List<Note>
                val navController = second as NavHostController
                val searchQuery = third as MutableState<String>
                (p1 as PaddingValues)
                // The cast above lets padding(p1) use the given insets.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White)
                        .padding(p1),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each keystroke writes into searchQuery, whose value the checks below read.
                    SearchBar(
                        query = searchQuery.value,
                        onQueryChange = { searchQuery.value = it }
                    )
                    // Order matters: a blank query shows the default hint even if filteredNotes
                    // has entries; only a non-blank query with no matches shows the no-result
                    // state.
                    when {
                        searchQuery.value.isBlank() -> EmptyStateDefault() // 默认提示
                        filteredNotes.isEmpty() -> EmptyStateNoResult() // 无结果
                        else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                            items(filteredNotes.size) { index ->
                                val note = filteredNotes[index]
                                // Tapping the note with id 12 navigates to "podcast_detail/12".
                                NoteItem(
                                    note = note,
                                    onClick = {
                                        navController.navigate("podcast_detail/${note.id}")
                                    }
                                )
                            }
                        }
                    }
                }
            }
            // The secondary constructor stores notes in first and the navigator in second, so the
            // casts here mirror that swap.
            1 -> AllNotesList(second as NavHostController, first as List<Note>, p1 as PaddingValues, third as NotesViewModel)
            else -> Card(
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxWidth(),
                colors =  CardDefaults.cardColors(containerColor = Color.White)
            ) {
                // p1 is the note here; ScreenContentLambda is built and invoked at once with a
                // null argument, the current composer and 0 as changed flags.
                ScreenContentLambda(
                    first as CoroutineScope,
                    p1 as Note,
                    second as Context,
                    third as NotesViewModel)(null, currentComposer, 0)
            }
        }
    }

}
