// Stand-ins for R8 classes c2.u1_2, c2.pb_2 and c2.w8_2 (Material 3 ColorSchemeKt, TypographyKt, ShapesKt): the
// theme locals, and the colour scheme builder.
package c2

object u1_2 {
    @JvmField val a: g2.t2_2 = androidx.compose.material3.LocalColorScheme

    /** ColorScheme.fromToken: the current scheme's colour that a token (a role picked from the scheme) names. */
    @JvmStatic fun d(token: (t1_2) -> Long, composer: Any?): Long = token(androidx.compose.material3.LocalColorScheme.current)

    /** contentColorFor: the "on" colour that pairs with a scheme colour, else the current content colour. */
    @JvmStatic fun b(color: Long, composer: Any?): Long {
        val s = androidx.compose.material3.LocalColorScheme.current
        val pairs = listOf(s.a to s.b, s.c to s.d, s.f to s.g, s.h to s.i, s.j to s.k, s.l to s.m, s.n to s.o, s.p to s.q,
            s.r to s.s, s.u to s.v, s.w to s.x, s.y to s.z)
        return pairs.firstOrNull { it.first == color }?.second ?: androidx.compose.material3.LocalContentColor.current.value
    }

    /** lightColorScheme(48 colours, masks): a set bit takes the M3 default colour. */
    @JvmStatic fun e(vararg args: Any?): t1_2 {
        val d = androidx.compose.material3.Defaults.lightColors()
        val defaults = longArrayOf(d.a, d.b, d.c, d.d, d.e, d.f, d.g, d.h, d.i, d.j, d.k, d.l, d.m, d.n, d.o, d.p, d.q, d.r,
            d.s, d.t, d.u, d.v, d.w, d.x, d.y, d.z, d.A, d.B, d.C, d.D, d.E, d.F, d.G, d.H, d.I, d.J, d.K, d.L, d.M, d.N, d.O,
            d.P, d.Q, d.R, d.S, d.T, d.U, d.V, d.W)
        val longs = args.filterIsInstance<Long>()
        val masks = args.filterIsInstance<Int>()
        val v = LongArray(49) { i ->
            val set = if (i < 32) masks.getOrElse(0) { -1 }.bit(i) else masks.getOrElse(1) { -1 }.bit(i - 32)
            if (set || i >= longs.size) defaults[i] else longs[i]
        }
        return t1_2(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15],
            v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30], v[31],
            v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40], v[41], v[42], v[43], v[44], v[45], v[46], v[47], v[48])
    }
}

object pb_2 {
    @JvmField val a: g2.t2_2 = androidx.compose.material3.LocalTypography
}

object w8_2 {
    @JvmField val a: g2.t2_2 = androidx.compose.material3.LocalShapes
}
