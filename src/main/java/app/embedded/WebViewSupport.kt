package app.embedded

import app.platform.OperatingSystem
import app.platform.Platform
import com.sun.jna.platform.win32.Kernel32
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Decides whether the embedded web window can be shown on this machine.
 * The result is computed once and cached.
 */
object WebViewSupport {
    /** null when available, or a short human-readable reason (safe to print). */
    val unavailableReason: String? by lazy { checkAvailability() }

    private fun checkAvailability(): String? {
        // Any other system returns from checkAvailability here, before any class loading.
        val bridgeClass = when (Platform.operatingSystem()) {
            OperatingSystem.WINDOWS -> "dev.nucleusframework.webview.web.windows.WebView2WindowsBridge"
            OperatingSystem.MACOS -> "dev.nucleusframework.webview.web.macos.WebKitMacOsBridge"
            else -> return "the in-app window is only available on Windows and macOS"
        }

        // A missing or mismatched native library throws while the bridge
        // loads; report it instead of failing.
        val loaded = try {
            val bridge = Class.forName(bridgeClass)
            // A Kotlin object's singleton is the static INSTANCE field, so get takes null.
            val instance = bridge.getField("INSTANCE").get(null)
            bridge.getMethod("isLoaded").invoke(instance) as Boolean
        } catch (throwable: Throwable) {
            // Failures during reflection arrive wrapped, for example as
            // ExceptionInInitializerError or InvocationTargetException, so the cause holds the
            // useful message.
            val message = throwable.cause?.message ?: throwable.message
            return "the native webview library cannot be loaded ($message)"
        }
        if (!loaded) return "the native webview library did not load on this machine"

        if (Platform.operatingSystem() == OperatingSystem.WINDOWS) {
            if (!isEdgeRuntimeInstalled()) {
                return "the Microsoft WebView2 Runtime is not installed"
            }
            // Runs only on the first check, and only once the runtime was found.
            setUserDataFolder()
        }
        return null
    }

    /**
     * Looks for an installed WebView2 Runtime version under the
     * EdgeUpdate client keys of the registry.
     */
    private fun isEdgeRuntimeInstalled(): Boolean {
        val clientGuid = "{F3017226-FE2A-4295-8BDF-00C3A9A7E4C5}"
        val keys = listOf(
            "HKLM\\SOFTWARE\\WOW6432Node\\Microsoft\\EdgeUpdate\\Clients\\$clientGuid",
            "HKLM\\SOFTWARE\\Microsoft\\EdgeUpdate\\Clients\\$clientGuid",
            "HKCU\\SOFTWARE\\Microsoft\\EdgeUpdate\\Clients\\$clientGuid",
        )
        return keys.any { key ->
            runCatching {
                val process = ProcessBuilder("reg", "query", key, "/v", "pv")
                    .redirectErrorStream(true)
                    .start()
                // Output is read to the end before waiting, so a full pipe cannot stall reg.
                val output = process.inputStream.reader().readText()
                process.waitFor(5, TimeUnit.SECONDS) &&
                    process.exitValue() == 0 &&
                    Regex("""pv\s+REG_SZ\s+(\S+)""").find(output)?.groupValues?.get(1)
                        ?.let { it != "0.0.0.0" } == true
            }.getOrDefault(false)
        }
    }

    /**
     * Points WebView2's user data folder, through the
     * `WEBVIEW2_USER_DATA_FOLDER` environment variable, at a folder under
     * LOCALAPPDATA. Failures are ignored.
     */
    private fun setUserDataFolder() {
        runCatching {
            // Returns from setUserDataFolder, so without LOCALAPPDATA nothing is set.
            val base = System.getenv("LOCALAPPDATA") ?: return
            File(base, "ExampleVendor/webview2").also { it.mkdirs() }
            // Sets the variable in the native process environment; System.getenv offers no way to
            // change it.
            Kernel32.INSTANCE.SetEnvironmentVariable(
                "WEBVIEW2_USER_DATA_FOLDER",
                File(base, "ExampleVendor/webview2").absolutePath,
            )
        }
    }
}
