// Stand-in for Compose's Offset under the made-up name CoroutineHelpers returns: x and y packed into one Long.
package app.values

class PackedValue(@JvmField val value: Long)
