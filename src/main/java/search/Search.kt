package search

/** A list's search: a blank query matches everything, else any of the given fields holds it, case ignored. */
fun matchesSearch(query: String, vararg fields: String?): Boolean =
    query.isBlank() || fields.any { it != null && it.contains(query.trim(), ignoreCase = true) }
