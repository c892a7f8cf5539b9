package com.priberio.listennotes.screen

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemColors
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.sqlite.db.SimpleSQLiteQuery
import coil.compose.AsyncImage
import com.priberio.listennotes.R
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.viewModel.NotesViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Bottom bar with three tabs. A tab shows as selected when the current route string equals that
 * tab's route.
 */
@Composable
fun BottomNavigationBar(navController: NavHostController) {
    // 监听当前路由
    val currentRoute = navController.currentBackStackEntryAsState()?.value?.destination?.route

    BottomAppBar(
        containerColor = Color.White,
        contentColor = Color(0xFFFFC107).copy(alpha = 0.7f),
    ) {

            NavigationBarItem(
                label = {
                    Text(text = "首页")
                },
                selected = currentRoute == "ScreenMain",
                onClick = {
                    navController.navigate(route = "ScreenMain") {
                        // Popping to the start destination with saveState, plus launchSingleTop,
                        // keeps at most one copy of each tab on the back stack. restoreState
                        // brings back a tab's saved state when you return to it.
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = true
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                icon = {
                    if (currentRoute == "ScreenMain") Icon(painterResource(id = R.drawable.notes_fill), "首页") else Icon(
                        painterResource(id = R.drawable.notes_outline), "首页"
                    )
                },
            )

            // 搜索相关
            NavigationBarItem(
                label = {
                    Text(text = "搜索")
                },
                selected = currentRoute == "SearchScreen",
                onClick = {
                    navController.navigate(route = "SearchScreen") {
                        // 在导航到同一个屏幕时避免创建多个实例
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = true
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                icon = {
                    if (currentRoute == "SearchScreen") Icon(Icons.Default.Search, "Search") else Icon(
                        Icons.Outlined.Search, "Search"
                    )
                }

            )

            // 个人相关
            NavigationBarItem(
                label = {
                    Text(text = "个人")
                },
                selected = currentRoute == "My",
                onClick = {
                    navController.navigate(route = "My") {
                        // 在导航到同一个屏幕时避免创建多个实例
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = true
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                icon = {
                    if (currentRoute == "My") Icon(
                        painterResource(id = R.drawable.user_fill), "My"
                    ) else Icon(
                        painterResource(id = R.drawable.user_outline), "My"
                    )
                }
            )

    }
}

/**
 * Side drawer with the avatar at the top and one entry per NavItem. Tapping the avatar returns to
 * the main route.
 */
@Composable
fun Drawer(
    navigationDrawerItemDefaultscolors: NavigationDrawerItemColors,
    navController: NavHostController,
    navItem: NavItem,
    drawerState: DrawerState,
    viewModel: NotesViewModel,
    profileImageUri: Uri?
) {
    // Remembered without a key, so only the first navItem seeds the selection. A later navItem
    // argument does not reset it; only taps in the drawer change it.
    var selectedItem: NavItem by remember { mutableStateOf(navItem) }

    val coroutineScope =  rememberCoroutineScope()

    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Two thirds of the screen width in dp, using integer division, and capped at 360 below. A
    // 411dp screen gives 137 * 2 = 274dp, while 600dp gives 400, which is capped to 360.
    val drawerWidth = (screenWidth / 3) * 2

    ModalDrawerSheet(drawerContainerColor = Color.White, modifier = Modifier.width(width = minOf(drawerWidth, 360).dp) ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            val context = LocalContext.current
            // The fallback URI points at the bundled default avatar and is used when no profile
            // image is set. The placeholder and error painters use the same drawable, so a failed
            // load looks the same.
            val defaultUri = Uri.parse("android.resource://${context.packageName}/${R.drawable.default_avatar}")

            AsyncImage(
                model = profileImageUri ?: defaultUri,
                contentDescription = null,
                modifier = Modifier.size(30.dp).clickable {
                    // drawerState.close() is a suspending animation, so it is launched in the
                    // remembered scope after navigating.
                    navController.navigate("ScreenMain")
                    coroutineScope.launch { drawerState.close() }
                },
                placeholder = painterResource(id = R.drawable.default_avatar),
                error = painterResource(id = R.drawable.default_avatar),
                contentScale = ContentScale.Fit,
            )
        }

        // One drawer entry per NavItem, in declaration order. Tapping one navigates to its
        // displayName, updates the highlighted entry and closes the drawer.
        NavItem.entries.forEach { item ->
            NavigationDrawerItem(
                label = { Text(item.label) },
                onClick = {
                    navController.navigate(item.displayName)
                    selectedItem = item
                    coroutineScope.launch { drawerState.close() }
                },
                selected = item == selectedItem,
                modifier = Modifier.padding(horizontal = 5.dp),
                colors = navigationDrawerItemDefaultscolors
            )
        }

        // Fills the remaining height of the sheet below the entries.
        Spacer(Modifier.weight(1f))
    }
}

/*
    替代屏幕
 */
@Composable
fun EmptyStateDefault() {
    // Shown while the query is empty, with a hint that keywords are separated by spaces.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = "搜索",
                color = Color.Gray,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                "多关键词空格分开", color = Color.Gray,
                style = MaterialTheme.typography.bodySmall
            )

        }
    }
}

/**
 * Shown when a non-empty query matches nothing after grouping.
 */
@Composable
fun EmptyStateNoResult() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "未找到搜索结果",
            color = Color.Gray,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/*
    用户相关屏幕
 */

@Composable
fun My(
    navController: NavHostController,
    viewModel: NotesViewModel,
    drawerState: DrawerState,
    onProfileImageClick: () -> Unit,
    profileImageUri: Uri?
) {
    // Runs once each time this screen enters composition, loading the username and the note count
    // that the header and bio show.
    LaunchedEffect(Unit) {
        viewModel.loadUsername()
        viewModel.initNoteCount()
    }

    // 网络检测
    val context = LocalContext.current
    // This runs on every recomposition and reads the network state at that moment; there is no
    // listener for changes.
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
    // Only Wi-Fi or cellular counts as reachable, so a network with only another transport reads
    // as unreachable. The "== true" turns a missing active network or missing capabilities (null)
    // into false.
    val isNetworkReachable = capabilities?.let {
        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    } == true

    // 从ViewModel获取数据
    val userName by viewModel.username.collectAsState()
    val noteCount by viewModel.noteCount.collectAsState()
    val defaultLocation = "默认位置"

    // 构建用户数据
    val user = User(
        name = userName ?: "",
        bio = "你当前书写的便签数量为 $noteCount 条。",
        location = defaultLocation,
        profileImageUrl = "android.resource://${context.packageName}/2131165340"
    )

    // Holds the message text to show; null means nothing is shown.
    var dialog by remember { mutableStateOf<String?>(null) }
    // null means the check has not run yet, for example while the network is unreachable.
    var isRegistered by remember { mutableStateOf<Boolean?>(null) }
    var isLoggedIn by remember { mutableStateOf(false) }

    val navigationDrawerItemDefaultsColors = NavigationDrawerItemDefaults.colors(
        selectedContainerColor = Color(0xF1F1F1F1),
        unselectedContainerColor = Color.White
    )

    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so this runs once with the values captured at first composition. A later
    // change in network state or username does not update isRegistered or isLoggedIn.
    LaunchedEffect(Unit) {
        if (isNetworkReachable) {
            isRegistered = user.name.isNotEmpty()
            isLoggedIn = isRegistered == true
        } else {
            dialog = "网络不可达"
        }
    }

    // With gestures disabled, the drawer opens only from the menu button in the top bar.
    ModalNavigationDrawer(
        drawerContent = {
            Drawer(
                navigationDrawerItemDefaultsColors,
                navController,
                NavItem.My,
                drawerState,
                viewModel,
                profileImageUri
            )
        },
        drawerState = drawerState,
        gesturesEnabled = false
    ) {
        Scaffold(
            topBar = {
                IconButton(onClick = { coroutineScope.launch { drawerState.open() } }) {
                    Icon(Icons.Default.Menu, contentDescription = null)
                }
            },
            modifier = Modifier.fillMaxSize(),
            contentWindowInsets = WindowInsets.safeDrawing
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                UserHeader(
                    user = user,
                    viewModel = viewModel,
                    onProfileImageClick = onProfileImageClick,
                    profileImageUri = profileImageUri
                )

                UserActions(
                    navController = navController,
                    viewModel = viewModel,
                    onProfileImageClick = onProfileImageClick
                )


                UserInfo(user = user)

                // 网络不可达时显示提示
                dialog?.let {
                    // The message shows as inline gray text at the bottom of the column, not as a
                    // dialog.
                    Text(text = it, color = Color.Gray)
                }
            }
        }
    }
}

@Composable
fun NoteItem(note: Note, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 10.dp, end = 16.dp)
            .clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF5F5F5))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = 8.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically // 垂直居中对齐
        ) {
            // Shows at most the first 10 characters, with ".." appended when the text is longer; a
            // 12-character note shows its first 10 plus "..".
            Text(
                text = note.noteText.take(10) + if (note.noteText.length > 10) ".." else "",
                color = Color.Black,
                fontSize = 12.sp,
                modifier = Modifier.weight(1f) // 平分宽度
            )

            // A single time is shown when the note was never updated (creationTime equals
            // timestamp). Otherwise it shows "created->updated", followed by the pinned flag in
            // brackets.
            Text(
                text = if (note.creationTime == note.timestamp)
                    "${note.creationTime} [${note.pinned}]"
                else
                    "${note.creationTime}->${note.timestamp} [${note.pinned}]",
                color = Color.Gray,
                fontSize = 10.sp,
                modifier = Modifier.weight(1f) // 平分宽度

            )
            Spacer(
                modifier = Modifier.height(20.dp)
            )
        }
    }
}

