package audio

/** The voice player under the name VoiceMessageSection imports (app.shared.AudioPlayer names it too). */
typealias AudioPlayer = app.report.VoicePlayer
