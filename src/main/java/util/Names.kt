package util

/** Person names as the work log compares them: trimmed, case ignored; a missing or blank name matches none. */
object Names {
    fun sameName(a: String?, b: String?): Boolean =
        !a.isNullOrBlank() && !b.isNullOrBlank() && a.trim().equals(b.trim(), ignoreCase = true)
}
