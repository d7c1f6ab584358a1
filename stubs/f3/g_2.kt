// Stand-in for R8 class f3.g_2 (Compose's Fill draw style): a the instance.
package f3

object g_2 {
    @JvmField val a: Any = g_2
}
