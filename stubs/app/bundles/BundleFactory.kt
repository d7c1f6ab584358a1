// Stand-in for androidx.savedstate's savedState() under a made-up name: a new empty Bundle.
package app.bundles

object BundleFactory {
    @JvmStatic fun of(): android.os.Bundle = android.os.Bundle()
}
