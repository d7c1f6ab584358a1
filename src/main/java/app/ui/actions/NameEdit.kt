package app.ui.actions

/**
 * As a data class, equality and copy cover kind, id and name.
 */
data class NameEdit(
    val kind: NameEditKind,
    val id: String?,
    val name: String,
) {
    /** The edited entry's id; null for a new one (Directory's "+ Новый …" rows). */
    val existing: String? get() = id
}
