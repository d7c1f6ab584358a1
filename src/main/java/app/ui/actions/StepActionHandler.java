/*
 * Renders one of 30 fixed content blocks, chosen by the selector passed to the constructor: text
 * strings, icon and description pairs, and two vector icons that are built on first use and kept
 * in static fields. The object serves as a two-argument function. invoke casts its first argument
 * to Composer and its second to Integer, and uses bits of that integer as arguments to composer.T.
 * When T returns true the branch emits its content; otherwise it calls composer.W(). Either way it
 * returns Unit.a. Content goes out through c2.ba_2.b with a string, c2.b6_2.b with an image value
 * and optional description, or LabelButton.c in two cases.
 */
package app.ui.actions;

import runtime.Composer;
import nc.Function2;
import yb.Unit;

/**
 * Small composable content blocks (labels and icons), chosen by index.
 */
public final class StepActionHandler implements Function2 {
    /**
     * Set once in the constructor and never changed, so each instance always takes the same switch
     * branch. Values 0 to 28 select a numbered case, and any other value, negative ones included,
     * falls to the default branch.
     */
    private final int selector;

    /**
     * No range check is done here; an out-of-range selector is accepted and later handled by the
     * default branch of invoke.
     */
    public StepActionHandler(int selector) {
        this.selector = selector;
    }

