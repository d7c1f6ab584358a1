// Stand-ins for ktor client's call, request, response and attributes under the names app.session's default
// response validation uses (HttpClientCall, HttpResponse, Attributes, bodyAsText, save). The app makes no call
// that goes through that validation; these keep its types.
package app.network

import app.text.DecodingException
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction

class Attributes {
    private val map = HashMap<AttributeKey<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(key: AttributeKey<T>): T = map[key] as T? ?: throw IllegalStateException("No instance for key $key")

    operator fun contains(key: AttributeKey<*>): Boolean = key in map

    fun <T : Any> put(key: AttributeKey<T>, value: T) { map[key] = value }

    fun putAll(other: Attributes) = map.putAll(other.map)
}

class HttpStatusCode(val value: Int, val description: String) {
    override fun toString() = "$value $description"
}

class HttpRequest(val url: String)

class HttpCall(val request: HttpRequest) {
    val attributes = Attributes()
    lateinit var response: HttpResponse
}

class HttpResponse(val call: HttpCall, val status: HttpStatusCode, val body: ByteArray)

/** A copy of the call whose response body is held in memory, so it can be read again. */
fun HttpCall.save(): HttpCall {
    val copy = HttpCall(request)
    copy.attributes.putAll(attributes)
    copy.response = HttpResponse(copy, response.status, response.body.copyOf())
    return copy
}

suspend fun HttpResponse.bodyString(charset: Charset): String = try {
    charset.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT)
        .decode(ByteBuffer.wrap(body)).toString()
} catch (e: CharacterCodingException) {
    throw DecodingException(e.message ?: "Failed to decode the body", e)
}
