/*
 * Pairs one of four action kinds with a string-keyed parameter map, empty by default.
 */
package ui.videoviewer

/** What the video viewer's view model asks the screen to do. */
sealed interface ScreenAction {
    data class ScreenActionData(val type: ScreenActionType, val params: Map<String, Any?> = emptyMap()) : ScreenAction
}

enum class ScreenActionType { Dismiss, Select, Remove, Update }
