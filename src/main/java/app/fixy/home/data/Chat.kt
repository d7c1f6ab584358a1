package app.fixy.home.data

import app.report.TextNormalizer

/**
 * Prueft, ob [name] der Zustaendige oder einer der Mit-Zustaendigen des Threads ist.
 */
fun TaskThread.isFor(name: String): Boolean {
    // A null assignee is dropped, so only co-assignees are compared.
    val includesShellAssignee = listOfNotNull(assigneeName)
    val includesShellCoAssignees = coAssignees + includesShellAssignee
    return includesShellCoAssignees.any { TextNormalizer.equalsNormalized(it, name) }
}

/**
 * Liest eine Map mit Long-Werten; Eintraege ohne Zahlenwert entfallen.
 */
internal fun Any?.readAtMap(): Map<String, Long> {
    // Anything that is not a Map yields an empty map.
    return (this as? Map<String, Any?>)?.entries?.let { entries ->
        entries.mapNotNull { (key, value) ->
            val count = (value as? Number)?.toLong()
            // Non-numeric values are skipped; fractional numbers are truncated, e.g. 2.9 becomes
            // 2.
            count?.let { key to it }
        }.toMap()
    } ?: emptyMap()
}
