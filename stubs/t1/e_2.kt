// Stand-in (R8 name) for Compose text's context-menu collector: a(source) collects a menu source's requests; the
// engine opens no text context menus, so there is nothing to collect.
package t1

open class e_2 {
    open suspend fun a(source: s1.f_2) {}
}
