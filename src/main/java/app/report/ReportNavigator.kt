package app.report

/** The voice player under the name ProfileListContent hands to its chat rows (ChatMessageItem's AudioPlayer). */
typealias ReportNavigator = VoicePlayer
