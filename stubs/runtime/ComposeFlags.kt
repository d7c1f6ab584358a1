// Stand-in for made-up runtime facades of Compose runtime top-level functions (ComposeFlags, ComposerFlags,
// ComposerHelpers, NodeUpdater, Updater): one-line calls into the engine's g2.q_2 (Updater.set/init, changed
// flags, state factories, effects, locals providers).
package runtime

import g2.q_2

object ComposeFlags {
    @JvmStatic fun set(composer: Any?, value: Any?, setter: Any?) = q_2.H(composer, value, setter)
    @JvmStatic fun setNodeProperty(composer: Any?, value: Any?, setter: Any?) = q_2.H(composer, value, setter)
    @JvmStatic fun update(composer: Any?, block: Any?) = q_2.D(composer, block)
    @JvmStatic fun setFlag(composer: Any?, block: Any?) = q_2.D(composer, block)
    @JvmStatic fun initialize(composer: Any?, block: Any?) = q_2.D(composer, block)
    @JvmStatic fun initNode(composer: Any?, block: Any?) = q_2.D(composer, block)
    @JvmStatic fun init(composer: Any?, block: Any?) = q_2.D(composer, block)
    @JvmStatic fun changedFlags(flags: Int): Int = q_2.J(flags)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = q_2.J(flags)
    @JvmStatic fun updateFlags(flags: Int): Int = q_2.J(flags)
    @JvmStatic fun mutableStateOf(value: Any?): g2.a1_2 = q_2.x(value)
    @JvmStatic fun of(value: Any?): g2.a1_2 = q_2.x(value)
    @JvmStatic fun derivedStateOf(calculation: Function0<*>): g2.s2_2 = q_2.q(calculation)
    @JvmStatic fun rememberCoroutineScope(composer: Any?): ad.g0_2 = q_2.n(composer)
    @JvmStatic fun runEffect(composer: Any?, key: Any?, block: Any?) = q_2.e(composer, key, block)
    @JvmStatic fun provideValues(provided: Any?, content: Any?, composer: Any?, changed: Int) =
        q_2.a(provided, content, composer, changed)
    @JvmStatic fun provideArray(provided: Array<*>, content: Any?, composer: Any?, changed: Int) =
        q_2.b(provided, content, composer, changed)
    @JvmStatic fun provideLocals(provided: Any?, content: Any?, composer: Any?, changed: Int) =
        if (provided is Array<*>) q_2.b(provided, content, composer, changed) else q_2.a(provided, content, composer, changed)
}

object ComposerFlags {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = q_2.J(flags)
}

object ComposerHelpers {
    @JvmStatic fun setNodeValue(composer: Any?, value: Any?, setter: Any?) = q_2.H(composer, value, setter)
    @JvmStatic fun applyNodeUpdate(composer: Any?, block: Any?) = q_2.D(composer, block)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = q_2.J(flags)
    @JvmStatic fun currentKeyHash(composer: Any?): Long = (composer as androidx.compose.runtime.Composer).compoundKeyHash
}

object NodeUpdater {
    @JvmStatic fun set(composer: Any?, value: Any?, setter: Any?) = q_2.H(composer, value, setter)
    @JvmStatic fun H(composer: Any?, value: Any?, setter: Any?) = q_2.H(composer, value, setter)
    @JvmStatic fun update(composer: Any?, block: Any?) = q_2.D(composer, block)
    @JvmStatic fun applyAction(composer: Any?, block: Any?) = q_2.D(composer, block)
    @JvmStatic fun D(composer: Any?, block: Any?) = q_2.D(composer, block)
}

object Updater {
    @JvmStatic fun set(composer: Any?, value: Any?, setter: Any?) = q_2.H(composer, value, setter)
    @JvmStatic fun reconcile(composer: Any?, block: Any?) = q_2.D(composer, block)
    @JvmStatic fun apply(composer: Any?, block: Any?) = q_2.D(composer, block)
}
