/*
 * Packs many small two-argument functions into one class: the constructor's index picks a branch
 * in invoke, which casts its untyped arguments for that branch. Indices 0 to 3 work on plain
 * values: they return the first argument as a Boolean, add an element to a context, or read a chat
 * message id. Every branch from index 4 on, including else, treats the first argument as g2.h0_2
 * and the second as an Int mask, and returns yb.z_2.a after either drawing content or calling W.
 * Index 28 and any other unlisted value, negatives included, reach the else branch.
 */
package ad

import app.core.NoArgLambda
import app.fixy.home.data.ChatMessage
import app.ui.actions.IconTitle
import ad.ScreenContent
import app.ui.actions.SectionHeader
import c2.b6_2
import c2.ba_2
import c2.i8_2

/**
 * Two-argument function whose body is chosen by [index]: context folding,
 * chat message keys and small composable contents.
 */
class TwoArgLambda(
    @JvmField val index: Int
) : nc.e_2 {

    /**
     * Arguments are cast without checks inside each branch, so a caller that passes the wrong type
     * for the chosen index gets a ClassCastException, and a null fails the non-null casts.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val index = this.index
        // modifier and unit are read once before the switch; modifier is used only by indices 6
        // and 23, and unit is the return value of every branch from 4 on.
        val modifier = w2.n_2.b
        val unit = yb.z_2.a
        when (index) {
            0 -> {
                // The second argument is ignored here, and a null first argument fails the cast to
                // Boolean.
                return first as Boolean
            }
            // First is the context and second the element added to it; index 3 onward never
            // reaches this.
            1 -> return (first as cc.h_2).plus(second as cc.f_2)
            // Same body as index 1; both indices give identical results.
            2 -> return (first as cc.h_2).plus(second as cc.f_2)
            3 -> {
                // The first argument is not used; only the message's id is returned.
                val message = second as ChatMessage
                return message.id
            }
            4 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                // Bit 0 of changed is passed as an Int, and the flag is false only when the low
                // two bits equal 2. For example changed = 2 or 6 gives T(0, false), changed = 3
                // gives T(1, true), and changed = 1 gives T(1, true). Content is emitted only when
                // T returns true; otherwise W is called. Every later branch uses this same test.
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    var onClick = composer.Q()
                    // The value from Q is compared by identity with the sentinel g2.k_2.a; on a
                    // match a NoArgLambda(15) is created and passed to m0 before it is used below.
                    if (onClick === g2.k_2.a) {
                        onClick = NoArgLambda(15)
                        composer.m0(onClick)
                    }
                    // The cast to nc.a_2 covers both paths, the cached value from Q and the
                    // freshly created lambda.
                    i8_2.n(onClick as nc.a_2, null, false, null, null, null, ScreenContent.iconButtonContent, composer, 805306374, 510)
                } else {
                    composer.W()
                }
                return unit
            }
            5 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Text branches 5, 7 to 11, 13, 14, 17, 22 and 24 to 27 all make this same
                    // ba_2.b call with the trailing arguments 6, 0 and 262142; only the string
                    // literal changes.
                    ba_2.b("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0441\u044f \u043f\u043e \u044d\u0442\u043e\u043c\u0443 \u043f\u0440\u0438\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u044e?",
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.W()
                }
                return unit
            }
            6 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The icon from a.a_2.o() comes with a string label and a modifier passed
                    // through d1.c_2.C(modifier, 2), with flags 432 and 8.
                    b6_2.b(a.a_2.o(), "\u0423\u0431\u0440\u0430\u0442\u044c", d1.c_2.C(modifier, 2), 0L, composer, 432, 8)
                } else {
                    composer.W()
                }
                return unit
            }
            7 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The literal Email appears again at index 10, so indices 7 and 10 draw the
                    // same text.
                    ba_2.b("Email", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142)
                } else {
                    composer.W()
                }
                return unit
            }
            8 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    ba_2.b("\u041f\u0430\u0440\u043e\u043b\u044c", null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.W()
                }
                return unit
            }
            9 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    ba_2.b("\u0412\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u043f\u0430\u0440\u043e\u043b\u044c",
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.W()
                }
                return unit
            }
            10 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Identical to index 7 in every argument.
                    ba_2.b("Email", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142)
                } else {
                    composer.W()
                }
                return unit
            }
            11 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    ba_2.b("\u041a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u044c", null, 0L, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.W()
                }
                return unit
            }
            12 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Unlike the plain text branches, this one pairs an icon from aa.g0_2.i() with
                    // its string through IconTitle, with flag 48.
                    IconTitle.iconTitle(aa.g0_2.i(), "\u041a\u0430\u0442\u0430\u043b\u043e\u0433\u0438", composer, 48)
                } else {
                    composer.W()
                }
                return unit
            }
            13 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    ba_2.b("\u041a\u0430\u0442\u0435\u0433\u043e\u0440\u0438\u0438", null, 0L, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.W()
                }
                return unit
            }
            14 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    ba_2.b("\u0410\u0434\u0440\u0435\u0441\u0430", null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.W()
                }
                return unit
            }
            15 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Section headers at indices 15 and 16 share the trailing arguments 6 and 510
                    // and differ only in their string.
                    SectionHeader.sectionHeader("\u041f\u043b\u0430\u0442\u043d\u044b\u0435 \u0438\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u0438",
                        null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                } else {
                    composer.W()
                }
                return unit
            }
            16 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    SectionHeader.sectionHeader("\u0411\u0435\u0437 \u043e\u043f\u043b\u0430\u0442\u044b", null, 0L, 0L, null, null,
                        null, 0, composer, 6, 510)
                } else {
                    composer.W()
                }
                return unit
            }
            17 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    ba_2.b("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0438\u0437 \u043a\u0430\u0442\u0430\u043b\u043e\u0433\u0430?",
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.W()
                }
                return unit
            }
            18 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The fourth argument is the field s of the value read by
                    // composer.k(c2.u1_2.a) and cast to c2.t1_2. Indices 21 and 23 read it the
                    // same way, and this call uses flags 48 and 4.
                    b6_2.b(c0.i.u(), "\u0423\u0434\u0430\u043b\u0438\u0442\u044c", null,
                        (composer.k(c2.u1_2.a) as c2.t1_2).s, composer, 48, 4)
                } else {
                    composer.W()
                }
                return unit
            }
            19 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // This call passes a fixed 0L where index 18 passes the value read from
                    // composer, with the last flag 12 instead of 4; index 20 follows the same
                    // pattern.
                    b6_2.b(q8.d_2.n(), "\u041d\u0430\u0437\u0430\u0434", null, 0L, composer, 48, 12)
                } else {
                    composer.W()
                }
                return unit
            }
            20 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    b6_2.b(pc.a_2.p(), "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c", null, 0L, composer, 48, 12)
                } else {
                    composer.W()
                }
                return unit
            }
            21 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Microphone icon, built once and cached
                    var micIcon = p8.g_2.g
                    // p8.g_2.g holds the built icon across calls, so the vector is assembled only
                    // while that field is still null.
                    if (micIcon == null) {
                        // The builder is named Outlined.Mic with 24 by 24 sizes, and both paths
                        // below are filled with d3.u_2.b.
                        val builder = j3.e_2("Outlined.Mic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = j3.h0_2.a
                        val black = d3.u_2.b
                        val fill = d3.q0_2(black)
                        // Initial capacity 32 is above the 8 nodes added, so the list does not
                        // grow while it is filled.
                        val nodes = ArrayList<Any?>(32)
                        nodes.add(j3.n_2(12.0f, 14.0f))
                        nodes.add(j3.s_2(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f))
                        nodes.add(j3.a0_2(5.0f))
                        nodes.add(j3.s_2(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f))
                        nodes.add(j3.p_2(9.0f, 3.34f, 9.0f, 5.0f))
                        nodes.add(j3.z_2(6.0f))
                        nodes.add(j3.k_2(9.0f, 12.66f, 10.34f, 14.0f, 12.0f, 14.0f))
                        // j3.j_2.c is the last of the 8 nodes, and the list is passed to the
                        // builder as the first path.
                        nodes.add(j3.j_2.c)
                        j3.e_2.a(builder, nodes, fill, 14336)
                        val outlineFill = d3.q0_2(black)
                        // The second path is built through a0.e_2 starting at 17, 11, and its node
                        // list b is added with the same 14336 flag as the first.
                        val path = a0.e_2.g(17.0f, 11.0f)
                        path.j(0.0f, 2.76f, -2.24f, 5.0f, -5.0f, 5.0f)
                        path.v(-5.0f, -2.24f, -5.0f, -5.0f)
                        path.m(5.0f)
                        path.j(0.0f, 3.53f, 2.61f, 6.43f, 6.0f, 6.92f)
                        path.z(21.0f)
                        path.n(2.0f)
                        path.A(-3.08f)
                        path.j(3.39f, -0.49f, 6.0f, -3.39f, 6.0f, -6.92f)
                        path.m(17.0f)
                        path.g()
                        j3.e_2.a(builder, path.b, outlineFill, 14336)
                        // Storing the result is what makes the null check above skip this whole
                        // build on later calls.
                        micIcon = builder.b()
                        p8.g_2.g = micIcon
                    }
                    // The cached icon is drawn with a string label, and its tint is read from
                    // composer as in index 18.
                    b6_2.b(micIcon,
                        "\u0417\u0430\u043f\u0438\u0441\u0430\u0442\u044c \u0433\u043e\u043b\u043e\u0441\u043e\u0432\u043e\u0435",
                        null, (composer.k(c2.u1_2.a) as c2.t1_2).s, composer, 48, 4)
                } else {
                    composer.W()
                }
                return unit
            }
            22 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    ba_2.b("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435?",
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.W()
                }
                return unit
            }
            23 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Row with an icon, a spacer and a title
                    val alignment = w2.b_2.X
                    // The measure policy for the row is built from d1.i.a and the alignment
                    // w2.b_2.X.
                    val measurePolicy = d1.v1_2.a(d1.i.a, alignment, composer, 48)
                    // keyHash folds the Long property T of the composer into an Int with the
                    // standard Long hash.
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val rowModifier = w2.a_2.c(composer, modifier)
                    val nodeFactory = w3.g_2.b
                    composer.f0()
                    // When composer.S is true the node comes from nodeFactory through l; otherwise
                    // p0 is called instead.
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    // Four H calls bind the measure policy, local map, key hash and row modifier
                    // to w3.g_2 slots, and a D call for w3.g_2.h sits between the last two. The
                    // children below are emitted only after these calls.
                    g2.q_2.H(composer, measurePolicy, w3.g_2.f)
                    g2.q_2.H(composer, localMap, w3.g_2.e)
                    g2.q_2.H(composer, keyHash, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, rowModifier, w3.g_2.d)
                    val chatIcon = l7.q_2.o()
                    val tint = (composer.k(c2.u1_2.a) as c2.t1_2).s
                    // The icon is sized through d1.b2_2.n(modifier, 20), and d1.c_2.i then places
                    // a gap made by d1.b2_2.r(modifier, 8) before the text.
                    b6_2.b(chatIcon, null, d1.b2_2.n(modifier, 20), tint, composer, 432, 0)
                    d1.c_2.i(composer, d1.b2_2.r(modifier, 8))
                    ba_2.b("\u0427\u0430\u0442", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
                    // q(true) comes after the last child, matching the f0 call that began this
                    // row.
                    composer.q(true)
                } else {
                    composer.W()
                }
                return unit
            }
            24 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The literal mixes escaped characters with plain text and is passed like the
                    // other text branches.
                    ba_2.b("\u041d\u0430\u043f\u0438\u0441\u0430\u0442\u044c \u043f\u043e Fixy-ID", null, 0L, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.W()
                }
                return unit
            }
            25 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    ba_2.b("Fixy-ID", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142)
                } else {
                    composer.W()
                }
                return unit
            }
            26 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // A fixed literal is shown here, not a value read from any argument.
                    ba_2.b("FX-7K3M9Q", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 262142)
                } else {
                    composer.W()
                }
                return unit
            }
            27 -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    ba_2.b("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0447\u0430\u0442 \u0446\u0435\u043b\u0438\u043a\u043e\u043c?",
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.W()
                }
                return unit
            }
            else -> {
                val composer = first as g2.h0_2
                val changed = second as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Insets come from d1.c_2.j(0, 14) and go to c2.q_2.c together with
                    // ScreenContent.barTitle, with flags 6 and 222.
                    val insets = d1.c_2.j(0, 14)
                    c2.q_2.c(ScreenContent.barTitle, null, null, null, 0.0f, insets, null, composer, 6, 222)
                } else {
                    composer.W()
                }
                return unit
            }
        }
    }
}
