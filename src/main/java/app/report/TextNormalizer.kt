package app.report

internal object TextNormalizer {
    private val whitespacePattern = Regex("\\s+")

    fun equalsNormalized(first: String?, second: String?): Boolean {
        val a = normalize(first)
        val b = normalize(second)
        // Null, blank or whitespace-only values never count as equal.
        return a.isNotEmpty() && a == b
    }

    /** Whether two names are the same person's (HomeSummary): [equalsNormalized]. */
    fun namesMatch(first: String?, second: String?): Boolean = equalsNormalized(first, second)

    /** The key of a worker's name (expanded workers are kept under it): [normalize]. */
    fun normalizeWorkerName(name: String?): String = normalize(name)

    fun normalize(raw: String?): String {
        if (raw == null) return ""
        val trimmed = raw.trim().lowercase()
        return whitespacePattern.replace(trimmed, " ")
    }
}
