package app.embedded

import com.selvario.models.MeetingInfo

/**
 * Zoom meeting launcher; does nothing in this build.
 */
object ZoomMeetingLauncher {
    /**
     * No callback is ever invoked, so callers receive no status, error or end.
     */
    fun launchMeeting(
        config: ZoomMeetingConfig,
        onMeetingInfo: (MeetingInfo) -> Unit,
        onStatus: (Boolean) -> Unit,
        onError: (String) -> Unit,
        onEnded: (String) -> Unit,
    ) {
    }

    fun dispose() {
    }
}
