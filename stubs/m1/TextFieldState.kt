// Stand-ins for Compose foundation's text field state under R8 names: m1.l0_2 (LegacyTextFieldState: a() which
// handle shows, c the software keyboard controller) and m1.b0_2 (HandleState). The engine shows no handles.
package m1

class l0_2(@JvmField val c: Any? = null) {
    fun a(): b0_2 = b0_2.None

    /** Whether the field has the focus (ComposeDropdownLambda 6): the engine's fields keep their own focus, so no. */
    fun b(): Boolean = false

    /** The edit processor, the value-change callback, the IME action callback and the input session (ActionDispatcher 6). */
    @JvmField var d: Any? = null
    @JvmField var v: Any? = null
    @JvmField var w: Any? = null
    @JvmField var e: Any? = null

    /** The field's laid-out text (ActionLambda6 5): the engine lays out none here. */
    fun d(): LayoutProxy? = null

    class LayoutProxy(@JvmField val a: h4.k0_2)
}

enum class b0_2 { None, Selection, Cursor }
