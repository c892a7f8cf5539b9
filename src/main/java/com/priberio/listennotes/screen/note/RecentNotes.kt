package com.priberio.listennotes.screen.note

import android.net.Uri
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.pm.PackageInfoCompat
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.google.firebase.analytics.FirebaseAnalytics
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.DrawerLambda
import com.priberio.listennotes.screen.DrawerLambda1
import com.priberio.listennotes.screen.PrivacyDialog
import com.priberio.listennotes.screen.UpgradeDialog
import com.priberio.listennotes.viewModel.NotesViewModel

/**
 * Home screen: the pinned notes, then the others, as a two-column grid (DrawerLambda1 id 3 holds
 * the scaffold: drawer button, search action, bottom bar, FAB to AddNote). Until the privacy
 * terms are agreed the consent dialog covers it; after that the OAID is read and the page end is
 * reported. A newer app version on the server brings up the upgrade dialog.
 */
@Composable
fun RecentNotes(
    navController: NavHostController,
    viewModel: NotesViewModel,
    editNote: Note?,
    drawerState: DrawerState,
    firebaseAnalytics: FirebaseAnalytics?,
    theme: Uri?
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val pinnedNotes by viewModel.pinnedNotes.collectAsState(emptyList())
    val notes by viewModel.unpinnedNotes.collectAsState(emptyList())
    val hasAgreedPrivacy by viewModel.hasAgreedPrivacy.collectAsState()

    val localVersionCode = remember {
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    }
    val remoteVersionCode = remember { mutableStateOf(0L) }
    val downloadUrl = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }
    val apkSize = remember { mutableStateOf(0L) }
    val showUpgradeDialog = remember { mutableStateOf(false) }

    // Nothing reads the device id or asks the server before the terms are agreed.
    LaunchedEffect(hasAgreedPrivacy) {
        if (hasAgreedPrivacy) {
            checkPrivacyAndInitOaid(context, viewModel)
            fetchRemoteVersion(localVersionCode, remoteVersionCode, downloadUrl, message, apkSize)
        }
    }
    LaunchedEffect(remoteVersionCode.value) {
        showUpgradeDialogIfNewer(localVersionCode, remoteVersionCode, showUpgradeDialog)
    }
    // The page end goes to the statistics only once the terms are agreed.
    DisposableEffect(hasAgreedPrivacy) {
        if (hasAgreedPrivacy) RecentNotesDisposeEffect() else RecentNotesNoopDispose()
    }

    val drawerItemColors = NavigationDrawerItemDefaults.colors(
        selectedContainerColor = Color(0xFFEDEDED),
        unselectedContainerColor = Color.White
    )
    ModalNavigationDrawer(
        drawerContent = {
            val drawer = DrawerLambda(drawerItemColors, navController, drawerState, viewModel, theme, 1)
            (drawer as (Composer, Int) -> Unit)(currentComposer, 0)
        },
        drawerState = drawerState,
        gesturesEnabled = false
    ) {
        DrawerLambda1(scope, drawerState, navController, viewModel, pinnedNotes, notes, 3)(currentComposer, 0)
    }

    PrivacyDialog(viewModel, navController)
    if (showUpgradeDialog.value) {
        UpgradeDialog(
            { showUpgradeDialog.value = false },
            remoteVersionCode.value,
            downloadUrl.value,
            message.value
        )
    }
}
