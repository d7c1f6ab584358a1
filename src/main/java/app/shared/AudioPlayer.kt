package app.shared

/** The player of voice messages under the name ActionHandler's kind 4 gives it: ChatScreen's VoicePlayer. */
typealias AudioPlayer = app.report.VoicePlayer
