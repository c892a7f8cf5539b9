/*
 * Builds the all-notes and pinned-notes screens. Each one collects a single flow of notes from the
 * view model as state and passes the list to the shared NotesScreen. The two screens differ only
 * in the drawer id and scaffold branch id they pass. NotesScreen wraps the scaffold in a modal
 * drawer with gestures turned off, so swiping does not open it. The drawer moves through
 * drawerState, which the scaffold receives along with a coroutine scope.
 */
package com.priberio.listennotes.screen.note

import android.net.Uri
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.DrawerLambda
import com.priberio.listennotes.viewModel.NotesViewModel

/**
 * Every note, newest first, as a column of cards (AllNotesLambda3 id 0 holds the scaffold).
 */
@Composable
fun AllNotes(
    navController: NavHostController,
    viewModel: NotesViewModel,
    editNote: Note?,
    drawerState: DrawerState,
    theme: Uri?
) {
    // The list starts empty until the flow emits, so the first frame shows no cards instead of
    // waiting. Each emission recomposes the screen with the new list.
    val notes by viewModel.allNotes.collectAsState(emptyList())
    // 2 is this screen's drawer id and 0 its scaffold branch.
    NotesScreen(navController, viewModel, drawerState, theme, 2, notes, 0)
}

/**
 * The pinned notes, newest first (AllNotesLambda3's other branch holds the scaffold).
 */
@Composable
fun PinnedNotes(
    navController: NavHostController,
    viewModel: NotesViewModel,
    editNote: Note?,
    drawerState: DrawerState,
    theme: Uri?
) {
    val notes by viewModel.pinnedNotes.collectAsState(emptyList())
    // The pinned screen uses drawer id 3 and scaffold branch 1.
    NotesScreen(navController, viewModel, drawerState, theme, 3, notes, 1)
}

/**
 * The drawer (DrawerLambda, drawerClassId 2 all, 3 pinned) around the scaffold of a notes list; classId
 * picks the AllNotesLambda3 branch.
 */
@Composable
private fun NotesScreen(
    navController: NavHostController,
    viewModel: NotesViewModel,
    drawerState: DrawerState,
    theme: Uri?,
    drawerClassId: Int,
    notes: List<Note>,
    classId: Int
) {
    // Remembered so the same scope survives recompositions; its coroutines are cancelled when
    // NotesScreen leaves the composition.
    val scope = rememberCoroutineScope()
    // Selected drawer items get a light grey container and the others a white one.
    val drawerItemColors = NavigationDrawerItemDefaults.colors(
        selectedContainerColor = Color(0xFFEDEDED),
        unselectedContainerColor = Color.White
    )
    ModalNavigationDrawer(
        drawerContent = {
            val drawer = DrawerLambda(drawerItemColors, navController, drawerState, viewModel, theme, drawerClassId)
            (drawer as (Composer, Int) -> Unit)(currentComposer, 0)
        },
        drawerState = drawerState,
        gesturesEnabled = false
    ) {
        // The scaffold lambda receives the drawer state and the scope along with the notes and the
        // branch id.
        val scaffold = AllNotesLambda3(scope, drawerState, navController, notes, viewModel, classId)
        (scaffold as (Composer, Int) -> Unit)(currentComposer, 0)
    }
}