/**
 * 首次进入屏幕对话框
 */
@Composable
fun PrivacyDialog(
    viewModel: NotesViewModel,
    navController: NavHostController,
) {
    val activity = LocalActivity.current
    val hasAgreedPrivacy by viewModel.hasAgreedPrivacy.collectAsState()

    // The dialog stays until hasAgreedPrivacy becomes true. onDismissRequest does nothing, so a
    // back press or an outside tap cannot close it; the user has to agree or refuse.
    if (!hasAgreedPrivacy) {
        // Agreeing stores the flag first and then recreates the activity, so the new instance
        // reads the stored flag. Refusing finishes the activity.
        AlertDialog(
            onDismissRequest = {  },
            confirmButton = {
                            TextButton(
                                onClick = {
                                    viewModel.setAgreedPrivacy()
                                    activity?.recreate()
                                }
                            ) {
                                Text("同意并开始使用")
                            }
            },
            dismissButton = {
                TextButton(
                    onClick = { activity?.finish() }
                ) {
                    Text("不同意")
                }
            },
            title = { Text("隐私政策与用户协议",
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold) },
            text = {
                Column {
                    // The consent text with its links to the two policy pages (NavControllerComposable id 2).
                    MyLambda12(navController, 2)()
                    Text(
                        "在开始使用本应用之前，请您仔细阅读以下内容：\n\n",
                        fontWeight = FontWeight.Bold        )

                    Text(
                        "\n一、数据隐私承诺\n\n" +
                                "我们尊重并保护用户隐私，所有录入应用的数据均已通过AES-128位加密技术进行端到端加密处理，并仅在用户的设备本地存储或或本地服务器，不会上传至任何第三方服务器或云端。您的数据始终掌握在您手中。\n\n"
                    )
                    Text(
                        "\n二、使用说明\n\n" +
                                "1.本应用为开源应用，旨在帮助用户更好地管理备忘录。\n" +
                                "2.在使用本应用前，请确保您理解并接受此隐私政策梦与用户协议。\n" +
                                "3.若您不同意本声明中的任何条款，请停止使用本应用。\n\n"
                    )
                    Text(
                        "\n三、目前限制\n\n" +
                                "1.打包时的Gson出现问题。\n" +
                                "2.OTA功能探索中。\n" +
                                "3.应用目标临时位置搜索。\n" +
                                "4.设置时区相关\n" +
                                "5.离线地图\n\n"
                    )
                    Text(
                        "\n四、GitHub仓库\n\n最新代码将统一在 https://code.example/notes/ 中更新。\n\n若您在使用过程中遇到任何问题，或希望提出关于隐私保护的建议，请通过以下方式与我们联系：\n" +
                                "1.发送电子邮件至：feedback@mail.example\n" +
                                "2.本地代码托管仓库中的issues，文件名以('feedback_')开头.",
                        modifier = Modifier.clickable {
                            // Tapping the contact text opens the feedback screen.
                            navController.navigate(MyScreens.ScreenFeedback.displayName)
                        }
                    )
                }
            },
        )
    }
}


