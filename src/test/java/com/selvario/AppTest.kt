/*
 * Exercises the main window content, the launch-link path and the crash handler without a real
 * window, using Compose UI tests and reflection into private fields. The tests share process-wide
 * singletons such as AppMessages, so each one asserts on values it has just caused.
 */
package com.selvario

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.awt.ComposeWindow
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.window.FrameWindowScope
import com.selvario.common.monitoring.Monitoring
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import lifecycle.AppLifecycle
import messages.AppMessages
import startup.EarlyStartup

@OptIn(ExperimentalTestApi::class)
class AppTest {
    // The main window's content as launchApp's Window gets it; the Window itself needs a display.
    private val windowContent = Class.forName("com.selvario.MainComposablesKt").getDeclaredField("windowContent")
        .apply { isAccessible = true }.get(null) as ComposableLambda

    /**
     * Any content that asks this scope for its window fails the test with an error.
     */
    private val windowScope = object : FrameWindowScope {
        override val window: ComposeWindow get() = error("no window in tests")
    }

    /**
     * Calls the lambda directly with the test composer and a changed value of 0.
     */
    private fun ComposeUiTest.showWindow() = setContent { windowContent(windowScope, currentComposer, 0) }

    @Test
    fun landingIsDrawnAt85PercentDensity() = runComposeUiTest {
        showWindow()
        assertNotNull(getAppIcon())
        val header = onNodeWithText("Study Desk").fetchSemanticsNode()
        // The header must be drawn at 85 percent of the test's density, within 0.001.
        assertEquals(density.density * 0.85f, header.layoutInfo.density.density, 0.001f)
        onNodeWithText("Join live class").performClick()
        // With the link field still empty, Join only shows the warning.
        assertEquals("Paste a classroom link first", AppMessages.current.value)
    }

    @Test
    fun messageShowsOverTheWindowAtFullDensityAndClears() = runComposeUiTest {
        AppMessages.init()
        showWindow()
        AppMessages.show("Notes saved")
        // The overlay keeps full density, unlike the scaled window content.
        assertEquals(density.density, onNodeWithText("Notes saved").fetchSemanticsNode().layoutInfo.density.density)
        // Eight seconds leaves room over the four-second clear started by AppMessages.init.
        waitUntil(timeoutMillis = 8_000) { onAllNodesWithText("Notes saved").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun launchLinkIsHandledOnceAcrossRecompositions() = runComposeUiTest {
        val command = System.getProperty("sun.java.command")
        // Puts a classroom link where the launch argument is read from; restored in finally.
        System.setProperty("sun.java.command", "com.selvario.MainKt https://classroom.example/class/42")
        // Hidden, the application content opens no Window, which would need a display.
        @Suppress("UNCHECKED_CAST")
        val hidden = AppLifecycle::class.java.getDeclaredField("hidden").apply { isAccessible = true }
            .get(AppLifecycle) as MutableStateFlow<Boolean>
        // Set through reflection, since windowHidden is read-only.
        hidden.value = true
        try {
            // A new scope each round recomposes the application content.
            var scope by mutableStateOf(applicationScope())
            setContent { applicationContent(scope, currentComposer, 0) }
            // Tests run headless, so the browser fallback fails and the message carries the link.
            assertEquals("Open this link in your browser to join: https://classroom.example/class/42", AppMessages.current.value)
            AppMessages.show("Notes saved")
            scope = applicationScope()
            waitForIdle()
            // The message staying unchanged after recomposition shows the link was not handled a
            // second time.
            assertEquals("Notes saved", AppMessages.current.value)
        } finally {
            hidden.value = false
            System.setProperty("sun.java.command", command)
        }
    }

    private fun applicationScope() = object : ApplicationScope {
        override fun exitApplication() {}
    }

    @Test
    fun uncaughtErrorIsReported() {
        EarlyStartup.init()
        Monitoring.init()
        // Unconfined runs the report on the throwing thread, so both checks can follow join
        // directly.
        AppLifecycle.start(CoroutineScope(Dispatchers.Unconfined))
        Thread { throw IllegalStateException("boom") }.apply { start() }.join()
        assertEquals("Something went wrong: boom", AppMessages.current.value)
        assertTrue("boom" in File(EarlyStartup.appFolder, "errors.log").readText())
    }
}
