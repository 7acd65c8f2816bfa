/*
 * Maps the JVM's os.name to one of four values by prefix after lowercasing. For example, "Mac OS
 * X" becomes "mac os x" and so MACOS, and any unmatched name is OTHER.
 */
package app.platform

/** The desktop systems that the app tells apart. */
enum class OperatingSystem { WINDOWS, MACOS, LINUX, OTHER }

object Platform {
    /** The system this JVM runs on, from the `os.name` property. */
    fun operatingSystem(): OperatingSystem {
        val name = System.getProperty("os.name").lowercase()
        return when {
            name.startsWith("windows") -> OperatingSystem.WINDOWS
            name.startsWith("mac") -> OperatingSystem.MACOS
            name.startsWith("linux") -> OperatingSystem.LINUX
            else -> OperatingSystem.OTHER
        }
    }
}
