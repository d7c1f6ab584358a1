package app.report

/** What a recognised document is, as DocumentScanner.recognize tells it from its text. */
enum class DocumentKind { RECEIPT, VEHICLE, POLICY, WARRANTY, NAMEPLATE, UNKNOWN }
