// Stand-in for ktor's header callback (name, value) used when headers are copied onto a request.
package client

fun interface HeaderWriter {
    fun invoke(name: String, value: String)
}
