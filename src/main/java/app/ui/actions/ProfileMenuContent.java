/*
 * Renders one of four pieces of the profile menu as a two-argument callback, each driven by the
 * same HomeViewModel. Kind 0 draws c2.i8_2.n with an icon and a ViewModelAction with code 1. Kind
 * 1 draws a titled c2.q_2.c bar whose content is a ScreenContentLambda with code 7, kind 2 hands
 * off to StringUtils.menuContent, and any other kind draws the logout row. In the drawing
 * branches, composer.T checks the second argument, the Integer.
 */
package app.ui.actions;

import ad.ScreenContentLambda;
import viewmodel.HomeViewModel;

public final class ProfileMenuContent implements nc.e_2 {
    public final int kind;
    public final HomeViewModel viewModel;

    /**
     * This constructor always sets kind 2 and does not store i; the three-argument constructor
     * takes kind directly.
     */
    public ProfileMenuContent(HomeViewModel viewModel, int i) {
        kind = 2;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        g2.d_2 empty = g2.k_2.a;
        yb.z_2 unit = yb.z_2.a;
        boolean flag = false;
        HomeViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    g2.h0_2 composer = (g2.h0_2) o;
                    int intValue = (Integer) o1;
                    // flag is false, so the condition reduces to (intValue & 3) != 2; when
                    // composer.T returns false, only composer.W runs.
                    if (composer.T(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                        boolean changed = composer.i(viewModel);
                        Object action = composer.Q();
                        // The action is rebuilt and stored with composer.m0 only when composer.i
                        // reports a changed viewModel or Q returns the empty value; otherwise the
                        // same ViewModelAction is reused.
                        if (changed || action == empty) {
                            action = new ViewModelAction(viewModel, 1);
                            composer.m0(action);
                        }
                        c2.i8_2.n((nc.a_2) action, null, false, null, null, null, ScreenLambdas.iconContent, composer,
                                805306368, 510);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 1:
                {
                    g2.h0_2 composer = (g2.h0_2) o;
                    int intValue = (Integer) o1;
                    if (composer.T(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                        c2.q_2.c(HomeScreens.titleContent, null, null,
                                q2.j_2.d(923590461, new ScreenContentLambda(viewModel, 7), composer), 0.0F, null, null,
                                composer, 3078, 246);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 2:
                {
                    g2.h0_2 composer = (g2.h0_2) o;
                    ((Integer) o1).getClass();
                    // Unlike kinds 0 and 1 and the default, this branch does not check composer.T
                    // before handing off.
                    StringUtils.menuContent(viewModel, composer, g2.q_2.J(1));
                    return unit;
                }
            default:
                {
                    g2.h0_2 composer = (g2.h0_2) o;
                    int intValue = (Integer) o1;
                    if (composer.T(1 & intValue, (intValue & 3) != 2)) {
                        // the logout icon is built once and cached
                        j3.f_2 logoutIcon = b0.d_2.g;
                        if (logoutIcon == null) {
                            j3.e_2 builder = new j3.e_2("Outlined.Logout", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = j3.h0_2.a;
                            d3.q0_2 fill = new d3.q0_2(d3.u_2.b);
                            a0.v1_2 path = new a0.v1_2(2, (byte) 0);
                            path.q(17.0F, 8.0F);
                            path.p(-1.41F, 1.41F);
                            path.o(17.17F, 11.0F);
                            path.m(9.0F);
                            path.A(2.0F);
                            path.n(8.17F);
                            path.p(-1.58F, 1.58F);
                            path.o(17.0F, 16.0F);
                            path.p(4.0F, -4.0F);
                            path.o(17.0F, 8.0F);
                            path.g();
                            path.q(5.0F, 5.0F);
                            path.n(7.0F);
                            path.z(3.0F);
                            path.m(5.0F);
                            path.i(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                            path.A(14.0F);
                            path.j(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.n(7.0F);
                            path.A(-2.0F);
                            path.m(5.0F);
                            path.z(5.0F);
                            path.g();
                            j3.e_2.a(builder, path.b, fill, 14336);
                            logoutIcon = builder.b();
                            b0.d_2.g = logoutIcon;
                        }
                        long danger = MenuColors.colorDanger;
                        // The text color is read from composer.k(c2.u1_2.a) on every pass, while
                        // the icon color comes from MenuColors.colorDanger.
                        long textColor = ((c2.t1_2) composer.k(c2.u1_2.a)).w;
                        boolean changed = composer.i(viewModel);
                        Object action = composer.Q();
                        if (changed || action == empty) {
                            // Code 4 gives the logout row its ViewModelAction, under the same
                            // rebuild rule as kind 0.
                            action = new ViewModelAction(viewModel, 4);
                            composer.m0(action);
                        }
                        HomeScreenKt.EditableField(logoutIcon, "Выйти из аккаунта",
                                danger, textColor, null, null, (nc.a_2) action, composer, 432, 48);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }

    /**
     * The byte marker only makes this signature differ from the two-argument constructor; it is
     * not stored.
     */
    public ProfileMenuContent(HomeViewModel viewModel, int kind, byte marker) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
