package app.fixy.home.data

/**
 * Сортировка по дате создания по убыванию.
 */
fun List<Proposal>.sortedByCreatedDesc(): List<Proposal> {
    // Newest first; the sort is stable, so equal timestamps keep input order.
    return this.sortedByDescending { it.createdAt }
}