/**
 * 用户反馈屏幕
 */
@SuppressLint("InvalidColorHexValue")
@Composable
fun ScreenFeedback(
    navController: NavHostController,
    viewModel: NotesViewModel,
    drawerState: DrawerState,
    profileImageUri: Uri?,
    coroutineScope: CoroutineScope
) {
    val feedbackText = remember { mutableStateOf(value = "") }
    var inputValue by feedbackText
    val submitTapped = remember { mutableStateOf(value = false) }
    var onSended by remember { mutableStateOf(value = false) }
    var onValueChange by remember { mutableStateOf(value = "") }

    val navigationDrawerItemDefaultsColors = NavigationDrawerItemDefaults.colors(
        selectedContainerColor = Color(0xFFEDEDED),
        unselectedContainerColor = Color.White
    )

    ModalNavigationDrawer(
        drawerContent = {
            Drawer(
                navigationDrawerItemDefaultsColors,
                navController,
                navItem = NavItem.My,
                drawerState,
                viewModel, profileImageUri
            )
        },
        drawerState =  drawerState,
        gesturesEnabled = false
    ) {
        Scaffold(
            topBar = {
                CustomTopAppBar(
                    githubUrl = "https://code.example/notes/issues",
                    viewModel, drawerState, coroutineScope,
                    onSended = {
                        if (onSended) {
                            // The top-bar callback toggles: the first press only sets onSended.
                            // The next press clears the flag, empties the input and resets the
                            // image URL in the view model.
                            onSended = false
                            inputValue = ""
                            viewModel.resetImgUrl()
                        } else onSended = true // 发送
                    }
                )
            },
            bottomBar = { BottomNavigationBar(navController = navController) },
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5)),
            contentWindowInsets = WindowInsets.safeDrawing
        ) { paddingValues ->
            // The form with its submit button (ScreenContentLambda id 0), on the same text state.
            ScreenContentLambda(viewModel, navController, feedbackText, submitTapped)(paddingValues, currentComposer, 0)
        }
    }
}

