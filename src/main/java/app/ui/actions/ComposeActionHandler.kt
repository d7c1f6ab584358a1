/*
 * Maps a kind number, fixed at construction, to one of many two-argument bodies. Kinds 0 to 15
 * each draw one fixed Russian label or icon through the composer, and kinds 16 to 18 call a render
 * function. The remaining kinds are plain value functions: they pack state fields into arrays,
 * forward an Int, join strings, merge keyed elements or call ArrayKt. The kind never changes after
 * construction, so each instance always runs the same branch.
 */
package app.ui.actions

import com.google.firebase.firestore.pipeline.evaluation.ArrayKt

class ComposeActionHandler(val kind: Int) : nc.e_2 {

    /**
     * The first argument is dropped, so this builds the same object as the primary constructor.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            // Each drawing kind passes the low bit of changed and whether its two low bits differ
            // from 2; when T returns false, W runs and nothing is drawn, so changed = 2 skips the
            // label and changed = 0 or 3 draws it.
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                // Kinds 0, 3 and 8 use the same call and the same trailing numbers and differ only
                // in the icon source and text; kind 8 passes null text.
                c2.b6_2.b(b0.d_2.q(), "Изменить", null, 0L, composer, 48, 12)
            } else {
                composer.W()
            }
            yb.z_2.a
        }
        1 -> {
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                // Unlike kind 0, this call passes the field w of the value that composer.k returns
                // for c2.u1_2.a, and a different last number.
                c2.b6_2.b(c0.i.u(), "Удалить", null,
                    (composer.k(c2.u1_2.a) as c2.t1_2).w, composer, 48, 4)
            } else {
                composer.W()
            }
            yb.z_2.a
        }
        2 -> {
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                // Kinds 2 and 9 draw through OptionLabels.text, while kinds 4 to 7 and 10 to 15
                // use c2.ba_2.b with identical arguments apart from the text.
                OptionLabels.text("✏️ Другое", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
            } else {
                composer.W()
            }
            yb.z_2.a
        }
        3 -> {
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                c2.b6_2.b(l7.q_2.v(), "Загрузить", null, 0L, composer, 48, 12)
            } else {
                composer.W()
            }
            yb.z_2.a
        }
        4 -> {
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                c2.ba_2.b("Пробег", null, 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 6, 0, 262142)
            } else {
                composer.W()
            }
            yb.z_2.a
        }
        5 -> {
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                c2.ba_2.b("Километров", null, 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 6, 0, 262142)
            } else {
                composer.W()
            }
            yb.z_2.a
        }
        6 -> {
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                c2.ba_2.b("Удалить машину?", null, 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 6, 0, 262142)
            } else {
                composer.W()
            }
            yb.z_2.a
        }
        7 -> {
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                c2.ba_2.b("Поручения и документы останутся, но без привязки к машине.",
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
            } else {
                composer.W()
            }
            yb.z_2.a
        }
        8 -> {
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                c2.b6_2.b(p8.g_2.u(), null, null, 0L, composer, 48, 12)
            } else {
                composer.W()
            }
            yb.z_2.a
        }
        9 -> {
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                OptionLabels.text("Без времени", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
            } else {
                composer.W()
            }
            yb.z_2.a
        }
        10 -> {
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                c2.ba_2.b("Время визита", null, 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 6, 0, 262142)
            } else {
                composer.W()
            }
            yb.z_2.a
        }
        11 -> {
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                c2.ba_2.b("Оспорить время", null, 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 6, 0, 262142)
            } else {
                composer.W()
            }
            yb.z_2.a
        }
        12 -> {
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                c2.ba_2.b("Что не так", null, 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 6, 0, 262142)
            } else {
                composer.W()
            }
            yb.z_2.a
        }
        13 -> {
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                c2.ba_2.b("Поправить время", null, 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 6, 0, 262142)
            } else {
                composer.W()
            }
            yb.z_2.a
        }
        14 -> {
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                c2.ba_2.b("Комментарий заказчику", null, 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 6, 0, 262142)
            } else {
                composer.W()
            }
            yb.z_2.a
        }
        15 -> {
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                c2.ba_2.b("Вы далеко от адреса", null, 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 6, 0, 262142)
            } else {
                composer.W()
            }
            yb.z_2.a
        }
        16 -> {
            val composer = p1 as g2.h0_2
            // Kinds 16 to 18 do no changed-bit check here and pass g2.q_2.J(1) along with the
            // composer.
            ScreenContent.render(g2.q_2.J(1), composer)
            yb.z_2.a
        }
        17 -> {
            val composer = p1 as g2.h0_2
            HomeComposables.render(g2.q_2.J(1), composer)
            yb.z_2.a
        }
        18 -> {
            val composer = p1 as g2.h0_2
            SectionContent.render(g2.q_2.J(1), composer)
            yb.z_2.a
        }

        19 -> {
            // The array order is fixed by index: state.b(), the e field of state.e's value, the
            // range ends a and b, then state.a(). q8.d_2.t receives them in that order.
            val values = arrayOfNulls<Any>(5)
            val state = p2 as c2.g4_2
            values[0] = state.b()
            values[1] = (state.e.getValue() as d2.e0_2).e
            val range = state.a
            values[2] = range.a
            values[3] = range.b
            values[4] = state.a()
            q8.d_2.t(values)
        }

        // Kinds 20 to 23 call four different methods of the same receiver with the Int from p2,
        // and p1 is ignored only in kind 24.
        20 -> (p1 as u3.p0_2).T(p2 as Int)
        21 -> (p1 as u3.p0_2).x(p2 as Int)
        22 -> (p1 as u3.p0_2).c(p2 as Int)
        23 -> (p1 as u3.p0_2).r(p2 as Int)
        24 -> (p2 as c2.c9_2).d.g.getValue() as c2.d9_2
        25 -> {
            // Kind 25 packs the h() results of c and d, then the a field, in the same way as kind
            // 19.
            val values = arrayOfNulls<Any>(3)
            val state = p2 as c2.bb_2
            values[0] = state.c.h()
            values[1] = state.d.h()
            values[2] = state.a
            q8.d_2.t(values)
        }
        26 -> {
            val acc = p1 as String
            val element = p2 as cc.f_2
            // Works as a fold step: an empty accumulator yields the element alone, so joining A
            // then B gives "A", then "A, B".
            if (acc.length == 0) element.toString() else "$acc, $element"
        }
        27 -> {
            val acc = p1 as cc.h_2
            val element = p2 as cc.f_2
            var result: cc.h_2 = element
            // Any entry with the element's key is removed first, so the element replaces it and no
            // key appears twice.
            val removed = acc.minusKey(element.getKey())
            val empty = cc.i.a
            // When nothing remains, the result is the element alone.
            if (removed !== empty) {
                val interceptorKey = cc.d_2.a
                // The entry under cc.d_2.a, if present, is lifted out and wrapped outermost around
                // the rest, so it stays on the outside however many elements are folded in.
                val interceptor = removed.get(interceptorKey) as cc.e_2?
                if (interceptor == null) {
                    result = cc.b_2(element, removed)
                } else {
                    val left = removed.minusKey(interceptorKey)
                    if (left === empty) {
                        result = cc.b_2(interceptor, result)
                    } else {
                        result = cc.b_2(interceptor, cc.b_2(element, left))
                    }
                }
            }
            result
        }
        // Kind 28 and every other kind, including negative ones, hand both operands to ArrayKt,
        // using z for 28 and r for the rest.
        28 -> ArrayKt.z(p1 as aa.y2_2, p2 as aa.y2_2)
        else -> ArrayKt.r(p1 as aa.y2_2, p2 as aa.y2_2)
    }
}
