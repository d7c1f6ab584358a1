/*
 * Orders task media oldest first by createdAt; ties keep their order.
 */
package app.fixy.home.data

fun List<TaskMedia>.sortedByCreatedAtAsc(): List<TaskMedia> =
    sortedBy { it.createdAt }
