package ad

/**
 * Context key that resolves its element through [elementFactory]; nested keys
 * share the [rootKey] of the key they were built from.
 */
class ElementKey(
    baseKey: cc.g_2,
    @JvmField val elementFactory: nc.c_2
) : cc.g_2 {

    /**
     * rootKey is never an ElementKey, however deeply keys nest.
     */
    @JvmField
    val rootKey: cc.g_2 = if (baseKey is ElementKey) baseKey.rootKey else baseKey
}
