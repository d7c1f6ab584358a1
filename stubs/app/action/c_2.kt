// Stand-in (R8 name) for datatransport's HTTP backend as its send lambda reads it: a = the request encoder, g = the
// read timeout in milliseconds.
package app.action

import java.io.Writer

fun interface RequestEncoder {
    fun encode(value: Any, writer: Writer)
}

class c_2(@JvmField val a: RequestEncoder, @JvmField val g: Int)
