// Stand-in for R8 class v1.f_2 (Compose foundation's text field selection state) with the members ad.ScreenContentLambda 14
// reads: j0 the offset mapping (h maps an offset), e0 the field's value (a its annotated text, b its packed selection),
// h0 whether the field is editable, k0 the field's handle and toolbar state, f0.v the value-change callback. The UI engine
// has no text selection, so nothing builds one.
package v1

open class f_2(@JvmField var j0: Mapping, @JvmField var e0: Value, @JvmField var h0: Boolean, @JvmField val k0: Handles,
               @JvmField val f0: Callbacks) {
    open class Mapping {
        open fun h(offset: Int): Int = offset
    }

    class Value(@JvmField val a: h4.g_2, @JvmField val b: Long)

    open class Handles {
        @JvmField var toolbar = false
        @JvmField var handle: m1.b0_2 = m1.b0_2.None
        @JvmField var selectionHandles = false
        fun t(shown: Boolean) { toolbar = shown }
        fun q(state: m1.b0_2) { handle = state }
        fun h(shown: Boolean) { selectionHandles = shown }
    }

    class Callbacks(@JvmField val v: Function1<Any?, Any?>)
}
