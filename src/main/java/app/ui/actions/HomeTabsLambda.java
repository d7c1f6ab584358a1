/*
 * Two-argument callback that renders one of three parts of a home tab area, using a shared
 * selection flag, navigation object and flag state. Variants 0 and 2 build a ToggleLambda, tagged
 * 0 or 2, and pass it with fixed content to c2.i8_2.f. Variant 1 draws EditableField rows whose
 * count depends on isSelected. Each click action comes from composer.Q and is rebuilt and passed
 * to composer.m0 only when its input checks report true or Q returns the sentinel g2.k_2.a.
 */
package app.ui.actions;

public final class HomeTabsLambda implements nc.e_2 {
    public final int variant;
    public final boolean isSelected;
    public final o6.x_2 navController;
    public final g2.a1_2 flagState;

    public HomeTabsLambda(boolean isSelected, o6.x_2 navController, g2.a1_2 flagState, int variant) {
        this.variant = variant;
        this.isSelected = isSelected;
        this.navController = navController;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.variant;
        yb.z_2 result = yb.z_2.a;
        g2.d_2 empty = g2.k_2.a;
        g2.a1_2 flagState = this.flagState;
        o6.x_2 navController = this.navController;
        boolean isSelected = this.isSelected;
        switch (kind) {
            case 0:
                g2.h0_2 composer = (g2.h0_2) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // The checks are joined with | rather than ||, so composer.i runs even when
                    // composer.h has already returned true.
                    boolean invalid = composer.h(isSelected) | composer.i(navController);
                    Object Q = composer.Q();
                    // When invalid is false and Q returns anything other than the sentinel, that
                    // object is used as the click action; otherwise a new ToggleLambda is created
                    // and handed to m0.
                    if (invalid || Q == empty) {
                        Q = new ToggleLambda(isSelected, navController, flagState, 0);
                        composer.m0(Q);
                    }
                    c2.i8_2.f((nc.a_2) Q, null, false, null, null, AppRoutes.toggleButtonContent, composer, 1572864, 62);
                } else {
                    composer.W();
                }
                return result;
            case 1:
                g2.h0_2 composer2 = (g2.h0_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.T(1 & changed2, (changed2 & 3) != 2)) {
                    j3.f_2 iconsGrid = c0.i.v();
                    long green = ColorPalette.green;
                    // isSelected chooses between two fixed labels for the first row.
                    String label = isSelected ? "\u041c\u043e\u0438 \u0434\u043e\u043c\u0430" : "\u041c\u043e\u0438 \u043e\u0431\u044a\u0435\u043a\u0442\u044b";
                    boolean navChanged = composer2.i(navController);
                    Object Q2 = composer2.Q();
                    if (navChanged || Q2 == empty) {
                        // The NavigateAction codes 19 and 20 are fixed per row, and each cached
                        // action captures only navController, so composer.i is the only input
                        // check.
                        Q2 = new NavigateAction(navController, 19);
                        composer2.m0(Q2);
                    }
                    HomeScreenKt2.EditableField(iconsGrid, label, green, 0L, null, null, (nc.a_2) Q2, composer2, 384, 56);
                    // With isSelected false only the first row is drawn; true adds two more rows.
                    // Both paths call composer.b0 with different keys and both end with
                    // composer.q(false).
                    if (isSelected) {
                        composer2.b0(1755233478);
                        j3.f_2 iconsCalendar = aa.g0_2.i();
                        long teal = ColorPalette.teal;
                        boolean navChanged2 = composer2.i(navController);
                        Object Q3 = composer2.Q();
                        if (navChanged2 || Q3 == empty) {
                            Q3 = new NavigateAction(navController, 20);
                            composer2.m0(Q3);
                        }
                        HomeScreenKt2.EditableField(iconsCalendar, "\u041a\u0430\u0442\u0430\u043b\u043e\u0433\u0438", teal, 0L, null, null, (nc.a_2) Q3, composer2, 432, 56);
                        // k7.a0_2.i_2 is static, so the built vector is shared by every instance,
                        // and the building path below runs only while that field is null.
                        j3.f_2 tuneIcon = k7.a0_2.i_2;
                        // Builds the outlined tune icon once and caches it.
                        if (tuneIcon == null) {
                            // Builds a 24 by 24 vector from one path of six subpaths, each opened
                            // by q and closed by g, all drawn with a single fill.
                            j3.e_2 imageVectorBuilder = new j3.e_2("Outlined.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = j3.h0_2.a;
                            d3.q0_2 fill = new d3.q0_2(d3.u_2.b);
                            a0.v1_2 pathBuilder = new a0.v1_2(2, (byte) 0);
                            pathBuilder.q(3.0f, 17.0f);
                            pathBuilder.A(2.0f);
                            pathBuilder.n(6.0f);
                            pathBuilder.A(-2.0f);
                            pathBuilder.o(3.0f, 17.0f);
                            pathBuilder.g();
                            pathBuilder.q(3.0f, 5.0f);
                            pathBuilder.A(2.0f);
                            pathBuilder.n(10.0f);
                            pathBuilder.o(13.0f, 5.0f);
                            pathBuilder.o(3.0f, 5.0f);
                            pathBuilder.g();
                            pathBuilder.q(13.0f, 21.0f);
                            pathBuilder.A(-2.0f);
                            pathBuilder.n(8.0f);
                            pathBuilder.A(-2.0f);
                            pathBuilder.n(-8.0f);
                            pathBuilder.A(-2.0f);
                            pathBuilder.n(-2.0f);
                            pathBuilder.A(6.0f);
                            pathBuilder.n(2.0f);
                            pathBuilder.g();
                            pathBuilder.q(7.0f, 9.0f);
                            pathBuilder.A(2.0f);
                            pathBuilder.o(3.0f, 11.0f);
                            pathBuilder.A(2.0f);
                            pathBuilder.n(4.0f);
                            pathBuilder.A(2.0f);
                            pathBuilder.n(2.0f);
                            pathBuilder.o(9.0f, 9.0f);
                            pathBuilder.o(7.0f, 9.0f);
                            pathBuilder.g();
                            pathBuilder.q(21.0f, 13.0f);
                            pathBuilder.A(-2.0f);
                            pathBuilder.o(11.0f, 11.0f);
                            pathBuilder.A(2.0f);
                            pathBuilder.n(10.0f);
                            pathBuilder.g();
                            pathBuilder.q(15.0f, 9.0f);
                            pathBuilder.n(2.0f);
                            pathBuilder.o(17.0f, 7.0f);
                            pathBuilder.n(4.0f);
                            pathBuilder.o(21.0f, 5.0f);
                            pathBuilder.n(-4.0f);
                            pathBuilder.o(17.0f, 3.0f);
                            pathBuilder.n(-2.0f);
                            pathBuilder.A(6.0f);
                            pathBuilder.g();
                            j3.e_2.a(imageVectorBuilder, pathBuilder.b, fill, 14336);
                            tuneIcon = imageVectorBuilder.b();
                            k7.a0_2.i_2 = tuneIcon;
                        }
                        long gray = ColorPalette.gray;
                        Object Q4 = composer2.Q();
                        // No input check guards this cache: a FlagSetterAction with code 14 is
                        // built only when Q returns the sentinel, and otherwise the stored object
                        // is reused.
                        if (Q4 == empty) {
                            Q4 = new FlagSetterAction(flagState, 14);
                            composer2.m0(Q4);
                        }
                        HomeScreenKt2.EditableField(tuneIcon, "\u0420\u0430\u0437\u0434\u0435\u043b\u044b", gray, 0L, null, null, (nc.a_2) Q4, composer2, 1573296, 56);
                        composer2.q(false);
                    } else {
                        composer2.b0(1755822571);
                        composer2.q(false);
                    }
                } else {
                    composer2.W();
                }
                return result;
            default:
                g2.h0_2 composer3 = (g2.h0_2) obj;
                int changed3 = (Integer) obj2;
                if (composer3.T(1 & changed3, (changed3 & 3) != 2)) {
                    // Same steps as variant 0, except the ToggleLambda is tagged 2 and the content
                    // is HomeScreens.tabToggleContent instead of AppRoutes.toggleButtonContent.
                    boolean invalid3 = composer3.h(isSelected) | composer3.i(navController);
                    Object Q5 = composer3.Q();
                    if (invalid3 || Q5 == empty) {
                        Q5 = new ToggleLambda(isSelected, navController, flagState, 2);
                        composer3.m0(Q5);
                    }
                    c2.i8_2.f((nc.a_2) Q5, null, false, null, null, HomeScreens.tabToggleContent, composer3, 1572864, 62);
                } else {
                    composer3.W();
                }
                return result;
        }
    }
}
