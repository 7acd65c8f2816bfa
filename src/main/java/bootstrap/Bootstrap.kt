/*
 * Prints one startup line naming the detected OperatingSystem value and the running Java version.
 */
package bootstrap

import app.platform.Platform

object Bootstrap {
    /** Says on the console what the app starts on. */
    fun init() {
        println("Study Desk starting on ${Platform.operatingSystem()}, Java ${System.getProperty("java.version")}")
    }
}
