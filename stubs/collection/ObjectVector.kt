// Stand-in (made-up name) for Compose's MutableVector as the modifier chain's differ reads it: the items array.
package collection

class ObjectVector(@JvmField var content: Array<Any?>, @JvmField var size: Int)
