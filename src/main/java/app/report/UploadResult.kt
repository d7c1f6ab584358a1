package app.report

/** What an upload hands back to its form (ScreenLambda.kt kinds 4, 6 and the last): a recognised amount, the file's name and URL. */
data class UploadResult(val amount: Double?, val displayName: String?, val remoteUrl: String?)
