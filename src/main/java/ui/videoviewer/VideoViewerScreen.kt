/*
 * Draws the notes editor for one class video and wires it to ViewModelSource. Buttons send actions
 * into the view model, and a long-lived effect collects them, reading and writing VideoNotes and
 * reloading the list through loadNotes. All screen state lives in remembered values here, shared
 * between the composition and the effect's handlers. A second collector reloads the notes each
 * time visible becomes true, which is how the first load happens.
 */
package ui.videoviewer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messages.AppMessages

/** Notes on the class video [videoId]: write, pick and edit, delete; Cancel closes the screen. */
@Composable
fun VideoViewerScreen(videoId: String, callbacks: ScreenCallbacks) {
    // Remembered without keys, so a later change of videoId keeps the first view model and its id.
    val viewModel = remember { ViewModelSource(videoId) }
    val state = remember { mutableStateOf(ScreenState()) }
    val visible = remember { mutableStateOf(true) }
    var field by remember { mutableStateOf("") }
    // Id of the note being edited; empty means Save creates a new note.
    var editing by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()

    LaunchedEffect(viewModel) {
        // A child of the effect, so it ends with it. visible starts true, which triggers the first
        // load.
        launch { snapshotFlow { visible.value }.collect(VisibilityCollector { launch { loadNotes(videoId, state) } }) }
        // The handlers run on the effect's coroutine. onUpdate saves under the video id carried by
        // the action; on a blank title it leaves the field as it is, so the text can be fixed.
        ScreenEventCollectorJob(
            viewModel,
            onSelect = { id, title ->
                editing = id
                field = title
            },
            onRemove = { id ->
                VideoNotes.remove(videoId, id)
                launch { loadNotes(videoId, state) }
            },
            onUpdate = { title, id, video ->
                if (title.isBlank()) {
                    AppMessages.show("An empty note is not saved")
                } else {
                    VideoNotes.save(video, id, title)
                    // Clearing editing makes the next Save create a note instead of overwriting
                    // this one.
                    editing = ""
                    field = ""
                    launch { loadNotes(video, state) }
                }
            },
            callbacks,
            state,
            visible,
        ).runCollection(this)
    }

    // After dismissal nothing is drawn, though the effect keeps running until the opener drops
    // this screen.
    if (!visible.value) return
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Notes on the class video", style = MaterialTheme.typography.titleMedium)
        OutlinedTextField(
            field,
            { field = it },
            Modifier.fillMaxWidth(),
            label = VideoViewerComposables.noteLabel,
            placeholder = VideoViewerComposables.notePlaceholder,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { viewModel.save(field, editing) }) { Text("Save") }
            OutlinedButton(onClick = viewModel::cancel, content = VideoViewerComposables.cancelLabel)
        }
        // Read once, so the whole list comes from one state value.
        val shown = state.value
        LazyColumn(Modifier.heightIn(max = 220.dp)) {
            if (shown.loading) item(content = VideoViewerComposables.loadingItem)
            if (shown.failed) {
                item {
                    TextButton({ scope.launch { loadNotes(videoId, state) } }, content = VideoViewerComposables.retryLabel)
                }
            }
            shown.notes.forEachIndexed { index, note ->
                if (index > 0) item(content = VideoViewerComposables.itemSpacer)
                // Keyed by note id, so rows keep their identity across reloads. Ids are unique
                // within a video's node.
                item(note.id) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(note.text, Modifier.weight(1f).clickable { viewModel.pick(note) })
                        TextButton({ viewModel.delete(note) }) { Text("Delete") }
                    }
                }
            }
            item(content = VideoViewerComposables.emptySpacer)
        }
    }
}

/** Shows the loading item, then the notes read from Storage, or Retry where reading fails. */
private suspend fun loadNotes(videoId: String, state: MutableState<ScreenState>) {
    // Setting loading first empties the list and shows the loading item until the read ends.
    state.value = ScreenState(loading = true)
    state.value = withContext(Dispatchers.IO) {
        // Any exception while reading gives ScreenState(failed = true): no notes and a Retry
        // button.
        runCatching { ScreenState(VideoNotes.load(videoId)) }.getOrElse { ScreenState(failed = true) }
    }
}
