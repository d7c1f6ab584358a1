package app.fixy.home.data

import app.report.TextNormalizer

fun Task.getDisplayTitle(): String = title

fun Task.getItemsCount(): Int {
    val extras = extraItems.count { it.title.isNotBlank() }
    return 1 + extras
}

fun Task.getAllAssignees(): List<String> {
    val primaryAssignee = listOfNotNull(
        assigneeName?.takeIf { it.isNotBlank() }
    )
    val all = coAssignees + primaryAssignee
    // Keep the first occurrence of each name, compared in normalized form
    val seen = HashSet<String>()
    return all.filter { seen.add(TextNormalizer.normalize(it)) }
}

fun Task.isAssignedTo(userName: String?): Boolean =
    getAllAssignees().any { TextNormalizer.equalsNormalized(it, userName ?: "") }