/**
 * Root of the in-app navigation. It holds the shared drawer state, scope and profile image for
 * every destination.
 */
@Composable
fun ScreenMain(
    viewModel: NotesViewModel,
    videoUrl: Note?,
    openImagePicker: () -> Unit,
    mFirebaseAnalytics: FirebaseAnalytics?
) {
    val navController = rememberNavController()
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    // Collected once here and passed to every destination, so all screens show the same avatar.
    val profileImageUri by viewModel.profileImageUri.collectAsState()
    val coroutineScope = rememberCoroutineScope()

    // The controller is created inside this composable, so these routes exist only within this
    // NavHost.
    NavHost(navController = navController, startDestination = BottomNavItem.ScreenMain.displayName) {
        composable(BottomNavItem.ScreenMain.displayName) {
            MainScreen(
                initialItem = BottomNavItem.ScreenMain,
                navController = navController,
                drawerState = drawerState,
                viewModel = viewModel,
                openImagePicker = openImagePicker,
                videoUrl = videoUrl,
                profileImageUri = profileImageUri,
                mFirebaseAnalytics = mFirebaseAnalytics,
            )
        }

        /*
        搜索相关
         */
        composable(BottomNavItem.SearchScreen.displayName) {
            SearchScreen(viewModel, navController, drawerState)
        }

        /*
        个人相关
         */
        composable("My") {
            // The personal screen is registered under the route "My", as the bottom bar names it.
            My(
                navController = navController,
                viewModel = viewModel,
                drawerState = drawerState,
                onProfileImageClick = openImagePicker,
                profileImageUri = profileImageUri,
            )
        }
        composable(MyScreens.ScreenFeedback.displayName) {
            ScreenFeedback(
                navController,
                viewModel,
                drawerState,
                profileImageUri,
                coroutineScope
            )
            // Composed together with the feedback screen, so this dialog appears every time that
            // route is shown, until it is dismissed. It is given a non-empty URL, so confirming
            // starts a download.
            var upgradeShown by remember { mutableStateOf(true) }
            if (upgradeShown) UpgradeDialog(
                { upgradeShown = false }, 1, "camera github master/myfiles/", ""
            )
        }

    }
}

