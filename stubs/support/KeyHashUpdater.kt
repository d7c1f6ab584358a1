// Stand-in for made-up support.KeyHashUpdater (Compose Updater.set for the composite key hash, as inlined):
// the engine's node updater.
package support

object KeyHashUpdater {
    @JvmStatic fun update(hash: Any?, composer: Any?, value: Any?, setter: Any?) = g2.q_2.H(composer, value, setter)
}
