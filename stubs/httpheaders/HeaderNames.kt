// Stand-in for ktor's HttpHeaders names.
package httpheaders

/**
 * Holds only four header names, unlike ktor's HttpHeaders, which defines many more, such as
 * Authorization.
 */
object HeaderNames {
    const val UserAgent = "User-Agent"
    const val Accept = "Accept"
    const val AcceptCharset = "Accept-Charset"
    const val ContentType = "Content-Type"

    @JvmField val all = listOf(UserAgent, Accept, AcceptCharset, ContentType)
}
