// Helpers for the Material 3 stand-ins under R8 names (c2.*): `$default` masks index the ORIGINAL library parameter
// list; a set bit means that parameter takes the library default.
package c2

internal fun Int.bit(n: Int) = this and (1 shl n) != 0
internal fun orNull(mask: Int, n: Int, v: Any?) = if (mask.bit(n)) null else v
internal fun enabled(mask: Int, n: Int, v: Boolean) = if (mask.bit(n)) true else v
