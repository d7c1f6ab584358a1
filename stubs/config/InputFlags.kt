// Stand-in for the text-input feature flag HomeCoroutine kind 21 reads (the cursor-tracking watcher).
package config

object InputFlags {
    var enabled = false
}
