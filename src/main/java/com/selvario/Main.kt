package com.selvario

import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import app.platform.OperatingSystem
import app.platform.Platform
import bootstrap.Bootstrap
import com.selvario.ComposableCalls.application
import com.selvario.common.monitoring.Monitoring
import deeplink.DeepLinkHandler
import java.awt.Desktop
import java.awt.desktop.OpenURIEvent
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import lifecycle.AppLifecycle
import messages.AppMessages
import services.startServices
import startup.EarlyStartup
import storage.Storage

/**
 * Lazy, so the icon file is read at most once; a null result is kept too, so a missing icon is
 * never retried.
 */
private val appIconLazy: Lazy<Painter?> =
    lazy(
        ::initAppIcon,
    )

private fun initAppIcon(): Painter? = readAppIcon()

/**
 * Loads the app icon from the Compose resources dir or from the Windows app-resources folder.
 * Returns null when no icon file exists or it cannot be read.
 */
private fun readAppIcon(): Painter? =
    runCatching {
        // May be unset; then only the two paths relative to the working dir are tried.
        val dir = System.getProperty("compose.application.resources.dir")
        // The first existing file wins: the configured resources dir, then paths relative to the working dir
        val candidates =
            listOfNotNull(
                dir?.let {
                    File(it, "app-icon.png")
                },
                File("windows/app-resources/common/app-icon.png"),
                File("../windows/app-resources/common/app-icon.png"),
            )
        // Returns null from readAppIcon itself when no candidate is a regular file.
        val file =
            candidates.firstOrNull {
                it.isFile
            } ?: return null
        BitmapPainter(
            ImageIO.read(file).toComposeImageBitmap(),
        )
    }.getOrNull()

/** App icon for the window; null when none could be loaded. Loaded once, on first use. */
fun getAppIcon(): Painter? = appIconLazy.value

fun launchApp() {
    // All skiko properties are set before anything below runs, including the final application call.
    System.setProperty("skiko.vsync.enabled", "false")
    // Native render API per OS
    if (Platform.operatingSystem() == OperatingSystem.MACOS) {
        System.setProperty("skiko.renderApi", "METAL")
    }
    if (Platform.operatingSystem() == OperatingSystem.WINDOWS) {
        System.setProperty("skiko.renderApi", "DIRECT3D")
    }
    System.setProperty("skiko.metal.gpu.priority", "discrete")
    System.setProperty("skiko.directx.gpu.priority", "discrete")
    EarlyStartup.init()
    AppLifecycle.prepare()

    val crashScope =
        CoroutineScope(
            Dispatchers.Default +
                SupervisorJob(),
        )

    AppLifecycle.start(
        crashScope,
    )

    // Without this check, setOpenURIHandler throws UnsupportedOperationException where the action
    // is unsupported.
    if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.APP_OPEN_URI)) {
        Desktop.getDesktop().setOpenURIHandler(::onOpenURI)
    }

    Storage.init(
        "hamrokaksha_storage",
    )
    startServices()
    Bootstrap.init()

    Monitoring.init()

    AppMessages.init()

    application(
        applicationContent,
    )
}

// entry point
fun main(args: Array<String>) {
    launchApp()
}

private fun onOpenURI(event: OpenURIEvent) {
    val uriString = event.uri.toString()
    // Only URIs with this prefix reach DeepLinkHandler; any other URI is dropped without notice.
    if (uriString.startsWith("https://classroom.example/")) {
        DeepLinkHandler.handle(uriString)
    }
}
