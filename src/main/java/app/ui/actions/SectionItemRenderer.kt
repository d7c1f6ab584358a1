/*
 * Draws one piece of an empty-list placeholder, chosen by the fixed variant and worded for owner
 * or non-owner by isOwner. Every branch first runs the same check on changed and either draws or
 * calls c.W(). The four text branches each read a style and a colour through c.k and pass them
 * with the message to c2.ba_2.b. The gallery branch instead draws a vector icon followed by a
 * label.
 */
package app.ui.actions

/**
 * Элементы пустых состояний списков. `variant` выбирает элемент:
 * 0 — заголовок, 1 — подсказка о подключении, 2 — подсказка паспорта дома,
 * 3 — содержимое кнопки галереи, иначе — подсказка о машинах.
 * `isOwner` выбирает текст для заказчика или для исполнителя.
 */
class SectionItemRenderer(
    private val isOwner: Boolean,
    private val variant: Int,
) : Function3<Any, g2.h0_2, Int, Unit> {
    override fun invoke(scope: Any, c: g2.h0_2, changed: Int) {
        // Only 0 to 3 are matched exactly; any other value, such as 4 or -1, falls through to the
        // car hint.
        when (variant) {
            0 -> {
                // The second argument is false only when the 0x11 bits of changed are exactly 16,
                // as for changed = 16 or 48; in that case the heading is not drawn.
                if (c.T(changed and 1, (changed and 0x11) != 16)) {
                    // The heading names the other side: an owner sees the performers heading,
                    // anyone else sees the customer heading.
                    val msg = if (isOwner) "Исполнители" else "Заказчик"
                    val style = (c.k(c2.pb_2.a) as c2.ob_2).i
                    c2.ba_2.b(msg, null, (c.k(c2.u1_2.a) as c2.t1_2).a, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, style, c, 0, 0, 131066)
                } else {
                    c.W()
                }
            }
            1 -> {
                if (c.T(changed and 1, (changed and 0x11) != 16)) {
                    val msg = if (isOwner) {
                        "Пока никто не подключился. Дайте исполнителю код в «Настройки → Приглашения»."
                    } else {
                        "Вы ещё не подключены к заказчику."
                    }
                    // This hint uses style field l with colour field s, a colour it shares with
                    // the other hints, while the heading above reads colour field a.
                    val style = (c.k(c2.pb_2.a) as c2.ob_2).l
                    c2.ba_2.b(msg, null, (c.k(c2.u1_2.a) as c2.t1_2).s, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, style, c, 0, 0, 131066)
                } else {
                    c.W()
                }
            }
            2 -> {
                if (c.T(changed and 1, (changed and 0x11) != 16)) {
                    val msg = if (isOwner) {
                        "Здесь будет вся ваша техника и устройства, всё что к этому относится, а так же серийные номера, гарантийные документы и инструкции. Нажмите «+», чтобы добавить первое."
                    } else {
                        "Заказчик ещё ничего не внёс в паспорт дома."
                    }
                    // This branch alone passes a modifier, and with it 48 and 131064 instead of
                    // the 0 and 131066 used by the other text branches.
                    val style = (c.k(c2.pb_2.a) as c2.ob_2).k
                    val color = (c.k(c2.u1_2.a) as c2.t1_2).s
                    // отступ сверху 16
                    c2.ba_2.b(msg, d1.c_2.G(w2.n_2.b, 0.0f, 16.0f, 0.0f, 0.0f, 13), color, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, style, c, 48, 0, 131064)
                } else {
                    c.W()
                }
            }
            3 -> {
                if (c.T(changed and 1, (changed and 0x11) != 16)) {
                    // иконка собирается один раз и кэшируется
                    var icon = l7.q_2.h
                    if (icon == null) {
                        // The builder gets the icon name and four size values; the path commands
                        // that follow describe the shape, and the builder produces the icon only
                        // after that path is added.
                        val builder = j3.e_2("Outlined.PhotoLibrary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = d3.q0_2(d3.u_2.b)
                        val path = a0.v1_2(2, 0.toByte())
                        path.q(20.0f, 4.0f)
                        path.A(12.0f)
                        path.o(8.0f, 16.0f)
                        path.o(8.0f, 4.0f)
                        path.n(12.0f)
                        path.r(0.0f, -2.0f)
                        path.o(8.0f, 2.0f)
                        path.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.A(12.0f)
                        path.j(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.n(12.0f)
                        path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.o(22.0f, 4.0f)
                        path.j(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.g()
                        path.q(11.5f, 11.67f)
                        path.p(1.69f, 2.26f)
                        path.p(2.48f, -3.1f)
                        path.o(19.0f, 15.0f)
                        path.o(9.0f, 15.0f)
                        path.g()
                        path.q(2.0f, 6.0f)
                        path.A(14.0f)
                        path.j(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.n(14.0f)
                        path.A(-2.0f)
                        path.o(4.0f, 20.0f)
                        path.o(4.0f, 6.0f)
                        path.o(2.0f, 6.0f)
                        path.g()
                        // The path is added to the builder with its fill only after every command
                        // has been issued on it.
                        j3.e_2.a(builder, path.b, fill, 14336)
                        icon = builder.b()
                        // Because the field is read before building, every later call, from any
                        // instance and for either isOwner value, reuses this one icon.
                        l7.q_2.h = icon
                    }
                    // The label is drawn right after the icon, and its text depends only on
                    // isOwner.
                    c2.b6_2.b(icon, null, null, 0L, c, 48, 12)
                    ButtonLabels.label(if (isOwner) "  Галерея и видео" else "  Вся галерея", null, 0L, 0L, null,
                        null, null, 0, c, 0, 510)
                } else {
                    c.W()
                }
            }
            else -> {
                // The default branch mirrors the other hints: style k as in variant 2 and colour s
                // as in variants 1 and 2, with no modifier.
                if (c.T(changed and 1, (changed and 0x11) != 16)) {
                    val msg = if (isOwner) {
                        "Добавьте машину: госномер, VIN, пробег. Из карточки машины можно дать поручение водителю — заправить, помыть, отвезти в сервис."
                    } else {
                        "Заказчик ещё не добавил машины."
                    }
                    val style = (c.k(c2.pb_2.a) as c2.ob_2).k
                    c2.ba_2.b(msg, null, (c.k(c2.u1_2.a) as c2.t1_2).s, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, style, c, 0, 0, 131066)
                } else {
                    c.W()
                }
            }
        }
    }
}
