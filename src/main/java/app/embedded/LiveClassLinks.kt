/*
 * Compares URLs by origin and spots leave pages, both through java.net.URI.
 */
package app.embedded

import java.net.URI

/** Which addresses belong to an opened live class. */
object LiveClassLinks {
    val checker = Checker()

    class Checker {
        /** The origin (scheme, host and port) of the class opened at [url]. */
        fun baseline(url: String): String = URI(url).let { "${it.scheme}://${it.rawAuthority}" }

        /** Whether [url] lies inside the class whose [baseline] is given. */
        fun isLiveClassUrl(url: String, baseline: String) =
            runCatching { baseline(url) == baseline }.getOrDefault(false)

        /** Whether [url] is a leave URL: the page a participant is sent to on leaving, whose path ends in `/leave`. */
        fun isLiveClassUrl(url: String) =
            runCatching { URI(url).path.orEmpty().trimEnd('/').endsWith("/leave") }.getOrDefault(false)
    }
}
