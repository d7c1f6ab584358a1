// Stand-in for R8 class m4.w (Compose's TextFieldValue constructor with defaults): bit 1 of [mask] gives the empty
// text, bit 2 the zero selection.
package m4

class w(text: String?, selection: Long, mask: Int) :
    TextFieldValue(if (mask and 1 != 0) "" else text ?: "", if (mask and 2 != 0) 0L else selection) {
    /** The value of [text] with [selection] (ad.ScreenContentLambda 14); the engine keeps no composition. */
    constructor(text: h4.g_2, selection: Long, composition: Any?) : this(text.b, selection, 0)

    // The selection and composition under their R8 names (be.n_2 case 13); the engine keeps no composition.
    val b: Long get() = selection

    val c: Any? get() = null
}
