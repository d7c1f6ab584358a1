// Stand-in name for kotlinx-coroutines-play-services' Task.await(), as app.core.GeofenceManager calls it.
package tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

suspend fun <T> Task<T>.awaitTask(): T = await()
