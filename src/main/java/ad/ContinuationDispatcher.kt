/*
 * Abstract base whose subclasses supply executeTask, while key lookup and key removal are final
 * here. A key matches when it is the base key cc.d_2.a, or an ElementKey that is this object's own
 * key a or was built from it. dispatchWork, requiresDispatch and withParallelism are open defaults
 * that forward to the fd helpers.
 */
package ad

import app.core.ConfigBlock

abstract class ContinuationDispatcher : cc.a_2(cc.d_2.a), cc.e_2 {

    abstract fun executeTask(context: cc.h_2, task: Runnable)

    open fun dispatchWork(context: cc.h_2, task: Runnable) {
        fd.b_2.i(this, context, task)
    }

    /**
     * Only instances of o2_2 report false; every other subclass reports true unless it overrides
     * this.
     */
    open fun requiresDispatch(context: cc.h_2): Boolean = this !is o2_2

    open fun withParallelism(parallelism: Int, name: String?): ContinuationDispatcher {
        fd.b_2.a(parallelism)
        return fd.g_2(this, parallelism, name)
    }

    final override fun get(key: cc.g_2): cc.f_2? {
        if (key is ElementKey) {
            val ownKey = this.a
            // rootKey flattens nested ElementKeys to their first non-ElementKey base, so a key
            // built from a key built from a still matches here.
            if (ownKey !== key && key.rootKey !== ownKey) {
                return null
            }
            // If the factory gives null for this object, control falls through to the final return
            // null.
            val element = key.elementFactory.invoke(this) as cc.f_2?
            if (element != null) {
                return element
            }
        } else if (cc.d_2.a === key) {
            return this
        }
        return null
    }

    final override fun minusKey(key: cc.g_2): cc.h_2 {
        if (key is ElementKey) {
            val ownKey = this.a
            if (ownKey !== key && key.rootKey !== ownKey) {
                return this
            }
            // The context is left unchanged unless the key matches and its factory yields an
            // element for this object; only then is cc.i.a returned.
            if (key.elementFactory.invoke(this) as cc.f_2? == null) {
                return this
            }
        } else if (cc.d_2.a !== key) {
            return this
        }
        return cc.i.a
    }

    override fun toString(): String = javaClass.simpleName + "@" + j0_2.p(this)

    companion object {
        // Key pairs the base key cc.d_2.a with ConfigBlock(14) as its element factory.
        @JvmField
        val Key: ElementKey = ElementKey(cc.d_2.a, ConfigBlock(14))
    }
}
