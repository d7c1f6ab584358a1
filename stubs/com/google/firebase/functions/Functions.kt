// Stand-in for Firebase Functions (com.google.firebase.functions), callable Cloud Functions that need Google's
// servers: a call reaches the handler registered under its name (the in-memory backend registers the app's
// functions in Backend.kt); an unknown name fails with NOT_FOUND.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFunctions private constructor(val region: String) {
    fun getHttpsCallable(name: String) = HttpsCallableReference(name)

    companion object {
        /** name → handler of the call's data; its result is the call's data. */
        @JvmStatic val handlers: MutableMap<String, (Any?) -> Any?> = java.util.concurrent.ConcurrentHashMap(Backend.handlers)

        @JvmStatic fun getInstance(region: String) = FirebaseFunctions(region)
    }
}

class HttpsCallableReference internal constructor(val name: String) {
    fun call(): Task<HttpsCallableResult> = call(null)

    fun call(data: Any?): Task<HttpsCallableResult> = try {
        val handler = FirebaseFunctions.handlers[name]
            ?: throw FirebaseFunctionsException("Function $name not found", FirebaseFunctionsException.Code.NOT_FOUND, null)
        Tasks.forResult(HttpsCallableResult(handler(data)))
    } catch (e: FirebaseFunctionsException) {
        Tasks.forException(e)
    } catch (e: Exception) {
        Tasks.forException(FirebaseFunctionsException(e.message ?: "INTERNAL", FirebaseFunctionsException.Code.INTERNAL, null))
    }
}

class HttpsCallableResult internal constructor(val data: Any?)

class FirebaseFunctionsException(message: String, val code: Code, val details: Any?) : Exception(message) {
    enum class Code {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED,
        RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED, INTERNAL, UNAVAILABLE,
        DATA_LOSS, UNAUTHENTICATED
    }
}
