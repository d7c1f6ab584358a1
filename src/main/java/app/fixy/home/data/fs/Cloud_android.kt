package app.fixy.home.data.fs

import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.tasks.await

/** Android implementations of Cloud Functions calls and the file store. */
suspend fun callFunction(name: String, payload: Map<String, Any?>? = null): Any? {
    val fn = FirebaseFunctions.getInstance(FUNCTIONS_REGION).getHttpsCallable(name)
    // A null payload makes a call with no data; only the result's data is returned.
    return (if (payload == null) fn.call().await() else fn.call(payload).await()).data
}

fun platformFileStore(): FileStore = AndroidFileStore
