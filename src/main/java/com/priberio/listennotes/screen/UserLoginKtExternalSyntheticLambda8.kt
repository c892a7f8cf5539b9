/*
 * Handles the result of a ParseUser login. A non-null user shows a success toast, navigates to
 * RecentNotes and reports true to onResult. Otherwise a toast asks the user to check the username
 * and password, and false is reported.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHostActionLambda
import com.parse.LogInCallback
import com.parse.ParseException
import com.parse.ParseUser

class UserLoginKtExternalSyntheticLambda8(val context: Context, val navController: NavHostController, val onResult: NavHostActionLambda) : LogInCallback {
    override fun done(parseUser: ParseUser?, parseException: ParseException?) {
        // Success depends only on parseUser; parseException is never read.
        if (parseUser != null) {
            Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show()
            navController.navigate("RecentNotes")
            onResult.invoke(true)
        } else {
            Toast.makeText(context, "登录失败，请检查用户名和密码", Toast.LENGTH_SHORT).show()
            onResult.invoke(false)
        }
    }
}
