// Stand-in for Guava's MoreObjects.ToStringHelper (as geometry.AppGlobals.toStringHelper hands it out):
// "Name{a=1, b=2}", fields in the order added.
package geometry

class ToStringHelper(private val self: Any) {
    private val fields = ArrayList<String>()

    fun addField(value: Any?, name: String): ToStringHelper = apply { fields.add("$name=$value") }

    override fun toString(): String = self.javaClass.simpleName + fields.joinToString(", ", "{", "}")
}
