/*
 * Supplies the content for many small labelled slots (titles, prompts, field labels, icons and one
 * settings row) of a shopping-list interface, all from one class. Each instance holds a fixed
 * index, and invoke switches on it to choose what to render. Every branch first casts the two
 * untyped arguments to the composer and an int flag word. It then asks the composer, through T,
 * whether to draw; if not, it calls W instead. Three branches build a vector icon on first use and
 * keep it in a static field, so later instances reuse the same object.
 */
package app.ui.actions;

/**
 * One class covers every slot kind, so a caller needs only an index to get a ready content object.
 * The two-argument invoke is the single entry point; the private helpers are reached only through
 * it.
 */
public final class ShoppingListContent implements nc.e_2 {
    /**
     * Final and set once, so an instance always renders the same slot. Values 0 to 28 have their
     * own branch, and every other int, negative ones included, falls to the default branch.
     */
    public final int screenIndex;

    /**
     * Does no range check, so an out-of-range index is accepted here and only shows up later as
     * the default label.
     */
    public ShoppingListContent(int i) {
        this.screenIndex = i;
    }

    /**
     * Reached from invoke for index 28. Like the other helpers, it repeats the per-case gating
     * pattern instead of sharing code with the inline cases.
     */
    private final Object startOverTitle(Object composerArg, Object changedArg) {
        // Both casts throw ClassCastException on a wrong argument type, and unboxing a null
        // changedArg throws NullPointerException, so callers must pass a composer and a non-null
        // Integer.
        g2.h0_2 $composer = (g2.h0_2) composerArg;
        int changed = (Integer) changedArg;
        // T receives the low bit of changed, plus whether the low two bits differ from 2. For
        // changed = 2, the second argument is false (2 & 3 == 2), and for changed = 3 or 0 it is
        // true. Drawing happens only when T returns true.
        if ($composer.T(changed & 1, (changed & 3) != 2)) {
            // The text asks whether to start over from scratch. The trailing literals are the same
            // as in most text calls in this class, so this label should be styled like its
            // neighbours.
            c2.ba_2.b("Начать с нуля?", null, 0L, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
        } else {
            // The else branch calls W, so each call takes exactly one of the two paths, drawing or
            // W, and never both.
            $composer.W();
        }
        // Every branch in this class returns this same shared object, so callers get no per-slot
        // result value.
        return yb.z_2.a;
    }

    /**
     * Reached for index 24. Unlike the other helpers, it draws no text of its own and hands an
     * existing content object to another call.
     */
    private final Object compactButton(Object composerArg, Object changedArg) {
        g2.h0_2 $composer = (g2.h0_2) composerArg;
        int changed = (Integer) changedArg;
        if ($composer.T(changed & 1, (changed & 3) != 2)) {
            // Built fresh on each drawing pass from the literals 0 and 14. It goes in as the sixth
            // argument of the call below.
            d1.g0_2 padding = d1.c_2.j(0, 14);
            // ActionContents.buttonContent is passed as the content, so what this button shows
            // comes from that static field, not from this class.
            c2.q_2.c(ActionContents.buttonContent, null, null, null, 0.0F, padding, null, $composer, 6, 222);
        } else {
            $composer.W();
        }
        return yb.z_2.a;
    }

    /**
     * Reached for index 25. It gives the title for importing from a file, and index 26 holds the
     * matching warning body.
     */
    private final Object importTitle(Object composerArg, Object changedArg) {
        g2.h0_2 $composer = (g2.h0_2) composerArg;
        int changed = (Integer) changedArg;
        if ($composer.T(changed & 1, (changed & 3) != 2)) {
            c2.ba_2.b("Импорт из файла", null, 0L, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
        } else {
            $composer.W();
        }
        return yb.z_2.a;
    }

    /**
     * Reached for index 26. It draws a multi-line body that explains the import goes into a new
     * home, leaves the current homes unchanged and then switches the app to the new home.
     */
    private final Object importWarning(Object composerArg, Object changedArg) {
        g2.h0_2 $composer = (g2.h0_2) composerArg;
        int changed = (Integer) changedArg;
        if ($composer.T(changed & 1, (changed & 3) != 2)) {
            // The embedded \n breaks make up the paragraph layout of the message. This is the only
            // text call here that passes 0 rather than 6 in the argument just after the composer.
            c2.ba_2.b("Файл будет загружен в НОВЫЙ дом.\nТекущие дома не изменятся.\n\nПосле импорта приложение переключится на новый дом.\n\nПродолжить?",
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
        } else {
            $composer.W();
        }
        return yb.z_2.a;
    }

    /**
     * Reached for index 27. It holds only the notifications title, drawn the same way as the other
     * plain text labels.
     */
    private final Object notificationsTitle(Object composerArg, Object changedArg) {
        g2.h0_2 $composer = (g2.h0_2) composerArg;
        int changed = (Integer) changedArg;
        if ($composer.T(changed & 1, (changed & 3) != 2)) {
            c2.ba_2.b("Уведомления", null, 0L, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
        } else {
            $composer.W();
        }
        return yb.z_2.a;
    }

    // screenIndex picks which composable slot content this instance renders
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Copies the field into a local before the switch. The value is final, so this changes
        // nothing about which branch runs.
        int screenIndex = this.screenIndex;
        // Shared by the cases that size an icon. Each one pairs it with its own literal (16, 18 or
        // 20) inside d1.b2_2.n, instead of passing a stored, pre-sized value.
        w2.n_2 modifier = w2.n_2.b;
        yb.z_2 unit = yb.z_2.a;
        // Always false, so the conditional expressions below give the same value as the plain
        // comparison in case 20 and the helpers.
        boolean falseFlag = false;
        // Cases 0 to 23 are written inline and 24 to 28 delegate to private helpers. Moving a case
        // between the two forms does not change behaviour, as long as the gating pattern and the
        // returned unit stay the same.
        switch (screenIndex) {
            case 0:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Evaluates to (changed & 3) != 2 because falseFlag is false. For example,
                    // changed = 6 gives 6 & 3 = 2, so false; changed = 7 gives 3, so true.
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        // Adds an item: the icon comes from pc.a_2.p() and the description is the
                        // visible text. No size modifier is passed (null), unlike cases 2, 4, 20,
                        // 21 and 23.
                        c2.b6_2.b(pc.a_2.p(),
                                "Добавить пункт", null,
                                0L, $composer, 48, 12);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 1:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        // A plain text label for the note field, drawn the same way as the other
                        // single-line titles.
                        c2.ba_2.b("Примечание", null, 0L, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 2:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        // Called again on every drawing pass; this case does not cache the icon in
                        // a field, unlike cases 6, 20 and 23.
                        j3.f_2 icon = y.c_2.p();
                        // The tint is read from the value that the composer returns for c2.u1_2.a,
                        // cast to c2.t1_2, and its field a is taken. So the route icon follows
                        // that object instead of using a fixed colour.
                        long tint = ((c2.t1_2) $composer.k(c2.u1_2.a)).a;
                        // The route icon is sized with the literal 18 and given the tint read just
                        // above, so it passes 432 and 0, where case 0, which has no modifier,
                        // passes 48 and 12.
                        c2.b6_2.b(icon, "Маршрут", d1.b2_2.n(modifier, 18), tint, $composer, 432, 0);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 3:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        c2.ba_2.b("Сколько заплатили",
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 4:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        // Case 4 (edit address) and case 5 (edit) both take their icon from
                        // b0.d_2.q(). Only case 4 adds a size of 16, so the two differ just in
                        // size and description.
                        c2.b6_2.b(b0.d_2.q(),
                                "Изменить адрес",
                                d1.b2_2.n(modifier, 16), 0L, $composer, 432, 8);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 5:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        // Same icon source as case 4 but with no size modifier, so it falls back
                        // to the trailing arguments 48 and 12 used by the other unsized icons.
                        c2.b6_2.b(b0.d_2.q(), "Изменить", null, 0L, $composer, 48, 12);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 6:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        // The undo icon is cached in the static field qb.j_2.a. The first drawing
                        // pass finds null and builds it, and every later pass, in any instance,
                        // reuses the stored object.
                        j3.f_2 icon = qb.j_2.a;
                        if (icon == null) {
                            // The builder gets the name "AutoMirrored.Outlined.Undo", a 24 by 24
                            // size, and true in the eighth position. In the search and settings
                            // builders, which are not mirrored, that position is false.
                            j3.e_2 builder = new j3.e_2("AutoMirrored.Outlined.Undo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    true, 96);
                            int defaultFillType = j3.h0_2.a;
                            // One fill object is created per build, and it is used only for this
                            // single path.
                            d3.q0_2 fill = new d3.q0_2(d3.u_2.b);
                            // The path starts from a0.e_2.g with a fixed start point. Each literal
                            // after that is a point of the undo arrow, so changing any of them
                            // reshapes the icon everywhere it is reused.
                            a0.v1_2 path = a0.e_2.g(12.5F, 8.0F);
                            path.j(-2.65F, 0.0F, -5.05F, 0.99F, -6.9F, 2.6F);
                            path.o(2.0F, 7.0F);
                            path.A(9.0F);
                            path.n(9.0F);
                            path.p(-3.62F, -3.62F);
                            path.j(1.39F, -1.16F, 3.16F, -1.88F, 5.12F, -1.88F);
                            path.j(3.54F, 0.0F, 6.55F, 2.31F, 7.6F, 5.5F);
                            path.p(2.37F, -0.78F);
                            path.i(21.08F, 11.03F, 17.15F, 8.0F, 12.5F, 8.0F);
                            path.g();
                            // Adds the finished path, its fill and the flag 14336 to the builder
                            // before builder.b() produces the icon. That order matters: calling b
                            // first would leave the path out.
                            j3.e_2.a(builder, path.b, fill, 14336);
                            icon = builder.b();
                            // Storing the result makes the null check above true only once. After
                            // this, the whole building block is skipped for the life of the static
                            // field.
                            qb.j_2.a = icon;
                        }
                        // The description is the word for "return", given to the cached undo icon
                        // without a size modifier.
                        c2.b6_2.b(icon, "Вернуть", null, 0L, $composer, 48, 12);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 7:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        // Here the tint comes from field w of the same c2.t1_2 object that case 2
                        // reads field a from, so the remove icon and the route icon can differ in
                        // colour.
                        c2.b6_2.b(c0.i.u(), "Убрать", null,
                                ((c2.t1_2) $composer.k(c2.u1_2.a)).w, $composer, 48, 4);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 8:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        // The label for where to buy an item, drawn as plain text.
                        c2.ba_2.b("Где купить", null, 0L, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 9:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        // Case 9 asks whether to remove the receipt, and case 10 gives the
                        // explanation that the receipt photo will be deleted from this item. The
                        // two labels are probably shown together.
                        c2.ba_2.b("Убрать чек?", null, 0L, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 10:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        // A single sentence, drawn with the same trailing arguments as the shorter
                        // titles.
                        c2.ba_2.b("Снимок чека удалится из этого пункта.",
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 11:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        // The prompt for what needs to be bought. It is plain text, like the other
                        // input labels in cases 12, 13, 15 to 19 and 22.
                        c2.ba_2.b("Что нужно купить",
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 12:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        // Case 12 labels quantity and case 13 labels price per piece. A form that
                        // multiplies the two would use both labels, but this class itself does no
                        // calculation.
                        c2.ba_2.b("Количество", null, 0L, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 13:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        c2.ba_2.b("Цена за шт.", null, 0L, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 14:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        // Calls IconLabel.show with the icon from b0.d_2.u() and the question "who
                        // are you", instead of the two separate icon and text calls used in case
                        // 23.
                        IconLabel.show(b0.d_2.u(), "Кто вы?", $composer, 48);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 15:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        // Cases 15 and 17 both pass the same "name" text with the same arguments,
                        // so their output is the same. Changing one does not change the other.
                        c2.ba_2.b("Имя", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, $composer, 6, 0, 262142);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 16:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        // The label for a code, while case 18 is the longer prompt for an optional
                        // invitation code.
                        c2.ba_2.b("Код", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, $composer, 6, 0, 262142);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 17:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        c2.ba_2.b("Имя", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, $composer, 6, 0, 262142);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 18:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        c2.ba_2.b("Код приглашения, если есть",
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 19:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        c2.ba_2.b("Сумма одной выплаты, \u20bd",
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 20:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Uses the plain comparison instead of the falseFlag form; the value is the
                    // same.
                    if ($composer.T(changed & 1, (changed & 3) != 2)) {
                        // The search icon is cached in pc.a_2.i_2 with the same build-once, store,
                        // then reuse pattern as the undo icon.
                        j3.f_2 icon = pc.a_2.i_2;
                        if (icon == null) {
                            j3.e_2 builder = new j3.e_2("Outlined.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = j3.h0_2.a;
                            d3.q0_2 fill = new d3.q0_2(d3.u_2.b);
                            // Unlike the undo and settings icons, this path is made with a
                            // constructor and its start point is set by the q call that follows.
                            // The result is still a path object that the builder accepts.
                            a0.v1_2 path = new a0.v1_2(2, (byte) 0);
                            path.q(15.5F, 14.0F);
                            path.n(-0.79F);
                            path.p(-0.28F, -0.27F);
                            path.i(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                            path.i(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                            path.u(3.0F, 5.91F, 3.0F, 9.5F);
                            path.u(5.91F, 16.0F, 9.5F, 16.0F);
                            path.j(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                            path.p(0.27F, 0.28F);
                            path.A(0.79F);
                            path.p(5.0F, 4.99F);
                            path.o(20.49F, 19.0F);
                            path.p(-4.99F, -5.0F);
                            // Two closed sub-paths make up the glyph: the outer outline with its
                            // handle, and the inner circle that starts at the second q call.
                            path.g();
                            path.q(9.5F, 14.0F);
                            path.i(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                            path.u(7.01F, 5.0F, 9.5F, 5.0F);
                            path.u(14.0F, 7.01F, 14.0F, 9.5F);
                            path.u(11.99F, 14.0F, 9.5F, 14.0F);
                            path.g();
                            j3.e_2.a(builder, path.b, fill, 14336);
                            icon = builder.b();
                            pc.a_2.i_2 = icon;
                        }
                        // The search icon is passed a null description, as is the settings icon in
                        // case 23. Both have a size modifier of 20.
                        c2.b6_2.b(icon, null, d1.b2_2.n(modifier, 20), 0L, $composer, 432, 8);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 21:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        // The clear action uses the icon from a.a_2.o(), a size of 18 and the
                        // default 0L tint, unlike case 2, which reads its tint from the composer.
                        c2.b6_2.b(a.a_2.o(), "Очистить", d1.b2_2.n(modifier, 18), 0L,
                                $composer, 432, 8);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 22:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        // The label for sections, drawn as plain text with the usual trailing
                        // arguments.
                        c2.ba_2.b("Разделы", null, 0L, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 23:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        // settings row: icon, spacer and title
                        w2.h_2 verticalAlignment = w2.b_2.X;
                        // The layout policy is built from d1.i.a and the vertical alignment
                        // w2.b_2.X. The composer and the flag 48 are passed too, so it is obtained
                        // on each drawing pass.
                        d1.x1_2 rowPolicy = d1.v1_2.a(d1.i.a, verticalAlignment, $composer, 48);
                        // Long.hashCode folds the long field T into an int as (int)(v ^ (v >>>
                        // 32)). For example, v = 5 gives 5, and v = 1L << 32 gives 1.
                        int hashCode = Long.hashCode($composer.T);
                        g2.o1_2 locals = $composer.m();
                        w2.q_2 rowModifier = w2.a_2.c($composer, modifier);
                        w3.f_2 nodeFactory = w3.g_2.b;
                        // The calls from f0 down to q(true) further on all sit in the same drawing
                        // branch. Any early return or new branch added between them must still
                        // reach q(true) on every path.
                        $composer.f0();
                        // The S flag decides between calling l with the node factory and calling
                        // p0. Exactly one of the two runs before the H calls below.
                        if ($composer.S) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.p0();
                        }
                        // The policy, the locals, the hash and the modifier are each passed to
                        // g2.q_2.H together with their own w3.g_2 key, and D takes key h. Keep
                        // each value with its key when reordering these lines.
                        g2.q_2.H($composer, rowPolicy, w3.g_2.f);
                        g2.q_2.H($composer, locals, w3.g_2.e);
                        g2.q_2.H($composer, hashCode, w3.g_2.g);
                        g2.q_2.D($composer, w3.g_2.h);
                        g2.q_2.H($composer, rowModifier, w3.g_2.d);
                        // The settings icon is cached in t7.f_2.i_2 and built only when that field
                        // is null, the same as the other cached icons.
                        j3.f_2 icon = t7.f_2.i_2;
                        if (icon == null) {
                            j3.e_2 builder = new j3.e_2("Outlined.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = j3.h0_2.a;
                            d3.q0_2 fill = new d3.q0_2(d3.u_2.b);
                            // The path has four closed sub-paths, each ending in a g call: the
                            // outer gear, its inner outline, and two concentric circles centred at
                            // 12, 12 with radius 4 and radius 2.
                            a0.v1_2 path = a0.e_2.g(19.43F, 12.98F);
                            path.j(0.04F, -0.32F, 0.07F, -0.64F, 0.07F, -0.98F);
                            path.j(0.0F, -0.34F, -0.03F, -0.66F, -0.07F, -0.98F);
                            path.p(2.11F, -1.65F);
                            path.j(0.19F, -0.15F, 0.24F, -0.42F, 0.12F, -0.64F);
                            path.p(-2.0F, -3.46F);
                            path.j(-0.09F, -0.16F, -0.26F, -0.25F, -0.44F, -0.25F);
                            path.j(-0.06F, 0.0F, -0.12F, 0.01F, -0.17F, 0.03F);
                            path.p(-2.49F, 1.0F);
                            path.j(-0.52F, -0.4F, -1.08F, -0.73F, -1.69F, -0.98F);
                            path.p(-0.38F, -2.65F);
                            path.i(14.46F, 2.18F, 14.25F, 2.0F, 14.0F, 2.0F);
                            path.n(-4.0F);
                            path.j(-0.25F, 0.0F, -0.46F, 0.18F, -0.49F, 0.42F);
                            path.p(-0.38F, 2.65F);
                            path.j(-0.61F, 0.25F, -1.17F, 0.59F, -1.69F, 0.98F);
                            path.p(-2.49F, -1.0F);
                            path.j(-0.06F, -0.02F, -0.12F, -0.03F, -0.18F, -0.03F);
                            path.j(-0.17F, 0.0F, -0.34F, 0.09F, -0.43F, 0.25F);
                            path.p(-2.0F, 3.46F);
                            path.j(-0.13F, 0.22F, -0.07F, 0.49F, 0.12F, 0.64F);
                            path.p(2.11F, 1.65F);
                            path.j(-0.04F, 0.32F, -0.07F, 0.65F, -0.07F, 0.98F);
                            path.j(0.0F, 0.33F, 0.03F, 0.66F, 0.07F, 0.98F);
                            path.p(-2.11F, 1.65F);
                            path.j(-0.19F, 0.15F, -0.24F, 0.42F, -0.12F, 0.64F);
                            path.p(2.0F, 3.46F);
                            path.j(0.09F, 0.16F, 0.26F, 0.25F, 0.44F, 0.25F);
                            path.j(0.06F, 0.0F, 0.12F, -0.01F, 0.17F, -0.03F);
                            path.p(2.49F, -1.0F);
                            path.j(0.52F, 0.4F, 1.08F, 0.73F, 1.69F, 0.98F);
                            path.p(0.38F, 2.65F);
                            path.j(0.03F, 0.24F, 0.24F, 0.42F, 0.49F, 0.42F);
                            path.n(4.0F);
                            path.j(0.25F, 0.0F, 0.46F, -0.18F, 0.49F, -0.42F);
                            path.p(0.38F, -2.65F);
                            path.j(0.61F, -0.25F, 1.17F, -0.59F, 1.69F, -0.98F);
                            path.p(2.49F, 1.0F);
                            path.j(0.06F, 0.02F, 0.12F, 0.03F, 0.18F, 0.03F);
                            path.j(0.17F, 0.0F, 0.34F, -0.09F, 0.43F, -0.25F);
                            path.p(2.0F, -3.46F);
                            path.j(0.12F, -0.22F, 0.07F, -0.49F, -0.12F, -0.64F);
                            path.p(-2.11F, -1.65F);
                            path.g();
                            path.q(17.45F, 11.27F);
                            path.j(0.04F, 0.31F, 0.05F, 0.52F, 0.05F, 0.73F);
                            path.j(0.0F, 0.21F, -0.02F, 0.43F, -0.05F, 0.73F);
                            path.p(-0.14F, 1.13F);
                            path.p(0.89F, 0.7F);
                            path.p(1.08F, 0.84F);
                            path.p(-0.7F, 1.21F);
                            path.p(-1.27F, -0.51F);
                            path.p(-1.04F, -0.42F);
                            path.p(-0.9F, 0.68F);
                            path.j(-0.43F, 0.32F, -0.84F, 0.56F, -1.25F, 0.73F);
                            path.p(-1.06F, 0.43F);
                            path.p(-0.16F, 1.13F);
                            path.p(-0.2F, 1.35F);
                            path.n(-1.4F);
                            path.p(-0.19F, -1.35F);
                            path.p(-0.16F, -1.13F);
                            path.p(-1.06F, -0.43F);
                            path.j(-0.43F, -0.18F, -0.83F, -0.41F, -1.23F, -0.71F);
                            path.p(-0.91F, -0.7F);
                            path.p(-1.06F, 0.43F);
                            path.p(-1.27F, 0.51F);
                            path.p(-0.7F, -1.21F);
                            path.p(1.08F, -0.84F);
                            path.p(0.89F, -0.7F);
                            path.p(-0.14F, -1.13F);
                            path.j(-0.03F, -0.31F, -0.05F, -0.54F, -0.05F, -0.74F);
                            path.v(0.02F, -0.43F, 0.05F, -0.73F);
                            path.p(0.14F, -1.13F);
                            path.p(-0.89F, -0.7F);
                            path.p(-1.08F, -0.84F);
                            path.p(0.7F, -1.21F);
                            path.p(1.27F, 0.51F);
                            path.p(1.04F, 0.42F);
                            path.p(0.9F, -0.68F);
                            path.j(0.43F, -0.32F, 0.84F, -0.56F, 1.25F, -0.73F);
                            path.p(1.06F, -0.43F);
                            path.p(0.16F, -1.13F);
                            path.p(0.2F, -1.35F);
                            path.n(1.39F);
                            path.p(0.19F, 1.35F);
                            path.p(0.16F, 1.13F);
                            path.p(1.06F, 0.43F);
                            path.j(0.43F, 0.18F, 0.83F, 0.41F, 1.23F, 0.71F);
                            path.p(0.91F, 0.7F);
                            path.p(1.06F, -0.43F);
                            path.p(1.27F, -0.51F);
                            path.p(0.7F, 1.21F);
                            path.p(-1.07F, 0.85F);
                            path.p(-0.89F, 0.7F);
                            path.p(0.14F, 1.13F);
                            path.g();
                            path.q(12.0F, 8.0F);
                            path.j(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                            path.v(1.79F, 4.0F, 4.0F, 4.0F);
                            path.v(4.0F, -1.79F, 4.0F, -4.0F);
                            path.v(-1.79F, -4.0F, -4.0F, -4.0F);
                            path.g();
                            path.q(12.0F, 14.0F);
                            path.j(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                            path.v(0.9F, -2.0F, 2.0F, -2.0F);
                            path.v(2.0F, 0.9F, 2.0F, 2.0F);
                            path.v(-0.9F, 2.0F, -2.0F, 2.0F);
                            path.g();
                            j3.e_2.a(builder, path.b, fill, 14336);
                            icon = builder.b();
                            t7.f_2.i_2 = icon;
                        }
                        // The tint is read from field s of the c2.t1_2 object returned for
                        // c2.u1_2.a, while cases 2 and 7 use fields a and w.
                        long tint = ((c2.t1_2) $composer.k(c2.u1_2.a)).s;
                        c2.b6_2.b(icon, null, d1.b2_2.n(modifier, 20), tint, $composer, 432, 0);
                        // Places d1.c_2.i with a modifier built from the literal 8, between the
                        // icon and the title, so the two are separated inside the row.
                        d1.c_2.i($composer, d1.b2_2.r(modifier, 8));
                        c2.ba_2.b("Настройки", null, 0L, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                        // Passes true to q after the title, and so closes the group of calls that
                        // began at f0.
                        $composer.q(true);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
            case 24:
                // The helper casts the arguments and returns the same shared value itself, so this
                // case only forwards them.
                return compactButton(composerArg, changedArg);
            case 25:
                return importTitle(composerArg, changedArg);
            case 26:
                return importWarning(composerArg, changedArg);
            case 27:
                return notificationsTitle(composerArg, changedArg);
            case 28:
                return startOverTitle(composerArg, changedArg);
            // Catches any screenIndex without its own case, including negative values and values
            // of 29 or more, and shows the word for "done". A wrong index therefore shows this
            // label instead of failing.
            default:
                {
                    g2.h0_2 $composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ($composer.T(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                        c2.ba_2.b("Готово", null, 0L, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.W();
                    }
                    return unit;
                }
        }
    }
}
