package com.selvario.models

/** What a started meeting reports about itself. */
data class MeetingInfo(val meetingNumber: String, val topic: String)
