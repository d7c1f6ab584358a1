/*
 * Plain value holder for a contractor's contact details; every field has a default, so it can be
 * built empty, and only telegramUrl may be null.
 */
package app.fixy.home.data

data class Contractor(
    val id: String = "",
    val name: String = "",
    val address: String = "",
    val phone: String = "",
    val telegramUrl: String? = null,
)
