package app.report

/** The voice player under the name VoiceRecordingCallback imports (startRecording's first argument). */
typealias ChatAdapter = VoicePlayer
