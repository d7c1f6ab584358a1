// Stand-ins for ktor client's default response validation parts under the names app.session uses: the
// response exceptions, the expect-success and validated-mark attribute keys, and the validator's logger.
package app.session

import android.util.Log
import app.network.AttributeKey
import app.network.HttpResponse

open class ResponseException(val response: HttpResponse, cachedResponseText: String) :
    IllegalStateException("Bad response: ${response.status}. Text: \"$cachedResponseText\"")

class RedirectResponseException(response: HttpResponse, text: String) : ResponseException(response, text)

class ClientRequestException(response: HttpResponse, text: String) : ResponseException(response, text)

class ServerResponseException(response: HttpResponse, text: String) : ResponseException(response, text)

val expectSuccessKey = AttributeKey<Boolean>("ExpectSuccessAttributeKey")

val validateMarkKey = AttributeKey<Unit>("ValidateMark")

object validationLogger {
    fun log(message: String) { Log.d("DefaultResponseValidation", message) }
}
