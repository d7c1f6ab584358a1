/*
 * Supplies button and card content for composable UI, one instance per variant number, invoked
 * with a receiver, a composer and an Int of change flags. Most variants draw a fixed Russian text
 * label through label. Variants 5, 6 and 26 draw styled text inline, and 15 and 16 build a role
 * card with a title and a description. Any variant outside 0 to 28 draws "Понятно". Every branch
 * draws only when the same bit test on changed lets it, and otherwise calls composer.W.
 */
package app.ui.actions

/**
 * variant is fixed at construction, so a given instance always draws the same content on every
 * invocation.
 */
class ActionButtonContent2(val variant: Int) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // A composer or changed argument of another type throws ClassCastException here, before
        // anything is drawn.
        val composer = composerArg as g2.h0_2
        val changed = changedArg as Int
        when (variant) {
            0 -> label(composer, changed, "Отмена")
            1 -> label(composer, changed, "Куплено")
            2 -> label(composer, changed, "Отмена")
            3 -> label(composer, changed, "Приложить")
            4 -> label(composer, changed, "Отмена")
            5 -> {
                // The second argument is false only when bits 0 and 4 of changed equal exactly 16:
                // changed=16 gives false, while changed=17 or changed=0 gives true.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    c2.b6_2.b(a.a_2.s(), null, d1.b2_2.n(w2.n_2.b, 14f), 0L, composer, 432, 8)
                    // The leading space keeps this text apart from the element drawn just before
                    // it.
                    StyledText(" Где купить", null, 0L, 0L, null, (composer.k(c2.pb_2.a) as c2.ob_2).l, null, 0, composer, 6, 478)
                } else {
                    composer.W()
                }
            }
            6 -> {
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // The color comes from field w of the value looked up with composer.k, whereas
                    // plain labels pass 0L in this position.
                    StyledText("Убрать", null, (composer.k(c2.u1_2.a) as c2.t1_2).w, 0L, null, null, null, 0, composer, 6, 506)
                } else {
                    composer.W()
                }
            }
            7 -> label(composer, changed, "Сохранить")
            8 -> label(composer, changed, "Отмена")
            9 -> label(composer, changed, "Отмена")
            10 -> label(composer, changed, "Сохранить")
            11 -> label(composer, changed, "Отмена")
            12 -> label(composer, changed, "Подключиться")
            13 -> label(composer, changed, "Назад")
            14 -> label(composer, changed, "Выйти")
            // Role cards take a title and a description instead of a single label.
            15 -> roleCard(composer, changed, "Заказчик", "Я веду дела дома. Создаю задачи и приглашаю исполнителей.")
            16 -> roleCard(composer, changed, "Исполнитель", "Я выполняю задачи по приглашению заказчика.")
            17 -> label(composer, changed, "Создать мой дом")
            18 -> label(composer, changed, "Назад")
            19 -> label(composer, changed, "Сохранить")
            20 -> label(composer, changed, "Без зарплаты")
            21 -> label(composer, changed, "Сохранить")
            22 -> label(composer, changed, "Отмена")
            23 -> label(composer, changed, "Импортировать")
            24 -> label(composer, changed, "Отмена")
            25 -> label(composer, changed, "Готово")
            26 -> {
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    StyledText("Удалить всё", null, (composer.k(c2.u1_2.a) as c2.t1_2).w, 0L, null, null, null, 0, composer, 6, 506)
                } else {
                    composer.W()
                }
            }
            27 -> label(composer, changed, "Отмена")
            28 -> label(composer, changed, "OK")
            else -> label(composer, changed, "Понятно")
        }
        // Unit is returned on every path to satisfy the Any result of Function3.
        return Unit
    }

    // Draws a plain text label, or skips the group when nothing changed
    private fun label(composer: g2.h0_2, changed: Int, text: String) {
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            StyledText(text, null, 0L, 0L, null, null, null, 0, composer, 6, 510)
        } else {
            composer.W()
        }
    }

    // Emits a padded column node holding a title and a description below it
    private fun roleCard(composer: g2.h0_2, changed: Int, title: String, description: String) {
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            val modifier = w2.n_2.b
            // The 20f result is the modifier handed to w2.a_2.c, while the call between the two
            // texts uses the plain base modifier with 6f.
            val paddedModifier = d1.c_2.C(modifier, 20f)
            val measurePolicy = d1.v_2.a(d1.i.c, w2.b_2.Z, composer, 0)
            val keyHash = composer.T.hashCode()
            val localMap = composer.m()
            val materializedModifier = w2.a_2.c(composer, paddedModifier)
            val nodeFactory = w3.g_2.b
            composer.f0()
            // composer.l with nodeFactory runs only when composer.S is true; otherwise composer.p0
            // runs, and the g2.q_2 calls that follow run in both cases.
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            g2.q_2.H(composer, measurePolicy, w3.g_2.f)
            g2.q_2.H(composer, localMap, w3.g_2.e)
            g2.q_2.H(composer, keyHash, w3.g_2.g)
            g2.q_2.D(composer, w3.g_2.h)
            g2.q_2.H(composer, materializedModifier, w3.g_2.d)
            val textStylesLocal = c2.pb_2.a
            val titleStyle = (composer.k(textStylesLocal) as c2.ob_2).g
            // The title and the description read different fields, g and k, of the same value
            // looked up through textStylesLocal.
            c2.ba_2.b(title, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006)
            d1.c_2.i(composer, d1.b2_2.f(modifier, 6f))
            c2.ba_2.b(description, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.k(textStylesLocal) as c2.ob_2).k, composer, 6, 0, 131070)
            // Runs after both texts, pairing with composer.f0 above, so both texts are emitted
            // between those two calls.
            composer.q(true)
        } else {
            composer.W()
        }
    }
}
