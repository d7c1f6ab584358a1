// Stand-in for a library's holder of one value.
package holder

class Holder(@JvmField val target: Any?)