    /**
     * Requires o to be a Composer and o1 a non-null Integer. A wrong type throws
     * ClassCastException at the cast, and a null o1 throws NullPointerException when unboxed.
     * Every branch returns Unit.a, so the result carries nothing beyond completion.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        int selector = this.selector;
        // Fetched once before the switch so that every branch returns this same value.
        Object unit = Unit.a;
        // Always false, so each "? true : no" below reduces to the plain comparison; case 14
        // writes the comparison directly and behaves the same.
        boolean no = false;
        switch (selector) {
            case 0: {
                Composer composer = (Composer) o;
                // The gate passes two values derived from o1 to composer.T: bit 0, and whether the
                // low two bits are not exactly 2. For o1 = 3 that gives (1, true). For o1 = 2 it
                // gives (0, false). For o1 = 6, 6 & 3 = 2, so it gives (0, false) again. Every
                // case below repeats this exact gate, so a change to it must be made in all 30
                // branches.
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // The trailing integers 6, 0 and 262142 are the same in every c2.ba_2.b call
                    // in this class. Only the leading string differs between the text cases.
                    c2.ba_2.b("Что сделано, что осталось", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // The else path emits no content of its own, and control still reaches the
                    // return of Unit.a below.
                    composer.W();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Same call shape as case 0, with only the string changed.
                    c2.ba_2.b("Новый шаг", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    c2.ba_2.b("Что сделать", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Same text call again; the cases differ only in the literal passed first.
                    c2.ba_2.b("Например: перекрыть воду", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Cases 4 and 25 use LabelButton.c with a value from a static accessor, a
                    // label string and the constant 48, instead of the text call.
                    LabelButton.c(p8.g_2.q(), "Задание", composer, 48);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Same text call with a longer sentence. Nothing here wraps or shortens it
                    // beyond what c2.ba_2.b does with the remaining default arguments.
                    c2.ba_2.b("Заказчик увидит его и сможет принять или отклонить.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Cases 6, 26 and 28 make this identical call, so editing only one of them
                    // makes the three diverge.
                    c2.b6_2.b(q8.d_2.n(), "Назад", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    c2.ba_2.b("Передать заказ", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    c2.ba_2.b("История заказа в PDF", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Reads the static field pc.a_2.g. It is null until the first run of this
                    // branch stores the built icon there.
                    j3.ImageVector moreVert =
                        pc.a_2.g;
                    // Build the icon once and cache it for later calls
                    if (moreVert == null) {
                        // The builder gets a name string and four 24.0f values. Case 14 uses the
                        // same numeric arguments for its own icon.
                        j3.e_2 builder = new j3.e_2("Outlined.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint =
                            j3.h0_2.a;
                        d3.SolidColor brush = new d3.SolidColor(d3.u_2.b);
                        // The path is written as three groups of calls, beginning at the
                        // coordinate pairs (12, 8), (12, 10) and (12, 16). The second and third
                        // groups use identical relative values and differ only in their starting
                        // pair, while the first group's values have the opposite signs.
                        a0.v1_2 pathBuilder = a0.e_2.g(12.0f, 8.0f);
                        pathBuilder.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.v(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.v(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.v(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.g();
                        pathBuilder.q(12.0f, 10.0f);
                        pathBuilder.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.v(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.v(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.v(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.g();
                        pathBuilder.q(12.0f, 16.0f);
                        pathBuilder.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.v(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.v(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.v(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.g();
                        // Path and brush are handed to the builder before builder.b() is called.
                        // The result is stored in pc.a_2.g so that later runs skip the whole
                        // construction.
                        j3.e_2.a(builder, pathBuilder.b, brush, 14336);
                        moreVert = builder.b();
                        // A static field, so the icon built here is shared by every instance whose
                        // selector is 9, not just this one.
                        pc.a_2.g = moreVert;
                    }
                    // Passes the cached or freshly built icon with a description and the constants
                    // 48 and 12. Most c2.b6_2.b calls in this class end with this same pair; only
                    // case 11 differs.
                    c2.b6_2.b(moreVert, "Ещё", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    c2.ba_2.b("Копировать текст", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Unlike the other icon calls, this one passes field w in the fourth slot
                    // where the others pass 0L, and 4 instead of 12 as the last argument. Field w
                    // comes from the object returned by composer.k(c2.u1_2.a), cast to c2.t1_2,
                    // and the cast throws if that object has another type.
                    c2.b6_2.b(c0.i.u(), "Удалить", null, ((c2.t1_2) composer.k(c2.u1_2.a)).w, composer, 48, 4);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Passes null in the description slot; cases 14 and 16 do the same, while the
                    // other icon calls pass a string there.
                    c2.b6_2.b(aa.g0_2.j(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Plain text case, same argument pattern as case 0.
                    c2.ba_2.b("Повторить задание", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2)) {
                    // Same build-once pattern as case 9, but cached in c0.i.i_2. Building happens
                    // only while that field is null.
                    j3.ImageVector replayIcon =
                        c0.i.i_2;
                    // Build the icon once and cache it for later calls
                    if (replayIcon == null) {
                        j3.e_2 builder = new j3.e_2("Outlined.Replay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint =
                            j3.h0_2.a;
                        d3.SolidColor brush = new d3.SolidColor(d3.u_2.b);
                        // Here the path builder is constructed directly with the arguments 2 and
                        // (byte) 0, instead of through a0.e_2.g as in case 9. Its first call is
                        // given the pair (12, 5).
                        a0.v1_2 pathBuilder = new a0.v1_2(2, (byte) 0);
                        pathBuilder.q(12.0f, 5.0f);
                        pathBuilder.z(1.0f);
                        pathBuilder.o(7.0f, 6.0f);
                        pathBuilder.p(5.0f, 5.0f);
                        pathBuilder.z(7.0f);
                        pathBuilder.j(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                        pathBuilder.v(-2.69f, 6.0f, -6.0f, 6.0f);
                        pathBuilder.v(-6.0f, -2.69f, -6.0f, -6.0f);
                        pathBuilder.m(4.0f);
                        pathBuilder.j(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                        pathBuilder.v(8.0f, -3.58f, 8.0f, -8.0f);
                        pathBuilder.u(16.42f, 5.0f, 12.0f, 5.0f);
                        pathBuilder.g();
                        // Same final steps as case 9: the path and brush go into the builder
                        // before builder.b() produces the icon.
                        j3.e_2.a(builder, pathBuilder.b, brush, 14336);
                        replayIcon = builder.b();
                        // Stored so that every later invocation with selector 14 reuses this
                        // instance.
                        c0.i.i_2 = replayIcon;
                    }
                    // No description is passed, matching cases 12 and 16.
                    c2.b6_2.b(replayIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Plain text case; only the literal differs from the other text cases.
                    c2.ba_2.b("Экспорт в PDF", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Icon call with a null description and the common 48, 12 trailing pair.
                    c2.b6_2.b(p8.g_2.t(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Icon with a description string and the common trailing pair.
                    c2.b6_2.b(b0.d_2.q(), "Изменить", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Plain text case.
                    c2.ba_2.b("Предложение отправлено", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    c2.ba_2.b("Чаевые", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Plain text case, same pattern as the others.
                    c2.ba_2.b("Сумма", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    c2.ba_2.b("Пара слов (необязательно)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Plain text case; the string is passed whole, with no formatting or
                    // substitution applied here.
                    c2.ba_2.b("Спасибо, всё аккуратно!", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    c2.ba_2.b("Вышла новая версия", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Plain text case.
                    c2.ba_2.b("Обновления", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Same LabelButton.c form as case 4, differing only in the value source and
                    // the label.
                    LabelButton.c(t7.f_2.o(), "Авто", composer, 48);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    c2.b6_2.b(q8.d_2.n(), "Назад", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Icon call with a description, taking its value from pc.a_2.p(). That is a
                    // different member of the class whose field g holds the case 9 cache.
                    c2.b6_2.b(pc.a_2.p(), "Добавить машину", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Identical to cases 6 and 26.
                    c2.b6_2.b(q8.d_2.n(), "Назад", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return unit;
            }
            // Reached for every selector outside 0 to 28. Adding a case for any such value changes
            // what instances built with it render.
            default: {
                Composer composer = (Composer) o;
                if (composer.T(((Integer) o1).intValue() & 1, (((Integer) o1).intValue() & 3) != 2 ? true : no)) {
                    // Icon call with a description string and the common 48, 12 trailing pair,
                    // gated like every other branch.
                    c2.b6_2.b(q9.b_2.l(), "Отправить исполнителю", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return unit;
            }
        }
    }
}
