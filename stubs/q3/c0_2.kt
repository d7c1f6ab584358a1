// Stand-in for R8 class q3.c0_2 (Compose ui context-menu state): d says whether the menu is enabled.
package q3

class c0_2 {
    @JvmField var d: Boolean = false
}
