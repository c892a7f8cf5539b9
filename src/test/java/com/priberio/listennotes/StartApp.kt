package com.priberio.listennotes

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): launches MainActivity under Robolectric and prints what its screen
 * shows, as text. Not one of the tests: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        UiDriver.idle(2000)
        println("==== screen ====")
        UiDriver.texts().forEach { println(it) }
        println("================")
    }
}
