/*
 * Builds the feedback screen's Material3 top bar with a fixed title and a white container. Its
 * three buttons only forward work. The menu button opens the drawer inside coroutineScope because
 * DrawerState.open suspends until the drawer has opened, the info button starts a view intent, and
 * the send button hands the tap to the caller.
 */
package com.priberio.listennotes.screen

import android.content.Intent
import android.net.Uri
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Top bar of the feedback screen: the menu button opens the drawer, one action opens [githubUrl]
 * (the issue tracker) in a browser and the send action calls [onSended].
 */
@Composable
fun CustomTopAppBar(
    githubUrl: String,
    viewModel: NotesViewModel,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    onSended: () -> Unit
) {
    // Read during composition, as a composition local must be, then captured by the info button's
    // click lambda.
    val context = LocalContext.current
    TopAppBar(
        title = { Text("意见提交") },
        navigationIcon = {
            IconButton(onClick = { coroutineScope.launch { drawerState.open() } }) {
                // No content description here, unlike the two action icons.
                Icon(Icons.Default.Menu, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(githubUrl))) }) {
                Icon(Icons.Default.Info, contentDescription = "Issues")
            }
            IconButton(onClick = onSended) {
                // onSended is passed as it is, so every tap calls it with no check in this bar.
                Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "发送")
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
    )
}
