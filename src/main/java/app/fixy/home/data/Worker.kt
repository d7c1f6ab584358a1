/*
 * All parameters have defaults, so a no-argument constructor also exists.
 */
package app.fixy.home.data

data class Worker(val id: String = "", val name: String = "")
