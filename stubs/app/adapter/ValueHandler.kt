// Stand-ins (R8 names) for a library handler merged into app.adapter: b2_2 takes an e2_2 value (used as types only).
package app.adapter

fun interface b2_2 {
    fun a(value: e2_2)
}

class e2_2
