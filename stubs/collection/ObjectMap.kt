// Stand-ins for androidx.collection's mutable object map and its empty control group under made-up names.
package collection

class ObjectMap : java.util.LinkedHashMap<Any?, Any?>()

object MapConstants {
    @JvmField val EMPTY_GROUP = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)
}
