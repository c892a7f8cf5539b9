/*
 * Runs one of three suspend actions chosen by classId, which each public constructor fixes:
 * signing up a Parse user from two text states, starting two pointer-input coroutines for a text
 * field, or handing an APK file to the system installer. The five private fields are shared slots
 * whose meaning depends on classId, and invoke casts each slot back to the type the matching
 * constructor stored in it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.text.`CoreTextFieldKt$TextFieldCursorHandle$2$1$1$1`
import androidx.compose.foundation.text.`CoreTextFieldKt$TextFieldCursorHandle$2$1$1$2`
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.`TextLinkScope$$ExternalSyntheticLambda9`
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.core.content.FileProvider
import androidx.navigation.NavHostController
import com.parse.ParseUser
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// classId selects the variant: 0 signs up a user, 1 starts the text field pointer handlers,
// 2 opens a downloaded package file for installation.
class UserRegistrationCoroutine private constructor(
    private val classId: Int,
    private val context: Any?,
    private val phoneNumberDelegate: Any?,
    private val passwordDelegate: Any?,
    private val navController: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        context: Context,
        phoneNumberDelegate: MutableState<*>,
        passwordDelegate: MutableState<*>,
        navController: NavHostController,
    ) : this(0, context, phoneNumberDelegate, passwordDelegate, navController)

    /**
     * Under classId 1 the context slot stays null, and the scope, observer and manager fill the
     * phone, password and controller slots in that order.
     */
    constructor(
        pointerInputScope: PointerInputScope,
        observer: TextDragObserver,
        manager: TextFieldSelectionManager,
    ) : this(1, null, pointerInputScope, observer, manager)

    /**
     * Under classId 2 the progress state, file and callback go into the phone, password and
     * controller slots, and invoke reads them back from there.
     */
    constructor(
        progressState: MutableState<*>,
        file: File,
        context: Context,
        onStarted: Function0<*>,
    ) : this(2, context, progressState, file, onStarted)

    override suspend fun invoke(scope: CoroutineScope) {
        when (classId) {
            0 -> {
                // Clears any logged-in user first, so the sign-up below starts with no current
                // session.
                ParseUser.logOut()
                val context = context as Context
                // Both states are read when invoke runs, so the sign-up uses the values they hold
                // then, not at construction.
                val phoneNumber = (phoneNumberDelegate as MutableState<String>).value
                val password = (passwordDelegate as MutableState<String>).value
                val controller = navController as NavHostController
                val onSignedUp = NavControllerAction(controller, 3)
                val currentUser = ParseUser()
                // The phone number serves both as the login name and as a separate phoneNumber
                // field on the user.
                currentUser.setUsername(phoneNumber)
                currentUser.put("phoneNumber", phoneNumber)
                currentUser.setPassword(password)
                // signUpInBackground returns at once, and the callback built from the context and
                // onSignedUp runs when the request finishes.
                currentUser.signUpInBackground(`TextLinkScope$$ExternalSyntheticLambda9`(1, context, onSignedUp))
            }

            1 -> {
                val pointerInputScope = phoneNumberDelegate as PointerInputScope
                // Each launch starts a child coroutine of scope, and invoke returns without
                // waiting for either.
                scope.launch(
                    block = `CoreTextFieldKt$TextFieldCursorHandle$2$1$1$1`(
                        pointerInputScope,
                        passwordDelegate as TextDragObserver,
                        null,
                        0
                    )
                )
                scope.launch(
                    block = `CoreTextFieldKt$TextFieldCursorHandle$2$1$1$2`(
                        pointerInputScope,
                        navController as TextFieldSelectionManager,
                        null,
                        10
                    )
                )
            }
            else -> {
                (phoneNumberDelegate as MutableState<Float>).value = 100f
                val context = context as Context
                val onStarted = navController as Function0<*>
                val file = passwordDelegate as File
                // The authority is the package name plus .fileprovider and must match a
                // FileProvider the app declares, or getUriForFile throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, "application/vnd.android.package-archive")
                    // The read grant lets the installer open the content URI, and NEW_TASK lets
                    // startActivity work from a context that is not an Activity.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
                // Called right after startActivity returns, which does not wait for the
                // installation.
                onStarted()
            }
        }
    }
}
