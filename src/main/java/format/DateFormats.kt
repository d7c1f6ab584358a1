package format

/** The date format HomeContentLambda2's tip line calls: [app.report.DateFormats]. */
typealias DateFormats = app.report.DateFormats
