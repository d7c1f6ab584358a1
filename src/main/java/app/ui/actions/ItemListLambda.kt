/*
 * Puts several list-driven callbacks behind one invoke, chosen by kind. Kind 0 draws a
 * MoneyComponents.Card for each MenuItem, and kind 1 lays TileSpec items out in rows inside a
 * column. Kinds 2 and 3 hand the list to visitStatusSections and visitAlertSections. Any other
 * kind treats the list as search keys over a CharSequence and returns an index-and-length pair or
 * null; the drawing branches return yb.z_2.a.
 */
package app.ui.actions

/** Составные лямбды списков и поиск разделителей; ветку выбирает [kind]. */
class ItemListLambda(
    val items: List<Any?>,
    val kind: Int,
) : nc.e_2 {
    /**
     * When only the list is given, kind defaults to 1, the tile grid.
     */
    constructor(items: List<Any?>) : this(items, 1)

    /**
     * The middle int is accepted and then dropped; only items and kind are kept.
     */
    constructor(items: List<Any?>, @Suppress("UNUSED_PARAMETER") marker: Int, kind: Int) : this(items, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val column = p1 as g2.h0_2
                val changed = p2 as Int
                // The second argument is false only when the low two bits of changed are exactly
                // 2. In that case no cards are drawn and column.W() runs instead.
                if (column.T(changed and 1, (changed and 3) != 2)) {
                    @Suppress("UNCHECKED_CAST")
                    val rows = items as List<MenuItem>
                    for (item in rows) {
                        MoneyComponents.Card(
                            item.title, null, item.icon, item.tint, item.subtitle, null, item.badge,
                            0L, false, item.onClick, column, 0, 0, 930,
                        )
                    }
                } else {
                    column.W()
                }
                return yb.z_2.a
            }
            1 -> {
                val parent = p1 as g2.h0_2
                val changed = p2 as Int
                if (parent.T(changed and 1, (changed and 3) != 2)) {
                    val spacing = 8f
                    val columnPolicy = d1.v_2.a(d1.i.g(spacing), w2.b_2.Z, parent, 6)
                    val keyHash = parent.T.hashCode()
                    val locals = parent.m()
                    val modifier = w2.n_2.b
                    val materialized = w2.a_2.c(parent, modifier)
                    val constructor = w3.g_2.b
                    // Узел колонки: создаётся при вставке, иначе переиспользуется.
                    parent.f0()
                    // parent.S picks the path: when it is true, a new node is made from
                    // constructor via l; otherwise p0 is called. The five q_2 setter calls that
                    // follow run on either path.
                    if (parent.S) {
                        parent.l(constructor)
                    } else {
                        parent.p0()
                    }
                    g2.q_2.H(parent, columnPolicy, w3.g_2.f)
                    g2.q_2.H(parent, locals, w3.g_2.e)
                    g2.q_2.H(parent, keyHash, w3.g_2.g)
                    g2.q_2.D(parent, w3.g_2.h)
                    g2.q_2.H(parent, materialized, w3.g_2.d)
                    // From here on, each b0 is closed by a matching q(false), and each node
                    // started with f0 ends with q(true). The row loop repeats this nesting, so any
                    // added steps must keep the calls balanced.
                    parent.b0(1899649015)
                    // Плитки раскладываются по четыре в ряд.
                    for (chunk in zb.l_2.C0(items, 4, 4)) {
                        @Suppress("UNCHECKED_CAST")
                        val row = chunk as List<TileSpec>
                        val rowModifier = d1.c_2.t(d1.b2_2.a)
                        val rowPolicy = d1.v1_2.a(d1.i.g(spacing), w2.b_2.W, parent, 6)
                        val rowKeyHash = parent.T.hashCode()
                        val rowLocals = parent.m()
                        val rowMaterialized = w2.a_2.c(parent, rowModifier)
                        val rowConstructor = w3.g_2.b
                        parent.f0()
                        if (parent.S) {
                            parent.l(rowConstructor)
                        } else {
                            parent.p0()
                        }
                        g2.q_2.H(parent, rowPolicy, w3.g_2.f)
                        g2.q_2.H(parent, rowLocals, w3.g_2.e)
                        g2.q_2.H(parent, rowKeyHash, w3.g_2.g)
                        g2.q_2.D(parent, w3.g_2.h)
                        g2.q_2.H(parent, rowMaterialized, w3.g_2.d)
                        parent.b0(-1343875396)
                        // Tiles with a secondary value use showStatItem and the others use
                        // showDetailRow. Each tile sits in its own b0 group with a distinct key,
                        // and all tiles get the same modifier chain built from the outer modifier
                        // and 1.0f.
                        for (tile in row) {
                            if (tile.secondary != null) {
                                parent.b0(-730984288)
                                showStatItem(
                                    tile.primary, tile.secondary!!, tile.label, tile.color,
                                    d1.y1.a(modifier, 1.0f).c(d1.b2_2.b), parent, 0,
                                )
                                parent.q(false)
                            } else {
                                parent.b0(-730625091)
                                showDetailRow(
                                    tile.primary, tile.label, tile.color,
                                    d1.y1.a(modifier, 1.0f).c(d1.b2_2.b), parent, 0,
                                )
                                parent.q(false)
                            }
                        }
                        parent.q(false)
                        parent.q(true)
                    }
                    parent.q(false)
                    parent.q(true)
                } else {
                    parent.W()
                }
                return yb.z_2.a
            }
            2 -> {
                val column = p1 as g2.h0_2
                @Suppress("UNUSED_VARIABLE")
                val changed = p2 as Int
                // The changed flags are read but not used, so the section helper always runs, with
                // g2.q_2.J(1) as its last argument.
                visitStatusSections(items, column, g2.q_2.J(1))
                return yb.z_2.a
            }
            3 -> {
                val column = p1 as g2.h0_2
                @Suppress("UNUSED_VARIABLE")
                val changed = p2 as Int
                visitAlertSections(items, column, g2.q_2.J(1))
                return yb.z_2.a
            }
            else -> {
                val input = p1 as CharSequence
                val start = p2 as Int
                @Suppress("UNCHECKED_CAST")
                val keys = items as List<String>
                // Первый из ключей, встречающийся начиная с позиции start.
                var match: yb.j_2? = null
                // A single key goes straight to wc.j_2.W using start as given, and any
                // non-negative result becomes the match. Only the multi-key path below clamps a
                // negative start to 0.
                if (keys.size == 1) {
                    val key = zb.l_2.o0(keys) as String
                    val found = wc.j_2.W(input, key, start, false, 4)
                    if (found >= 0) {
                        match = yb.j_2(found, key)
                    }
                } else {
                    var index = if (start >= 0) start else 0
                    val range: tc.e_2 = tc.g_2(index, input.length, 1)
                    val step = range.c
                    val last = range.b
                    // The step and last index come from the range object, and this check allows
                    // either direction. With step 1 the loop runs from index up to last inclusive
                    // and stops at the first index where any key matches.
                    if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            // Keys are tried in list order at each index, so when two keys match
                            // at the same index, the earlier one in the list wins even if it is
                            // shorter. An empty keys list never matches, and the result is null.
                            val key = keys.firstOrNull {
                                if (input is String) {
                                    wc.q_2.G(0, index, it.length, it, input, false)
                                } else {
                                    wc.j_2.f0(it, 0, input, index, it.length, false)
                                }
                            }
                            if (key != null) {
                                match = yb.j_2(index, key)
                                break
                            }
                            if (index == last) {
                                break
                            }
                            index += step
                        }
                    }
                }
                // The matched key is replaced by its length: a match of "ab" at index 3 comes back
                // as (3, 2).
                return match?.let { yb.j_2(it.a, (it.b as String).length) }
            }
        }
    }
}
