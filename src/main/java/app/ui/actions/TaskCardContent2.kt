/*
 * Supplies composable content for a MenuItem card, with the variant chosen by kind. Kind 0 draws
 * only the card's badge value as text. Any other kind builds an outer layout node containing an
 * inner node and then a spacer, the title, a small spacer and the subtitle. The inner node holds
 * the icon tile, a weighted spacer and, when a badge exists, a badge wrapper whose content is a
 * nested kind-0 TaskCardContent2 for the same card. Both variants read the flags in p3 to decide
 * whether to emit or skip. Each node is opened, filled through setter calls and closed in matching
 * order.
 */
package app.ui.actions

internal class TaskCardContent2(
    private val card: MenuItem,
    private val kind: Int,
) : nc.f_2 {
        override fun invoke(
            p1: Any?,
            p2: Any?,
            p3: Any?,
        ): Any =
            when (kind) {
            0 -> {
                val it = p1 as d1.y1
                val composer = p2 as g2.h0_2
                val composer2 = p3 as Int
                // composer.T gets bit 0 of the flags and whether (flags and 0x11) differs from 16.
                // For example, flags 17 give true for the second argument and flags 16 give false.
                // When T returns false the body is skipped through W().
                if (composer.T(
                        composer2 and 1,
                        composer2 and 0x11 != 16,
                    )
                ) {
                    // The !! relies on the kind-0 content being built inside the badge != null
                    // branch of the other kind.
                    c2.ba_2.b(
                        card.badge!!.toString(),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142,
                    )
                } else {
                    composer.W()
                }
                Unit
            }
            else -> {
                val it = p1 as d1.x_2
                val composer = p2 as g2.h0_2
                val composer2 = p3 as Int
                val applier = composer.a
                if (composer.T(
                        composer2 and 1,
                        composer2 and 0x11 != 16,
                    )
                ) {
                    // The outer node starts from the base modifier w2.n_2.b with 16f applied
                    // through d1.c_2.C. The inner node later uses the bare base modifier.
                    val modifier = d1.c_2.C(w2.n_2.b, 16f)
                    val verticalScope = d1.i.c
                    val modifier1 = d1.v_2.a(
                        verticalScope,
                        w2.b_2.Z,
                        composer,
                        0,
                    )
                    // The key hash, the value from composer.m() and the combined modifier are
                    // captured before the node is opened, then stored on it by the setter calls
                    // that follow.
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val materialized = composer.m()
                    val combined = w2.a_2.c(composer, modifier)
                    val constructor = w3.g_2.b
                    // After f0, a new node is created from w3.g_2.b through l when composer.S is
                    // true; otherwise p0 is called. The setters below run in both cases.
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    // Each H call stores one value under a setter key: modifier1 under f, the
                    // materialized value under e and the hash under g. D with w3.g_2.h runs next,
                    // and the combined modifier is stored under d last.
                    g2.q_2.H(
                        composer,
                        modifier1,
                        w3.g_2.f,
                    )
                    g2.q_2.H(
                        composer,
                        materialized,
                        w3.g_2.e,
                    )
                    g2.q_2.H(
                        composer,
                        compositeKeyHash,
                        w3.g_2.g,
                    )
                    val composite = w3.g_2.h
                    g2.q_2.D(
                        composer,
                        composite,
                    )
                    g2.q_2.H(
                        composer,
                        combined,
                        w3.g_2.d,
                    )
                    // The inner node uses arrangement d1.i.a and alignment w2.b_2.X. It is opened
                    // and filled with the same sequence as the outer node.
                    val horizontalScope = d1.i.a
                    val horizontalScope2 = w2.b_2.X
                    val modifier4 = d1.v1_2.a(
                        horizontalScope,
                        horizontalScope2,
                        composer,
                        48,
                    )
                    val compositeKeyHash2 = java.lang.Long.hashCode(composer.T)
                    val materialized2 = composer.m()
                    val combined2 = w2.a_2.c(composer, w2.n_2.b)
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(
                        composer,
                        modifier4,
                        w3.g_2.f,
                    )
                    g2.q_2.H(
                        composer,
                        materialized2,
                        w3.g_2.e,
                    )
                    // For the inner node, the hash, key w3.g_2.g and w3.g_2.h go through a single
                    // a0.e_2.v call, where the outer node used separate H and D calls.
                    a0.e_2.v(
                        compositeKeyHash2,
                        composer,
                        w3.g_2.g,
                        composer,
                        composite,
                    )
                    g2.q_2.H(
                        composer,
                        combined2,
                        w3.g_2.d,
                    )
                    // The first child of the inner node is the card's icon tile in the card's
                    // tint.
                    MenuItemContent.IconTile(
                        card.icon,
                        card.tint,
                        null,
                        44,
                        composer,
                        3072,
                        4,
                    )
                    // The weight must be positive. The constant 1.0f passes this check, so the
                    // error call is not reached.
                    if (!(1.0f > 0.0)) {
                        e1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A weight of 1.0 with flag true is emitted between the icon and the badge
                    // through d1.c_2.i.
                    val weight = d1.g1_2(
                        1.0f,
                        true,
                    )
                    d1.c_2.i(
                        composer,
                        weight,
                    )
                    // Each branch opens a group with its own key and closes it with q(false), so
                    // the group structure stays balanced whether or not a badge is present.
                    if (card.badge != null) {
                        composer.b0(
                            962778977,
                        )
                        // The badge wrapper's content is a composable lambda keyed -1846907017
                        // that wraps a kind-0 TaskCardContent2 for the same card.
                        c2.v_2.a(
                            null,
                            0L,
                            0L,
                            q2.j_2.d(
                                -1846907017,
                                TaskCardContent2(
                                    card,
                                    0,
                                ),
                                composer,
                            ),
                            composer,
                            3072,
                            7,
                        )
                        composer.q(false)
                    } else {
                        composer.b0(
                            -218590109,
                        )
                        composer.q(false)
                    }
                    // This closes the inner node, so the spacers, title and subtitle that follow
                    // are children of the outer node.
                    composer.q(true)
                    // A 16f spacer separates the inner node from the title.
                    d1.c_2.i(
                        composer,
                        d1.b2_2.f(
                            w2.n_2.b,
                            16f,
                        ),
                    )
                    val title = card.title
                    val appTextStyles = c2.pb_2.a
                    // The title style is field h of the c2.ob_2 read from c2.pb_2.a. The cast
                    // throws if that value has another type.
                    val title2 = (
                        composer.k(
                            appTextStyles,
                        ) as c2.ob_2
                    ).h
                    c2.ba_2.b(
                        title,
                        null,
                        0L,
                        0L,
                        l4.u_2.T,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        title2,
                        composer,
                        1572864,
                        0,
                        131006,
                    )
                    // A 4f spacer sits between the title and the subtitle.
                    d1.c_2.i(
                        composer,
                        d1.b2_2.f(
                            w2.n_2.b,
                            4f,
                        ),
                    )
                    val subtitle = card.subtitle
                    val itemKeys = c2.u1_2.a
                    // The subtitle color is field s of the c2.t1_2 read from c2.u1_2.a. Its style
                    // is field l of the same c2.ob_2 the title uses.
                    val subtitle2 = (
                        composer.k(
                            itemKeys,
                        ) as c2.t1_2
                    ).s
                    val subtitle3 = (
                        composer.k(
                            appTextStyles,
                        ) as c2.ob_2
                    ).l
                    c2.ba_2.b(
                        subtitle,
                        null,
                        subtitle2,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        subtitle3,
                        composer,
                        0,
                        0,
                        131066,
                    )
                    // This closes the outer node opened at the start of this branch.
                    composer.q(true)
                } else {
                    composer.W()
                }
                Unit
            }
        }
    }
