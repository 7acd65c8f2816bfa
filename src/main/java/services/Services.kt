/*
 * Registers a JVM shutdown hook that flushes Storage, which must be initialised by then.
 */
package services

import storage.Storage

/** Starts the app's background work: the store is written to disk when the app ends. */
fun startServices() {
    Runtime.getRuntime().addShutdownHook(Thread(Storage::flush))
}
