/*
 * Keeps a record of errors. Each one is printed to standard error and, once a log path is set,
 * appended as an instant followed by its full stack trace.
 */
package com.selvario.common.monitoring

import java.io.File
import java.time.Instant
import startup.EarlyStartup

/** Error monitoring. There is no monitoring server: errors go to a log file in the app's folder. */
object Monitoring {
    private var log: File? = null

    fun init() {
        // The folder has to exist for appends to succeed; EarlyStartup.init creates it.
        log = File(EarlyStartup.appFolder, "errors.log")
    }

    /**
     * Prints [error], and once [init] has run appends it to the log. A log that can't be written is
     * passed over: a failure here would come back to the crash handler as one more error.
     */
    fun record(error: Throwable) {
        error.printStackTrace()
        runCatching { log?.appendText("${Instant.now()} ${error.stackTraceToString()}\n") }
    }
}
