@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package com.priberio.listennotes.screen.settings

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.runComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.priberio.listennotes.screen.ComposableSingletonsMyKtLambda2
import com.priberio.listennotes.screen.Drawer
import com.priberio.listennotes.screen.NavItem
import com.priberio.listennotes.screen.NavControllerComposable
import com.priberio.listennotes.screen.note.AddNoteComposables
import com.priberio.listennotes.screen.note.noteContent
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Settings: the drawer around SettingsScreenLambda17's scaffold. onThemeChanged is the callback of
 * the row 更换头像. The account can be deleted only after "注销" is typed into the dialog.
 */
@Composable
fun SettingsScreen(
    navController: NavHostController,
    drawerState: DrawerState,
    viewModel: NotesViewModel,
    theme: Uri?,
    scope: CoroutineScope,
    onThemeChanged: () -> Unit,
) {
    val context = LocalContext.current
    val showDialog = remember { mutableStateOf(false) }
    val confirmText = remember { mutableStateOf("") }
    val navigationDrawerItemDefaultsColors = NavigationDrawerItemDefaults.colors(
        selectedContainerColor = Color(0xFFEDEDED),
        unselectedContainerColor = Color.White
    )

    ModalNavigationDrawer(
        drawerContent = {
            Drawer(navigationDrawerItemDefaultsColors, navController, NavItem.My, drawerState, viewModel, theme)
        },
        drawerState = drawerState,
        gesturesEnabled = false
    ) {
        // The dialog's text field (UserLoginKtExternalSyntheticLambda2 kind 7) keeps a String in
        // this state, which the compiled holders declare as MutableState<Boolean>.
        @Suppress("UNCHECKED_CAST")
        SettingsScreenLambda17(
            scope, drawerState, navController, onThemeChanged, viewModel, showDialog, context,
            confirmText.value == "注销", confirmText as MutableState<Boolean>,
        )()
    }
}

/**
 * One settings row: the whole row takes the click. enabled marks the row's title in the primary
 * color.
 */
@Composable
fun SettingItem(title: String, enabled: Boolean = false, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(
            text = title,
            modifier = Modifier.padding(vertical = 16.dp),
            color = if (enabled) MaterialTheme.colorScheme.primary else Color.Black,
            style = MaterialTheme.typography.bodyLarge
        )
        HorizontalDivider(color = Color(0xFFEDEDED))
    }
}

@Composable
fun PrivacyPolicyScreen(navController: NavHostController) {
    PolicyScreen(navController, 12, PRIVACY_POLICY_TEXT)
}

@Composable
fun TermsOfServiceScreen(navController: NavHostController) {
    PolicyScreen(navController, 14, TERMS_OF_SERVICE_TEXT)
}

/**
 * A policy page: the top bar is NavControllerComposable [topBarId] (title and back button), the
 * text scrolls below it.
 */
@Composable
private fun PolicyScreen(navController: NavHostController, topBarId: Int, text: String) {
    @Suppress("UNCHECKED_CAST")
    val topBar = remember(navController) {
        NavControllerComposable(navController, topBarId) as (Composer, Int) -> Unit
    }
    Scaffold(
        topBar = { topBar(currentComposer, 0) },
        containerColor = Color.White
    ) { paddingValues ->
        Text(
            text = text,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

// The pages repeat what the consent dialog (PrivacyDialog in My.kt) states.
private const val PRIVACY_POLICY_TEXT =
    "数据隐私承诺\n\n" +
        "我们尊重并保护用户隐私，所有录入应用的数据均已通过AES-128位加密技术进行端到端加密处理，并仅在用户的设备本地存储或或本地服务器，不会上传至任何第三方服务器或云端。您的数据始终掌握在您手中。\n\n" +
        "若您在使用过程中遇到任何问题，或希望提出关于隐私保护的建议，请通过以下方式与我们联系：\n" +
        "1.发送电子邮件至：feedback@mail.example\n" +
        "2.本地代码托管仓库中的issues，文件名以('feedback_')开头."

private const val TERMS_OF_SERVICE_TEXT =
    "使用说明\n\n" +
        "1.本应用为开源应用，旨在帮助用户更好地管理备忘录。\n" +
        "2.在使用本应用前，请确保您理解并接受此隐私政策梦与用户协议。\n" +
        "3.若您不同意本声明中的任何条款，请停止使用本应用。"

// Static contents of the settings package, named as the compiled holders name them.
/** Title of the delete-account dialog: 确认注销账户. */
@Suppress("UNCHECKED_CAST")
val deleteAccountDialogTitle: @Composable () -> Unit = {
    (AddNoteComposables(28) as (Composer, Int) -> Unit)(currentComposer, 0)
}

/** Label of the dialog's confirm button: 确认. */
val dialogConfirmText = ComposableSingletonsMyKtLambda2(14).content

/** JVM facade of this file as the compiled holders call it. */
typealias PolicyScreensKt = CompiledPolicyScreens

object CompiledPolicyScreens {
    /** Title 隐私协议 of the privacy policy bar (NavControllerComposable id 12). */
    val `lambda$1571181493`: ComposableLambdaImpl = noteContent(1571181493, AddNoteComposables(22))

    /** Back arrow 返回 of the terms of service bar (NavControllerComposable id 16). */
    val `_lambda$_539205459`: ComposableLambdaImpl = noteContent(-539205459, AddNoteComposables(23))

    /** Title 服务条款 of the terms of service bar (NavControllerComposable id 14). */
    val `lambda$77161998`: ComposableLambdaImpl = noteContent(77161998, AddNoteComposables(24))

    /** Back arrow 返回 of the privacy policy bar (NavControllerComposable id 17). */
    val `_lambda$_388363978`: ComposableLambdaImpl = noteContent(-388363978, AddNoteComposables(25))

    /** Label 取消 of the delete-account dialog's dismiss button. */
    val `lambda$205285612`: ComposableLambdaImpl = noteContent(205285612, ComposableSingletonsMyKtLambda2(5).content)

    /** Label 输入“注销”确认 of the delete-account confirmation field. */
    val `lambda$1748665045`: ComposableLambdaImpl = noteContent(1748665045, AddNoteComposables(29))

    @JvmStatic
    fun SettingsScreen(
        navController: NavHostController,
        drawerState: DrawerState,
        viewModel: NotesViewModel,
        theme: Uri?,
        scope: CoroutineScope,
        onThemeChanged: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        runComposable(composer) {
            com.priberio.listennotes.screen.settings.SettingsScreen(
                navController, drawerState, viewModel, theme, scope, onThemeChanged
            )
        }
    }

    @JvmStatic
    fun PrivacyPolicyScreen(navController: NavHostController, composer: Composer, changed: Int) {
        runComposable(composer) {
            com.priberio.listennotes.screen.settings.PrivacyPolicyScreen(navController)
        }
    }

    @JvmStatic
    fun TermsOfServiceScreen(navController: NavHostController, composer: Composer, changed: Int) {
        runComposable(composer) {
            com.priberio.listennotes.screen.settings.TermsOfServiceScreen(navController)
        }
    }
}
