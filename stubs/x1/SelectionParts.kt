// Stand-ins for Compose foundation's text-selection internals under their R8 names (x1): the selection manager,
// its registrar of selectables, smart-selection requests and the Selection/AnchorInfo values, as the merged
// x1.HomeSuspendLambda kind 0 reads them. The UI engine in stubs/ has no text selection, so the app never starts it.
package x1

import kotlin.coroutines.CoroutineContext

/** SelectionManager: [a] the registrar, [w] smart selection (if any), [d] onSelectionChange, [t] a pending job. */
class w0_2(@JvmField val a: SelectionRegistrar, @JvmField val w: SmartSelection?, @JvmField val d: Function1<Any?, Any?>) {
    /** The focus requester, whether a handle is dragged ([u]) and whether the toolbar shows ([x]); [i] is in touch mode. */
    @JvmField var h = b3.FocusRequester()
    @JvmField var u = false
    @JvmField var x = false
    @JvmField val i: g2.a1_2 = g2.q_2.x(true)
    /** A position in [coordinates] in the container's coordinates: the engine has no container, so unspecified. */
    fun a(coordinates: u3.w, offset: Long): Long = 9205357640488583168L
    /** Which handle is dragged; the engine selects no text, so the selection stays as it is. */
    fun k(isStartHandle: Boolean) {}
    fun n(position: Long, previous: Long, isStartHandle: Boolean, adjustment: z_2) {}
    /** Hides the selection toolbar (o); ends the selection (i). */
    fun o() {}
    fun i() {}

    @JvmField var t: Any? = null
    /** The selected range (start, end); the engine selects no text, so there is none. */
    fun d(): Pair<Any?, Any?>? = null
    /** copy: with no selection there is nothing to put on the clipboard. */
    fun b() {}

    /** The selection and the handle being dragged (be.n_2 case 27): the engine selects no text, so none. */
    fun f(): y_2? = null

    fun e(): m1.a0_2? = null
}

/** The selectables by id ([c]) and the current subselections ([k]). */
class SelectionRegistrar {
    @JvmField val c = s0.b0_2()
    @JvmField val k: g2.a1_2 = g2.q_2.x(null)
}

/** Suggests a better selection range for a text; runs on [a]. */
class SmartSelection(@JvmField val a: CoroutineContext, @JvmField val suggest: suspend (s_2) -> h4.m0_2?) {
    /** Shows the actions for the range from [start] to [end]. */
    fun c(start: Any?, end: Any?) {}
}

/** A smart-selection request: the packed range and the text. */
class s_2(@JvmField val range: Long, @JvmField val locale: Any?, @JvmField val text: CharSequence, @JvmField val selection: SmartSelection)

/** A selectable text: [c] gives its layout, d() its text. */
class o_2(@JvmField val c: Function0<Any?>, private val text: Any?) {
    fun d(): Any? = text
}

/** Selection.AnchorInfo: direction, offset, selectable id. */
class x_2(@JvmField val rtl: Boolean, @JvmField val offset: Int, @JvmField val selectableId: Long)

/** Selection: start and end anchors, whether the handles crossed. */
class y_2(@JvmField val start: x_2, @JvmField val end: x_2, @JvmField val handlesCrossed: Boolean) {
    // The anchors under their R8 names (be.n_2 case 27).
    val a: x_2 get() = start

    val b: x_2 get() = end
}

object y0_2 {
    /** SelectionContainer in its compiled form (modifier, content, composer, changed, defaults): composes the content. */
    @JvmStatic fun b(modifier: Any?, content: Any?, composer: Any?, changed: Int, default: Int) =
        androidx.compose.foundation.text.selection.SelectionContainer(modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier) {
            @Suppress("UNCHECKED_CAST") (content as Function2<Any?, Any?, Any?>)(composer, 0)
        }
    /** SelectionContainer with its selection and change callback (RepositoryCallAction's default kind): composes the
     *  content, as [b] does; the engine keeps no selection. */
    @JvmStatic fun c(modifier: Any?, selection: y_2?, onSelectionChange: nc.c_2?, content: Any?, composer: Any?, changed: Int) =
        b(modifier, content, composer, changed, 0)
    /** Whether the text runs right to left at [offset]. */
    @JvmStatic fun u(layout: h4.k0_2, offset: Int): Boolean =
        java.text.Bidi(layout.text.toString(), java.text.Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT).getLevelAt(offset) % 2 == 1
    /** The handle's round outline of [radius] for the cache scope (a plain record: the engine draws nothing). */
    @JvmStatic fun q(scope: a3.e_2, radius: Float): Any = radius

    /** The position of a selection handle for [anchor] (be.n_2 case 27): unspecified, the engine lays out no selection. */
    @JvmStatic fun r(manager: w0_2, size: Long, anchor: x_2): Long = 9205357640488583168L

    /** The text selection gestures of a pointer scope (PointerInputHandler 3): the engine feeds no pointer events, so it ends at once. */
    @JvmStatic fun n(scope: Any?, first: Any?, second: Any?, continuation: Any?): Any? = Unit
}
