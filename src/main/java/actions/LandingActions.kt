/*
 * Lays out the landing controls in a centred column at most 560 dp wide. A link field's Join
 * button either warns that the field is empty or passes the trimmed link to DeepLinkHandler. A
 * toggle swaps a button for the notes viewer of the video "latest-class", and the viewer closes
 * itself through its ScreenCallbacks, which flips the toggle back.
 */
package actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import deeplink.DeepLinkHandler
import messages.AppMessages
import ui.videoviewer.ScreenCallbacks
import ui.videoviewer.VideoViewerScreen

/** Joining a live class from a pasted link, and the notes on the class video. */
@Composable
fun LandingActions(modifier: Modifier = Modifier) {
    // Held only while this composable stays in composition, so leaving it clears the pasted link.
    var link by remember { mutableStateOf("") }
    var notesOpen by remember { mutableStateOf(false) }
    Column(
        modifier.widthIn(max = 560.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OutlinedTextField(link, { link = it }, Modifier.fillMaxWidth(), label = { Text("Classroom link") }, singleLine = true)
        Button(onClick = {
            // Handed on as the OS would hand on a link.
            if (link.isBlank()) AppMessages.show("Paste a classroom link first") else DeepLinkHandler.handle(link.trim())
        }) { Text("Join live class") }
        if (notesOpen) {
            // Closing sets notesOpen to false. That drops the viewer from composition with all its
            // remembered state, so the next opening starts over with new state.
            VideoViewerScreen("latest-class", ScreenCallbacks { notesOpen = false })
        } else {
            OutlinedButton(onClick = { notesOpen = true }) { Text("Class video notes") }
        }
    }
}
