package app.report

/** What a dropped recording reports to (DispatchLambda 1, CleanupAction kind 0): [report.StopCallback]. */
typealias RecorderSession = report.StopCallback
