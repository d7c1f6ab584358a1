// Stand-in for ktor's URL-encoding tables and percent-encoding under R8 names: a = the bytes of letters and digits,
// d = the other bytes a URL parameter keeps as they are ('-', '.', '_', '~'), g = "%XX" of one byte.
package ib

object a_2 {
    @JvmField val a: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()
    @JvmField val d: Set<Byte> = listOf('-', '.', '_', '~').map { it.code.toByte() }.toSet()

    @JvmStatic fun g(b: Byte): String = "%" + "%02X".format(b.toInt() and 0xff)
}
