// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult in its compiled form (contract, result
// callback, composer, flags) under a made-up package: the engine's.
package app.launcher

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

@Suppress("UNCHECKED_CAST")
fun rememberLauncherForActivityResult(contract: ActivityResultContract<*, *>, onResult: (Any?) -> Any?, composer: Any?, changed: Int): ActivityResultLauncher<Any?> =
    androidx.activity.compose.rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>) { onResult(it) }
