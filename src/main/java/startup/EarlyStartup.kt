/*
 * Names the app's folder under user.home and creates it, with parents, if absent.
 */
package startup

import java.io.File

object EarlyStartup {
    /** The app's folder in the user's home, for the files it writes. */
    val appFolder: File get() = File(System.getProperty("user.home"), ".study-desk")

    fun init() {
        appFolder.mkdirs()
    }
}
