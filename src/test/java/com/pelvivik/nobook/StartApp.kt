/*
 * Starts NoBookServer, launches the manifest's launcher activity, follows the one start request it
 * makes (if any), then prints every text of the resulting screen and stops the server.
 */
package com.pelvivik.nobook

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.NoBookServer

/**
 * The README's start: runs the server stand-in, launches the app from its launcher intent under
 * Robolectric and prints the screen it leads to. Not a test (surefire's default run skips it).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        println("server stand-in: " + NoBookServer.start())
        val launcher: Activity = TestSupport.launch(TestSupport.launcherIntent())
        // If the launcher starts no other activity, its own screen is printed.
        val screen: Activity = TestSupport.followNext() ?: launcher
        println("launched ${launcher.javaClass.simpleName}, now showing ${screen.javaClass.simpleName}:")
        TestSupport.screenTexts(screen).forEach { println("  $it") }
        NoBookServer.stop()
    }
}