/**
 * 搜索栏
 */
@Composable
fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController =
        LocalSoftwareKeyboardController.current  // 软键盘

    TextField(
        value = query,  // 输入框内容
        onValueChange = { onQueryChange(it) },  // 输入框内容更新时回调
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp, top = 8.dp,
                end = 16.dp, bottom = 2.dp
            )
            .focusRequester(focusRequester),  // 搜索框
        placeholder = { Text("搜索便签") },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        singleLine = true,
        colors =
            TextFieldDefaults.colors(
                focusedTextColor = Color.Black,  // 输入框在键盘弹出时文本颜色
                unfocusedTextColor = Color.Black,  // 键盘不弹出时文本颜色
                focusedContainerColor = Color(0xFFFAFAFA),
                unfocusedContainerColor = Color(0xFFFAFAFA),
                cursorColor = Color.Gray,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            )
    )

    // Runs once after the first composition, when focusRequester is already attached through the
    // modifier. Requesting focus earlier would have no node to focus. The keyboard controller may
    // be null, and then only focus is set.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()  // 请求焦点
        keyboardController?.show()  // 显示软键盘
    }
}

/**
 * 搜索页面
 */
@Composable
fun SearchScreen(
    viewModel: NotesViewModel,
    navController: NavHostController,
    drawerState: DrawerState
) {
    var query by remember { mutableStateOf("") }  // 搜索框内容

    // 多关键词按空白拆分，每个关键词都需匹配
    val searchFlow = if (query.isBlank()) {
        // A blank query never reaches the database; it yields a flow holding one empty list.
        flowOf(emptyList<Note>())
    } else {
        // Trimming first keeps leading or trailing spaces from producing empty words, so "  a   b
        // " splits to ["a", "b"].
        val words = query.trim().split(Regex("\\s+"))
        if (words.isEmpty()) {
            viewModel.noteRepository.noteDao.findByMultipleWords(SimpleSQLiteQuery("SELECT * FROM notes_table"))
        } else {
            // One LIKE clause per word, joined by AND, so a note must contain every word. For "foo
            // bar" the SQL is "noteText LIKE ? AND noteText LIKE ?" with args "%foo%" and "%bar%".
            // Words are passed as bound args rather than spliced into the SQL, but a % or _ inside
            // a word still acts as a LIKE wildcard.
            val sql = StringBuilder("SELECT * FROM notes_table WHERE ")
            val args = ArrayList<String>()
            words.forEachIndexed { index, word ->
                if (index > 0) {
                    sql.append(" AND ")
                }
                sql.append("noteText LIKE ?")
                args.add("%$word%")
            }
            viewModel.noteRepository.noteDao.findByMultipleWords(
                SimpleSQLiteQuery(sql.toString(), args.toTypedArray())
            )
        }
    }
    // Results start as an empty list until the flow emits. Below, rows sharing a creationTime
    // collapse to the one with the largest timestamp, and the survivors are ordered newest first;
    // the !! cannot fire because groupBy only produces non-empty groups.
    val searchResults by searchFlow.collectAsState(emptyList())  // 搜索结果

    // 仅保留每组数据的最新内容
    val filteredResults = searchResults.groupBy { it.creationTime }
        .map { (_, notes) -> notes.maxByOrNull { it.timestamp }!! }
        .sortedByDescending { it.timestamp }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        contentWindowInsets = WindowInsets.safeDrawing
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            SearchBar(
                query = query,
                onQueryChange = { query = it }
            )

            when {
                // This checks isEmpty, not isBlank, so a query of only spaces skips the default
                // state. The blank-query flow then emits an empty list, and the no-result state
                // shows.
                query.isEmpty() -> {
                    EmptyStateDefault()
                }

                filteredResults.isEmpty() -> {
                    EmptyStateNoResult()
                }

                else -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        items(filteredResults) { note ->
                            NoteItem(
                                note = note,
                                onClick = {
                                    // 返回主屏幕
                                    navController.navigate("ScreenMain") {
                                        popUpTo(navController.graph.findStartDestination().id) {
                                            saveState = true
                                        }
                                        launchSingleTop = true
                                        restoreState = true
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Upgrade prompt. The confirm button starts a download, or only dismisses when there is no URL.
 */
@Composable
fun UpgradeDialog(
    onDismiss: () -> Unit,
    versionCode: Long?,
    downloadUrl: String,
    message: String
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    var isDownloading by remember { mutableStateOf(false) }
    var progress by remember { mutableStateOf(0f) }
    var buttonText by remember { mutableStateOf("升级") }

    // The button label follows isDownloading, switching to "下载中..." while a download runs and back
    // to "升级" afterwards.
    LaunchedEffect(isDownloading) {
        buttonText = if (isDownloading) "下载中..." else "升级"
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    if (downloadUrl.isEmpty()) {
                        onDismiss()
                    } else if (!isDownloading) {
                        // The isDownloading check, together with enabled = !isDownloading, keeps
                        // repeated taps from starting a second download.
                        isDownloading = true
                        progress = 0f
                        // The download runs on the IO dispatcher. Its completion callback is the
                        // only place that sets isDownloading back to false, which re-enables the
                        // button.
                        coroutineScope.launch(Dispatchers.IO) {  // 使用协程作用域启动协程
                            val downloadUtil = DownloadUtil()
                            downloadUtil.downloadLatestApk(
                                context = context,
                                url = downloadUrl,
                                versionCode = versionCode,
                                onProgress = { progress = it }
                            ) {
                                isDownloading = false
                            }
                        }
                    }
                },
                enabled = !isDownloading
            ) {
                Text(buttonText)
            }
        },
        dismissButton = {
            TextButton(
                onClick = { onDismiss() }
            ) {
                Text("稍后再说")
            }
        },
        title = {
            Text(
                text = "发现新版本！",
                fontWeight = FontWeight.Bold
            )
        },
        text = {
            Column {
                if (isDownloading) {
                    LinearProgressIndicator(
                        progress = progress,
                        modifier = Modifier.fillMaxWidth(),
                        color = ProgressIndicatorDefaults.linearColor,
                        trackColor = ProgressIndicatorDefaults.circularColor
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = "${(progress * 100).toInt()}%",
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
                    )
                } else {
                    Text(text = message)
                }
            }
        }
    )
}

/*
    用户相关子组件
 */

/**
 * 用户信息头部
 */
@Composable
fun UserHeader(
    user: User,
    viewModel: NotesViewModel,
    onProfileImageClick: () -> Unit,
    profileImageUri: Uri?
) {
    // The avatar is 100dp, aligned bottom-centre, and offset 50dp down. Offset does not change
    // layout size, so the box still takes 200dp and the content that follows overlaps the avatar's
    // lower half.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // 使用 profileImageUri 作为头像
        AsyncImage(
            model = profileImageUri,
            contentDescription = null,
            modifier = Modifier
                .size(100.dp)
                .align(Alignment.BottomCenter)
                .offset(y = 50.dp)
                .clip(CircleShape),
            placeholder = painterResource(id = R.drawable.default_avatar),
            error = painterResource(id = R.drawable.default_avatar),
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * 用户操作按钮
 */
@Composable
fun UserActions(
    navController: NavHostController,
    viewModel: NotesViewModel,
    onProfileImageClick: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val primaryButtonColors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
        contentColor = Color.Black
    )
    val buttonShape = RoundedCornerShape(20.dp)

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // 头像选择按钮
        Button(
            onClick = { onProfileImageClick() },
            shape = buttonShape,
            colors = primaryButtonColors
        ) {
            Text("选择头像")
        }

        // 账号管理按钮
        Button(
            onClick = { navController.navigate("UserLogin") },
            shape = buttonShape,
            colors = primaryButtonColors
        ) {
            Text("账号管理")
        }

        // 数据同步按钮
        Button(
            onClick = {
                coroutineScope.launch {
                    // refresh() and navigate() run in order in the same coroutine, so navigation
                    // happens only after refresh returns.
                    viewModel.refresh()
                    navController.navigate("ScreenMain")
                }
            },
            shape = buttonShape,
            colors = primaryButtonColors
        ) {
            Text("数据同步")
        }

        // 设置按钮: the settings route's only entry (NavControllerAction id 0, label 设置)
        Button(
            onClick = { NavControllerAction(navController, 0)() },
            shape = buttonShape,
            colors = primaryButtonColors,
            content = ComposableSingletonsMyKtLambda2(1).content
        )
    }
}

/**
 * 用户信息详情
 */
@Composable
fun UserInfo(user: User) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = user.name,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = user.bio,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * 用户登录界面
 */
@Composable
fun UserLogin(
    navController: NavHostController,
    viewModel: NotesViewModel,
) {
    var username by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var passwordVisible by remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf("") }
    val context = LocalContext.current
    // The scope is passed to viewModel.login. Work launched in it is tied to this composable and
    // is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .background(color = Color.White)
            .fillMaxSize()
            .padding(16.dp)
            .imePadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 用户名输入框
        TextField(
            value = username,
            onValueChange = { username = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            label = { Text("用户名") },
            leadingIcon = { Icon(Icons.Default.Person, contentDescription = null) },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White
            )
        )

        // 密码输入框
        TextField(
            value = password,
            onValueChange = { password = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            label = { Text("密码") },
            leadingIcon = { Icon(Icons.Default.Lock, contentDescription = null) },
            trailingIcon = {
                TextButton(onClick = { passwordVisible = !passwordVisible }) {
                    Text(if (passwordVisible) "隐藏" else "显示")
                }
            },
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White
            )
        )

        // 错误提示
        if (errorMessage.isNotEmpty()) {
            // The error line appears only when errorMessage is non-empty.
            Text(
                text = errorMessage,
                modifier = Modifier.padding(8.dp),
                color = MaterialTheme.colorScheme.error
            )
        }

        // 登录按钮
        OutlinedButton(
            onClick = {
                viewModel.login(
                    context = context,
                    navController = navController,
                    scope = coroutineScope,
                    username = username,
                    password = password,
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(30.dp)
                .height(50.dp),
            enabled = !isLoading,
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = MaterialTheme.colorScheme.primary
            )
        ) {

            Text(text = "登录")

        }
    }
}

/**
 * 用户注册界面
 */
@Composable
fun UserRegistration(
    navController: NavHostController,
) {
    val coroutineScope = rememberCoroutineScope()

    var username by remember { mutableStateOf(value = "") }
    var password by remember { mutableStateOf(value = "") }
    var passwordAgain by remember { mutableStateOf(value = "") }
    var passwordVisible by remember { mutableStateOf(false) }
    var passwordVisibleAgain by remember { mutableStateOf(value = false) }

    var errorMessage by remember { mutableStateOf("") }

    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val textInputService = LocalTextInputService.current

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(16.dp)
            .imePadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 用户名输入框
        TextField(
            value = username,
            onValueChange = { username = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            label = { Text("用户名") },
            leadingIcon = { Icon(Icons.Default.Person, contentDescription = null) },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White
            )
        )

        // 密码输入框
        TextField(
            value = passwordAgain,
            onValueChange = { passwordAgain = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            label = { Text("密码") },
            leadingIcon = { Icon(Icons.Default.Lock, contentDescription = null) },
            trailingIcon = {
                TextButton(onClick = { passwordVisible = !passwordVisible }) {
                    Text(if (passwordVisible) "隐藏" else "显示")
                }
            },
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
            ),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White
            )
        )


        if (errorMessage.isNotEmpty()) {
            Text(
                text = errorMessage,
                modifier = Modifier.padding(8.dp),
                color = MaterialTheme.colorScheme.tertiary
            )
        }

        // 注册按钮
        OutlinedButton(
            onClick = {
                coroutineScope.launch {
                    // Both fields must be non-blank, and whitespace-only counts as empty. The
                    // single password field writes passwordAgain, and that is the value this check
                    // reads. The phone-number check and the Parse sign-up follow in the compiled
                    // path, which shows a toast and opens RecentNotes once the account exists.
                    if (username.isBlank() || passwordAgain.isBlank()) {
                        errorMessage = "用户名和密码不能为空"
                    } else {
                        errorMessage = ""
                        UserLoginKtExternalSyntheticLambda3(context, coroutineScope, mutableStateOf<Any?>(username), mutableStateOf<Any?>(passwordAgain), mutableStateOf<Any?>(errorMessage), navController)()
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(30.dp)
                .height(50.dp),
            enabled = !passwordVisibleAgain,
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = MaterialTheme.colorScheme.primary
            )
        ) {
            Text(text = if (passwordVisibleAgain) "注册中..." else "注册")
        }
    }
}
