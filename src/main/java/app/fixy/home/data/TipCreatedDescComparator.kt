/*
 * Orders tips newest first by createdAt; ties keep their order.
 */
package app.fixy.home.data

fun List<Tip>.sortedByCreatedDesc(): List<Tip> =
    sortedByDescending { it.createdAt }
