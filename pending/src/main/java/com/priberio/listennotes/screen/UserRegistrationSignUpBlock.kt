package com.priberio.listennotes.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-up block that UserLoginKtExternalSyntheticLambda3 launches: UserRegistrationCoroutine
 * variant 0 under its compiled name, whose last slot is a Continuation that is always null.
 */
class `UserRegistrationKt$UserRegistration$1$4$1$1`(
    context: Context,
    phoneNumberDelegate: MutableState<*>,
    passwordDelegate: MutableState<*>,
    navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private val signUp = UserRegistrationCoroutine(context, phoneNumberDelegate, passwordDelegate, navController)

    override suspend fun invoke(scope: CoroutineScope) {
        signUp.invoke(scope)
    }
}
