package app.shared

/** The name StateUpdater2 uses for the app's key normalizer, app.report.TextNormalizer. */
internal typealias KeyNormalizer = app.report.TextNormalizer
