/*
 * Parameterless actions over loosely typed captured values whose meaning depends on kind. Kind 0
 * starts a ParseUser login with the username and password held in two states. Kind 1 refreshes a
 * SaveableHolder and re-registers it when its registry or key changed. Every other kind validates
 * a phone number and password before launching registration in a coroutine. The field names fit
 * only the registration case: in kind 1 the fields carry the holder, saver, registry, key, value
 * and inputs instead.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHostActionLambda
import com.priberio.listennotes.viewModel.NotesViewModel
import com.parse.ParseUser
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Parameterless actions: login (0), saveable holder update (1) and registration (others).
 * The captured values are read according to [kind].
 */
class UserLoginKtExternalSyntheticLambda3(
    val context: Any?,
    val navController: Any?,
    val firstState: Any?,
    val secondState: Any?,
    val scope: Any?,
    val extra: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Builds a registration action (kind 2). It places the nav controller in navController and the
     * third state in extra, where the else branch reads them.
     */
    constructor(
        context: Context,
        scope: CoroutineScope,
        mutableState: MutableState<Any?>,
        mutableState2: MutableState<Any?>,
        mutableState3: MutableState<Any?>,
        navHostController: NavHostController
    ) : this(context, navHostController, mutableState, mutableState2, scope, mutableState3, 2)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val context = this.context as Context
                val navHostController = navController as NavHostController
                val state = firstState as State<*>
                val state2 = secondState as State<*>
                val coroutineScope = scope as CoroutineScope
                val model = extra as NotesViewModel
                val username = state.value as String
                val password = state2.value as String
                // The result callback is built from the scope and view model. It is handed to
                // UserLoginKtExternalSyntheticLambda8, which calls it with true or false once the
                // login attempt completes.
                val onResult = NavHostActionLambda(5, coroutineScope, model)
                // The login runs in the background and this call returns at once; toasts and
                // navigation happen later in the callback.
                ParseUser.logInInBackground(username, password, UserLoginKtExternalSyntheticLambda8(context, navHostController, onResult))
                return Unit
            }
            1 -> {
                val saveableHolder = context as SaveableHolder<Any?>
                val saver = navController as Saver<Any?, Any>
                val registry = firstState as SaveableStateRegistry?
                val key = secondState as String
                val inputs = extra as Array<Any?>
                var changed = false
                // The registry is compared by identity and the key by equality. Only a change to
                // one of them marks the existing entry for re-registration.
                if (saveableHolder.registry !== registry) {
                    saveableHolder.registry = registry
                    changed = true
                }
                if (saveableHolder.key != key) {
                    saveableHolder.key = key
                    changed = true
                }
                // Saver, value and inputs are always overwritten, but a change to them alone never
                // triggers re-registration.
                saveableHolder.saver = saver
                saveableHolder.value = scope
                saveableHolder.inputs = inputs
                val entry: SaveableStateRegistry.Entry? = saveableHolder.entry
                // Re-register under the new registry or key.
                if (entry != null && changed) {
                    entry.unregister()
                    saveableHolder.entry = null
                    saveableHolder.register()
                }
                return Unit
            }
            else -> {
                val context2 = context as Context
                val coroutineScope2 = scope as CoroutineScope
                val mutableState = firstState as MutableState<Any?>
                val mutableState2 = secondState as MutableState<Any?>
                val mutableState3 = extra as MutableState<Any?>
                val navHostController2 = navController as NavHostController
                val phone = mutableState.value as String
                // Accepts exactly 11 digits starting with 1. For example, 13800138000 passes,
                // while 1380013800 (10 digits) and 23800138000 fail.
                if (!Pattern.compile("^1\\d{10}\$").matcher(phone).matches()) {
                    Toast.makeText(context2, "请输入正确手机号", Toast.LENGTH_SHORT).show()
                } else if ((mutableState2.value as String).isBlank()) {
                    Toast.makeText(context2, "密码不能为空", Toast.LENGTH_SHORT).show()
                } else {
                    // The third state is cleared to an empty string before the registration
                    // coroutine starts.
                    mutableState3.value = ""
                    coroutineScope2.launch(block = `UserRegistrationKt$UserRegistration$1$4$1$1`(context2, mutableState, mutableState2, navHostController2, null))
                }
                return Unit
            }
        }
    }
}
