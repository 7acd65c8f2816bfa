package ui.videoviewer

/** A note on a class video. */
data class Note(val id: String, val text: String)

/** What the screen's list shows: the notes, or that they are loading, or that loading failed. */
data class ScreenState(val notes: List<Note> = emptyList(), val loading: Boolean = false, val failed: Boolean = false)
