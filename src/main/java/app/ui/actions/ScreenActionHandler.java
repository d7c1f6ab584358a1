/*
 * Holds thirty small composable bodies behind one two-argument function and picks one by index:
 * cases 0 to 28 each have their own content, and any other index falls to the default. Each body
 * casts its first argument to g2.h0_2 and its second to Integer. It draws only when composer.T
 * returns true for those changed bits, and otherwise calls composer.W. Most bodies pass a fixed
 * label to c2.ba_2.b; the others pass an icon and a description to c2.b6_2.b, or call
 * AppTexts.StyledText or LabelButton.IconLabel.
 */
package app.ui.actions;

import nc.Function2;
import yb.Unit;

public final class ScreenActionHandler implements Function2 {

    /**
     * Set at construction and never changed, so an instance always draws the same body; values
     * outside 0 to 28 go to the default case.
     */
    public final int index;

    public ScreenActionHandler(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        g2.h0_2 composer;
        int changed;
        switch (this.index) {
            case 0:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                // Only the low two bits of changed matter: 2 gives 0 and false, 3 gives 1 and
                // true, and 6 gives 0 and false again because 6 & 3 is 2.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Passes the icon from b0.d_2.q(), a content description, no modifier and
                    // colour d3.u_2.c; 3120 and 4 are passed as they are, the same pair used in
                    // cases 14 and 15.
                    c2.b6_2.b(b0.d_2.q(), "Изменить", null, d3.u_2.c, composer, 3120, 4);
                } else {
                    // Taken whenever composer.T returns false, and nothing is drawn in that pass;
                    // every case has this same fallback.
                    composer.W();
                }
                return Unit.INSTANCE;
            case 1:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // All text bodies share this call shape: only the first argument differs, and
                    // the trailing 6, 0 and 262142 are the same in each, so a new label case can
                    // copy it and change only the string.
                    c2.ba_2.b("Сумма, ₽", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 2:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    c2.ba_2.b("Пара слов (по желанию)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 3:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    c2.ba_2.b("Спасибо за выходные!", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 4:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Same label as case 9, so indices 4 and 9 produce identical output.
                    c2.ba_2.b("О себе", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 5:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    c2.ba_2.b("Имя и фамилия", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 6:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    c2.ba_2.b("Сменится везде: в заданиях, списках и чатах", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 7:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    c2.ba_2.b("Телефон", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 8:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Shows a fixed sample string; like every text case here, it passes a literal
                    // and reads no stored data.
                    c2.ba_2.b("+7 900 000-00-00", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 9:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    c2.ba_2.b("О себе", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 10:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Icon bodies with only a description pass 0L in place of a colour and the
                    // pair 48, 12; cases 22, 27 and 28 use this shape with other icons.
                    c2.b6_2.b(q8.d_2.n(), "Назад", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 11:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // The only icon body with a modifier, d1.b2_2.n(w2.n_2.b, 18); it also passes
                    // colour d3.u_2.c and the flags 3504 and 0.
                    c2.b6_2.b(k7.a0_2.z(), "Чаевые / подарок", d1.b2_2.n(w2.n_2.b, 18), d3.u_2.c, composer, 3504, 0);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 12:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Draws the currency sign through AppTexts.StyledText, with d3.u_2.c and
                    // l4.u_2.U, instead of c2.ba_2.b as the other text cases do.
                    AppTexts.StyledText("₽", null, d3.u_2.c, 0L, l4.u_2.U, null, null, 0, composer, 24966, 490);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 13:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    c2.ba_2.b("«Без оплаты» навсегда?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 14:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Uses the same icon source as case 28, a.a_2.o(), but with colour d3.u_2.c
                    // and 3120, 4 instead of 0L and 48, 12.
                    c2.b6_2.b(a.a_2.o(), "Закрыть", null, d3.u_2.c, composer, 3120, 4);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 15:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // q9.a_2.a is a static field shared by every instance, so whichever instance
                    // first reaches case 15 fills it, and later calls skip the build.
                    j3.f_2 icon = q9.a_2.a;
                    // The "open in new" icon is built once and then cached
                    if (icon == null) {
                        // The builder gets a name and 24 for each size value; the single path
                        // added below is its only content.
                        j3.e_2 builder = new j3.e_2("AutoMirrored.Outlined.OpenInNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                true, 96);
                        int defaultFillType = j3.h0_2.a;
                        d3.q0_2 fill = new d3.q0_2(d3.u_2.b);
                        a0.v1_2 path = new a0.v1_2(2, (byte) 0);
                        path.q(19.0F, 19.0F);
                        path.m(5.0F);
                        path.z(5.0F);
                        path.n(7.0F);
                        path.z(3.0F);
                        path.m(5.0F);
                        path.j(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.A(14.0F);
                        path.j(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.n(14.0F);
                        path.j(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.A(-7.0F);
                        path.n(-2.0F);
                        path.A(7.0F);
                        path.g();
                        path.q(14.0F, 3.0F);
                        path.A(2.0F);
                        path.n(3.59F);
                        path.p(-9.83F, 9.83F);
                        path.p(1.41F, 1.41F);
                        path.o(19.0F, 6.41F);
                        path.z(10.0F);
                        path.n(2.0F);
                        path.z(3.0F);
                        path.n(-7.0F);
                        path.g();
                        // Reads path.b here, so every path command above must already have been
                        // issued; the fill is d3.u_2.b and 14336 is passed as is.
                        j3.e_2.a(builder, path.b, fill, 14336);
                        icon = builder.b();
                        q9.a_2.a = icon;
                    }
                    // The cached icon and a freshly built one are drawn with the same arguments as
                    // case 0.
                    c2.b6_2.b(icon, "Открыть в другом приложении", null, d3.u_2.c, composer, 3120, 4);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 16:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    c2.ba_2.b("Код приглашения", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 17:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    c2.ba_2.b("Код", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 18:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    c2.ba_2.b("Стать и заказчиком", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 19:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    c2.ba_2.b("Название дома или объекта", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 20:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    c2.ba_2.b("Мой дом", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 21:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Goes through LabelButton.IconLabel with b0.d_2.r(), the sibling of the icon
                    // source used in case 0, and flags 48.
                    LabelButton.IconLabel(b0.d_2.r(), "Приглашения", composer, 48);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 22:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    c2.b6_2.b(c0.i.s(), "Назад", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 23:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Passes null as the content description; it is the only icon body without
                    // one.
                    c2.b6_2.b(pc.a_2.p(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 24:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    c2.ba_2.b("Новый код", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 25:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    c2.ba_2.b("Для кого (необязательно)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 26:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    c2.ba_2.b("Сантехник Иван", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 27:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    c2.b6_2.b(aa.g0_2.j(), "Скопировать", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 28:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    c2.b6_2.b(a.a_2.o(), "Удалить", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            default:
                composer = (g2.h0_2) obj;
                changed = (Integer) obj1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Reached by any index other than 0 to 28, including negative ones, and draws
                    // a fixed question label.
                    c2.ba_2.b("Отключить исполнителя?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
        }
    }
}
