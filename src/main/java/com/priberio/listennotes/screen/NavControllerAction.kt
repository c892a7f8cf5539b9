/*
 * Performs one navigation step on a NavHostController, picked by the integer given at
 * construction, so one class can serve as many different click callbacks. NavControllerComposable
 * creates these instances and keeps them as remembered onClick values, so a step runs only when
 * its button fires. The file-level suppressions let the code reach non-public navigation members
 * such as impl and onBackPressedCallback.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen

import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.internal.impl

class NavControllerAction(
    private val controller: NavHostController,
    private val classId: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0 -> {
                controller.navigate("Settings")
            }

            1 -> {
                // Back handling is enabled only while more than one destination is on the back stack
                val onBackPressedCallback = controller.onBackPressedCallback
                onBackPressedCallback.isEnabled =
                    controller.enableOnBackPressedCallback && controller.destinationCountOnBackStack > 1
            }

            2 -> {
                // Only this branch returns a value: an inflater built from the controller's
                // context and its own navigator provider. Every other branch falls through to
                // return Unit.
                return NavInflater(controller.context, controller.impl._navigatorProvider)
            }

            3 -> {
                // launchSingleTop stops a second RecentNotes entry from being pushed when one is
                // already on top of the back stack.
                controller.navigate(
                    "RecentNotes",
                ) { launchSingleTop = true }
            }

            4 -> {
                controller.navigateUp()
            }

            5 -> {
                controller.navigate("Search")
            }

            6 -> {
                controller.navigate("AddNote")
            }

            7 -> {
                controller.navigateUp()
            }

            8 -> {
                controller.navigate("AddNote")
            }

            9 -> {
                controller.navigate("Search")
            }

            10 -> {
                controller.popBackStack()
            }

            11 -> {
                controller.popBackStack()
            }

            12 -> {
                controller.navigate("PrivacyPolicy")
            }

            13 -> {
                controller.navigate("TermsOfService")
            }

            else -> {
                // Any id outside 0 to 13, negatives included, lands here and opens Feedback.
                controller.navigate("Feedback")
            }
        }
        return Unit
    }
}
