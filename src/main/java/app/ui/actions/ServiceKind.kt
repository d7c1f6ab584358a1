package app.ui.actions

/**
 * The app's optional services that the provided kind set turns on; RecognizeScreen shows its
 * button only when RECOGNIZE is in the set. Stored by name (DocumentScanner.findKindsByName).
 */
enum class ServiceKind(val label: String) {
    RECOGNIZE("Распознавание документов"),
}
