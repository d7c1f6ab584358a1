// Stand-ins (R8 names) for Compose text's context-menu parts: g_2 the menu state ([d0]: the suspend handler run at a
// packed position before the menu shows) and f_2 the source of its requests.
package s1

open class g_2 {
    @JvmField var d0: Any? = null
}

class f_2
