// Stand-in for androidx.activity.compose (activity-compose needs the real Compose runtime, which the UI
// engine replaces): a launcher registered once per composition position on the activity's result registry.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ActivityResultLauncher<I> {
    val activity = LocalContext.current as ComponentActivity
    val current = rememberUpdatedState(onResult)
    val launcher = remember { activity.activityResultRegistry.register("compose_" + java.util.UUID.randomUUID(), contract) { current.value(it) } }
    // The launcher handed out is the ManagedActivityResultLauncher under its R8 name (d.j_2), as decompiled callers cast it.
    @Suppress("UNCHECKED_CAST")
    return remember { Managed(launcher as ActivityResultLauncher<Any?>) } as ActivityResultLauncher<I>
}

private class Managed(val launcher: ActivityResultLauncher<Any?>) : d.j_2() {
    override fun launch(input: Any?, options: androidx.core.app.ActivityOptionsCompat?) = launcher.launch(input, options)
    override fun unregister() = launcher.unregister()
    @Suppress("UNCHECKED_CAST")
    override val contract get() = launcher.contract as ActivityResultContract<Any?, *>
}
