/*
 * Reads and writes notes as string entries of a per-video preferences node.
 */
package ui.videoviewer

import storage.Storage

/** The notes on each class video, kept in [Storage]: a section a video, a key a note, ids in the order of saving. */
internal object VideoNotes {
    private fun section(videoId: String) = Storage.node("videoNotes/$videoId")

    fun load(videoId: String) = section(videoId).let { notes -> notes.keys().sorted().map { Note(it, notes.get(it, "")) } }

    /** Saves [text] under [id], or under a new id when [id] is "". */
    fun save(videoId: String, id: String, text: String) {
        val notes = section(videoId)
        val key = id.ifEmpty {
            // A new key is the current millisecond as text, counting up past taken keys: if 1000
            // exists, 1001 is tried. The string sort in load keeps these in saving order while
            // they have the same number of digits.
            generateSequence(System.currentTimeMillis()) { it + 1 }.map(Long::toString).first { notes.get(it, null) == null }
        }
        notes.put(key, text)
    }

    fun remove(videoId: String, id: String) = section(videoId).remove(id)
}
