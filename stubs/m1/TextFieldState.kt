// Stand-ins for Compose foundation's text field state under R8 names: m1.l0_2 (LegacyTextFieldState: a() which
// handle shows, c the software keyboard controller) and m1.b0_2 (HandleState). The engine shows no handles.
package m1

class l0_2(@JvmField val c: Any? = null) {
    fun a(): b0_2 = b0_2.None
}

enum class b0_2 { None, Selection, Cursor }
