@file:Suppress("UNCHECKED_CAST")

package com.priberio.listennotes.screen

import android.net.Uri
import androidx.compose.material3.DrawerState
import androidx.compose.material3.NavigationDrawerItemColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavHostController
import com.google.firebase.analytics.FirebaseAnalytics
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.internal.runComposable

// The compiled parts call the composables of My.kt in their compiled shape: through the file's JVM facade
// `MyKt` (which Kotlin cannot name) or directly with a composer and changed flags. These hand each call on
// to the source-form composable with the same arguments. The changed flags only say which arguments the
// caller saw change, so the composable is run as a fresh call.

typealias MyKt = MyCompiledCalls

object MyCompiledCalls {
    @JvmStatic
    fun Drawer(
        navigationDrawerItemDefaultscolors: NavigationDrawerItemColors,
        navController: NavHostController,
        navItem: NavItem,
        drawerState: DrawerState,
        viewModel: NotesViewModel,
        profileImageUri: Uri?,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) {
        com.priberio.listennotes.screen.Drawer(
            navigationDrawerItemDefaultscolors, navController, navItem, drawerState, viewModel, profileImageUri,
        )
    }

    /** The compiled call passes the flags and the composer first. */
    @JvmStatic
    fun UserLogin(changed: Int, composer: Composer, navController: NavHostController, viewModel: NotesViewModel) =
        runComposable(composer) { com.priberio.listennotes.screen.UserLogin(navController, viewModel) }

    /** Placeholder of the feedback text field, as ScreenFeedback shows it. */
    @JvmStatic
    val feedbackFieldLabel: ComposableLambda = composableLambdaInstance(-1316540427, false, feedbackFieldText)
}

private val feedbackFieldText: @Composable () -> Unit = { Text("输入要反馈的问题信息。") }

fun BottomNavigationBar(navController: NavHostController, composer: Composer, changed: Int) =
    runComposable(composer) { BottomNavigationBar(navController) }

fun UserRegistration(navController: NavHostController, composer: Composer, changed: Int) =
    runComposable(composer) { UserRegistration(navController) }

fun My(
    navController: NavHostController,
    viewModel: NotesViewModel,
    drawerState: DrawerState,
    onProfileImageClick: () -> Unit,
    profileImageUri: Uri?,
    composer: Composer,
    changed: Int,
) = runComposable(composer) { My(navController, viewModel, drawerState, onProfileImageClick, profileImageUri) }

fun ScreenFeedback(
    navController: NavHostController,
    viewModel: NotesViewModel,
    drawerState: DrawerState,
    profileImageUri: Uri?,
    coroutineScope: CoroutineScope,
    composer: Composer,
    changed: Int,
) = runComposable(composer) { ScreenFeedback(navController, viewModel, drawerState, profileImageUri, coroutineScope) }

fun UserHeader(
    user: User,
    viewModel: NotesViewModel,
    onProfileImageClick: () -> Unit,
    profileImageUri: Uri?,
    composer: Composer,
    changed: Int,
) = runComposable(composer) { UserHeader(user, viewModel, onProfileImageClick, profileImageUri) }

fun ScreenMain(
    viewModel: NotesViewModel,
    videoUrl: Note?,
    openImagePicker: () -> Unit,
    mFirebaseAnalytics: FirebaseAnalytics?,
    composer: Composer,
    changed: Int,
) = runComposable(composer) { ScreenMain(viewModel, videoUrl, openImagePicker, mFirebaseAnalytics) }

/** The compiled call passes nullable texts; a missing address or message is an empty one ("no URL"). */
fun UpgradeDialog(
    onDismiss: () -> Unit,
    versionCode: Long?,
    downloadUrl: String?,
    message: String?,
    composer: Composer,
    changed: Int,
) = runComposable(composer) { UpgradeDialog(onDismiss, versionCode, downloadUrl.orEmpty(), message.orEmpty()) }

fun UserActions(
    navController: NavHostController,
    viewModel: NotesViewModel,
    onProfileImageClick: () -> Unit,
    composer: Composer,
    changed: Int,
) = runComposable(composer) { UserActions(navController, viewModel, onProfileImageClick) }

fun SearchScreen(
    viewModel: NotesViewModel,
    navController: NavHostController,
    drawerState: DrawerState,
    composer: Composer,
    changed: Int,
) = runComposable(composer) { SearchScreen(viewModel, navController, drawerState) }
