package naming

import app.report.TextNormalizer

/** Person names as the statistics screen groups and matches them: the app's one normalisation (TextNormalizer). */
fun normalizeName(name: String?): String = TextNormalizer.normalize(name)

/** True when both names normalise to the same non-blank text. */
fun sameName(a: String?, b: String?): Boolean = TextNormalizer.equalsNormalized(a, b)
