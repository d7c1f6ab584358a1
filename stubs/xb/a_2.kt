// Stand-in (R8 name) for javax.inject's Provider: get hands out an instance.
package xb

fun interface a_2 {
    fun get(): Any?
}
