// Stand-in for ktor's charset decoding failure under the name app.session uses.
package app.text

class DecodingException(message: String, cause: Throwable? = null) : Exception(message, cause)
