/*
 * Each instance renders one fixed piece of content chosen by classId. Most cases pass a fixed
 * Russian string to c2.ba_2.b. Twelve pass the value of a no-argument call and a Russian word to
 * c2.b6_2.b, and case 11 uses TaskLayouts.renderIconText. Every case first asks the composer's T
 * whether to run, using the low bits of the flags, and calls W instead when T returns false. The
 * instance holds no other state, so two instances with the same classId render the same thing.
 */
package app.ui.actions;

public final class ScreenContentRenderer implements nc.e_2 {
    /**
     * Cases 0 to 28 each have their own branch; any other value, negative ones too, falls to the
     * default.
     */
    public final int classId;

    public ScreenContentRenderer(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The same check opens every branch: flags 2 give T(0, false) and flags 7 give T(1, true),
        // because 7 & 1 is 1 and 7 & 3 is 3, not 2.
        switch (this.classId) {
            // Cases 0 to 5 are field captions: "Имя" (name), "Адрес" (address), "Этаж" (floor),
            // "Домофон" (intercom), a phone for messaging and an email for the report.
            case 0:
                g2.h0_2 composer = (g2.h0_2) obj;
                if (composer.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    // To change a caption, edit only the string; the composer and the trailing
                    // constants 6, 0 and 262142 are the same in every c2.ba_2.b branch.
                    c2.ba_2.b("Имя", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return yb.z_2.a;
            case 1:
                g2.h0_2 composer2 = (g2.h0_2) obj;
                if (composer2.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.ba_2.b("Адрес", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.W();
                }
                return yb.z_2.a;
            case 2:
                g2.h0_2 composer3 = (g2.h0_2) obj;
                if (composer3.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.ba_2.b("Этаж", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.W();
                }
                return yb.z_2.a;
            case 3:
                g2.h0_2 composer4 = (g2.h0_2) obj;
                if (composer4.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.ba_2.b("Домофон", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.W();
                }
                return yb.z_2.a;
            case 4:
                g2.h0_2 composer5 = (g2.h0_2) obj;
                if (composer5.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.ba_2.b("Телефон (для мессенджера)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.W();
                }
                return yb.z_2.a;
            case 5:
                g2.h0_2 composer6 = (g2.h0_2) obj;
                if (composer6.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.ba_2.b("Почта (для отчёта)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.W();
                }
                return yb.z_2.a;
            // Cases 6, 13 and 18 are identical, with q8.d_2.n() and "Назад" (back); case 28 shows
            // the same word with c0.i.s() instead, so a change to one back branch must be repeated
            // in the others.
            case 6:
                g2.h0_2 composer7 = (g2.h0_2) obj;
                if (composer7.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.b6_2.b(q8.d_2.n(), "Назад", null, 0L, composer7, 48, 12);
                } else {
                    composer7.W();
                }
                return yb.z_2.a;
            // Case 7 pairs pc.a_2.p() with "Новый клиент" (new client), while case 8 passes the
            // same words as plain text through c2.ba_2.b.
            case 7:
                g2.h0_2 composer8 = (g2.h0_2) obj;
                if (composer8.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.b6_2.b(pc.a_2.p(), "Новый клиент", null, 0L, composer8, 48, 12);
                } else {
                    composer8.W();
                }
                return yb.z_2.a;
            case 8:
                g2.h0_2 composer9 = (g2.h0_2) obj;
                if (composer9.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.ba_2.b("Новый клиент", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.W();
                }
                return yb.z_2.a;
            // Cases 9 and 10 pass two fixed literals, a caption and an identifier; neither depends
            // on any stored state or on the flags.
            case 9:
                g2.h0_2 composer10 = (g2.h0_2) obj;
                if (composer10.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.ba_2.b("Fixy-ID", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.W();
                }
                return yb.z_2.a;
            case 10:
                g2.h0_2 composer11 = (g2.h0_2) obj;
                if (composer11.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.ba_2.b("FX-7K3M9Q", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.W();
                }
                return yb.z_2.a;
            // Case 11 is the only branch that uses TaskLayouts.renderIconText, with pc.a_2.v() and
            // "Подписки и сроки" (subscriptions and deadlines), passing 48 after the composer.
            case 11:
                g2.h0_2 composer12 = (g2.h0_2) obj;
                if (composer12.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    TaskLayouts.renderIconText(pc.a_2.v(), "Подписки и сроки", composer12, 48);
                } else {
                    composer12.W();
                }
                return yb.z_2.a;
            // Case 12 reuses the pc.a_2.p() value of case 7, this time with "Добавить срок" (add a
            // deadline).
            case 12:
                g2.h0_2 composer13 = (g2.h0_2) obj;
                if (composer13.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.b6_2.b(pc.a_2.p(), "Добавить срок", null, 0L, composer13, 48, 12);
                } else {
                    composer13.W();
                }
                return yb.z_2.a;
            case 13:
                g2.h0_2 composer14 = (g2.h0_2) obj;
                if (composer14.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.b6_2.b(q8.d_2.n(), "Назад", null, 0L, composer14, 48, 12);
                } else {
                    composer14.W();
                }
                return yb.z_2.a;
            // Cases 14 and 20 are the same "Удалить" (delete) with c0.i.u(). Unlike the branches
            // that end in 12, they pass the long w read from composer.k(c2.u1_2.a) and end with 4.
            case 14:
                g2.h0_2 composer15 = (g2.h0_2) obj;
                if (composer15.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.b6_2.b(c0.i.u(), "Удалить", null, ((c2.t1_2) composer15.k(c2.u1_2.a)).w, composer15, 48, 4);
                } else {
                    composer15.W();
                }
                return yb.z_2.a;
            // Cases 15 and 16 are the question "delete the deadline?" and its note that the
            // documents stay in the home's archive.
            case 15:
                g2.h0_2 composer16 = (g2.h0_2) obj;
                if (composer16.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.ba_2.b("Удалить срок?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.W();
                }
                return yb.z_2.a;
            case 16:
                g2.h0_2 composer17 = (g2.h0_2) obj;
                if (composer17.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.ba_2.b("Документы останутся в архиве дома.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.W();
                }
                return yb.z_2.a;
            // Case 17 alone passes a third argument, d1.b2_2.n(w2.n_2.b, 20). It also takes the
            // long s from the same composer lookup and passes 432 where the other branches pass
            // 48.
            case 17:
                g2.h0_2 composer18 = (g2.h0_2) obj;
                if (composer18.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    j3.f_2 icon = b0.d_2.q();
                    long color = ((c2.t1_2) composer18.k(c2.u1_2.a)).s;
                    c2.b6_2.b(icon, "Изменить", d1.b2_2.n(w2.n_2.b, 20), color, composer18, 432, 0);
                } else {
                    composer18.W();
                }
                return yb.z_2.a;
            case 18:
                g2.h0_2 composer19 = (g2.h0_2) obj;
                if (composer19.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.b6_2.b(q8.d_2.n(), "Назад", null, 0L, composer19, 48, 12);
                } else {
                    composer19.W();
                }
                return yb.z_2.a;
            // Case 19 is "Отправить исполнителю" (send to the assignee) with q9.b_2.l(), taking
            // the long a from the composer lookup.
            case 19:
                g2.h0_2 composer20 = (g2.h0_2) obj;
                if (composer20.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.b6_2.b(q9.b_2.l(), "Отправить исполнителю", null, ((c2.t1_2) composer20.k(c2.u1_2.a)).a, composer20, 48, 4);
                } else {
                    composer20.W();
                }
                return yb.z_2.a;
            // Same content as case 14, but a separate branch, so an edit to one delete branch does
            // not carry over to the other.
            case 20:
                g2.h0_2 composer21 = (g2.h0_2) obj;
                if (composer21.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.b6_2.b(c0.i.u(), "Удалить", null, ((c2.t1_2) composer21.k(c2.u1_2.a)).w, composer21, 48, 4);
                } else {
                    composer21.W();
                }
                return yb.z_2.a;
            // Cases 21 to 25 are form texts. Case 21 says work is counted by visit time, so only
            // materials go here. Case 22 is the current mileage in km, 23 a note that it is
            // written to the car's card, 24 "what was done" and 25 an example hint.
            case 21:
                g2.h0_2 composer22 = (g2.h0_2) obj;
                if (composer22.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.ba_2.b("Работа считается по времени визита — сюда только материалы.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.W();
                }
                return yb.z_2.a;
            case 22:
                g2.h0_2 composer23 = (g2.h0_2) obj;
                if (composer23.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.ba_2.b("Пробег сейчас, км", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.W();
                }
                return yb.z_2.a;
            case 23:
                g2.h0_2 composer24 = (g2.h0_2) obj;
                if (composer24.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.ba_2.b("Запишется в карточку машины", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.W();
                }
                return yb.z_2.a;
            case 24:
                g2.h0_2 composer25 = (g2.h0_2) obj;
                if (composer25.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.ba_2.b("Что было сделано", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.W();
                }
                return yb.z_2.a;
            case 25:
                g2.h0_2 composer26 = (g2.h0_2) obj;
                if (composer26.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.ba_2.b("Например: заменил фильтр, промыл картридж, купил в Леруа", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.W();
                }
                return yb.z_2.a;
            // Case 26 and the default both use a.a_2.o(), with "Удалить" (delete) and "Очистить"
            // (clear) respectively, and the same constants 48 and 12.
            case 26:
                g2.h0_2 composer27 = (g2.h0_2) obj;
                if (composer27.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.b6_2.b(a.a_2.o(), "Удалить", null, 0L, composer27, 48, 12);
                } else {
                    composer27.W();
                }
                return yb.z_2.a;
            // Case 27 is the caption "Что добавить или изменить" (what to add or change).
            case 27:
                g2.h0_2 composer28 = (g2.h0_2) obj;
                if (composer28.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.ba_2.b("Что добавить или изменить", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.W();
                }
                return yb.z_2.a;
            // Uses c0.i.s() rather than the q8.d_2.n() of cases 6, 13 and 18, though the word
            // "Назад" is the same.
            case 28:
                g2.h0_2 composer29 = (g2.h0_2) obj;
                if (composer29.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.b6_2.b(c0.i.s(), "Назад", null, 0L, composer29, 48, 12);
                } else {
                    composer29.W();
                }
                return yb.z_2.a;
            // Reached by every classId above 28 or below 0, so a new case added after 28 must get
            // its own label before this one.
            default:
                g2.h0_2 composer30 = (g2.h0_2) obj;
                if (composer30.T(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    c2.b6_2.b(a.a_2.o(), "Очистить", null, 0L, composer30, 48, 12);
                } else {
                    composer30.W();
                }
                return yb.z_2.a;
        }
    }
}
