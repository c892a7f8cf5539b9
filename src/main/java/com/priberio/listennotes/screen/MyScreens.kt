package com.priberio.listennotes.screen

/**
 * Screens reached from the personal pages; displayName is the route, the same literal that the
 * note graph registers for the feedback screen.
 */
enum class MyScreens(val displayName: String) {
    ScreenFeedback("Feedback")
}
