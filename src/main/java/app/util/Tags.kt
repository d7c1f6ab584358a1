package app.util

/** Two tags are the same tag when they differ only in case or surrounding spaces. */
fun sameTag(a: String, b: String): Boolean = a.trim().equals(b.trim(), ignoreCase = true)
