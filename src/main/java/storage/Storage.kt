/*
 * Wraps one user-preferences node set by init. Calling node or flush before init throws, since
 * root is lateinit.
 */
package storage

import java.util.prefs.Preferences

/** The app's store on this machine: a node of the user's java.util.prefs. */
object Storage {
    private lateinit var root: Preferences

    fun init(name: String) {
        root = Preferences.userRoot().node(name)
    }

    /** The store's section at [path], made on first use. */
    fun node(path: String): Preferences = root.node(path)

    fun flush() = root.flush()
}
