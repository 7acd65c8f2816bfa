/*
 * Forwards a URL to LiveClassBridge.openUrl and returns its Boolean result.
 */
package app.embedded

fun offerLiveClassUrl(url: String): Boolean = LiveClassBridge.openUrl(url)
