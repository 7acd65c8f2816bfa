package app.embedded

/** Details for joining a Zoom meeting. */
data class ZoomMeetingConfig(
    val jwt: String,
    val meetingNumber: String,
    val password: String,
    val userId: String,
    val email: String,
    val name: String,
    val phone: String,
    val reservationId: String?,
)
