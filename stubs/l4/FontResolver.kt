// Stand-ins for Compose text's font resolution under R8 names: l4.i (FontFamily.Resolver), l4.k_2 (its
// implementation, resolving to an Android typeface), l4.o_2 (FontStyle), l4.p_2 (FontSynthesis) and l4.c0_2 (a
// resolved typeface that never changes).
package l4

import android.graphics.Typeface

interface i

class k_2 : i {
    /** The typeface for [family] in [weight] and [style] (1 = italic); the engine loads no font files. */
    fun b(family: j_2?, weight: u_2, style: Int, synthesis: Int): Any =
        c0_2(Typeface.create(family?.name?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT, weight.weight, style == 1))
}

class o_2(@JvmField val a: Int)

class p_2(@JvmField val a: Int)

class c0_2(@JvmField val a: Any)
