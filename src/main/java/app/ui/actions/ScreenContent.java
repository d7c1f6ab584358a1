/*
 * Content lambda with five branches picked by kind. It keeps per-kind values in the untyped
 * receiver and argument fields plus one flag. Kind 0 shows a c2.i8_2.f button with a
 * NavigateAction(4) click only when flag is false. Kind 1 shows one of two c2.w5_2.b buttons tied
 * to DeleteAction on the primary or secondary state. Kind 2 forwards to
 * HomeComposables.SwitchSection. Kind 3 shows a route button with an EditOrVehicleAction only when
 * flag is set and the route is non-empty. Kind 4 calls a on a c2.a5_2 owner.
 */
package app.ui.actions;

public final class ScreenContent implements nc.Function2 {
    public final int kind;
    /**
     * Meaning depends on kind: hides the kind 0 button when true, chooses the primary button in
     * kind 1, gates the kind 3 button, and is passed through as-is in kinds 2 and 4.
     */
    public final boolean flag;
    /**
     * Cast per kind: nav controller (0 and 3), primary state (1), change callback (2) or c2.a5_2
     * owner (4).
     */
    public final Object receiver;
    /**
     * Cast per kind: MessageColors (0), secondary state (1), dismiss callback (2), route string
     * (3) or modifier (4).
     */
    public final Object argument;

    /**
     * General constructor, the only one that yields kinds 0 and 1. The caller must pair kind with
     * matching receiver and argument types, or invoke's casts throw ClassCastException.
     */
    public ScreenContent(int kind, Object receiver, Object argument, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    o6.x_2 navController = (o6.x_2) this.receiver;
                    MessageColors callback = (MessageColors) argument;
                    g2.h0_2 composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.T(changed & 1, (changed & 3) != 2)) {
                        // When flag is true, the else branch still opens and closes a b0 group
                        // under its own key, with nothing inside it.
                        if (!this.flag) {
                            composer.b0(-2128601136);
                            boolean navChanged = composer.i(navController);
                            Object remembered = composer.Q();
                            // Rebuilt only when navController fails the i check or Q returns
                            // g2.k_2.a. Index 4 lands in NavigateAction's plain b case.
                            if (navChanged || remembered == g2.k_2.a) {
                                remembered = new NavigateAction(navController, 4);
                                composer.m0(remembered);
                            }
                            // The MessageColors value reaches the button content only through the
                            // ScreenWidthWrapper2 built with index 1.
                            c2.i8_2.f((nc.Function0) remembered, null, false, null, null,
                                    q2.j_2.d(250237486, new ScreenWidthWrapper2(callback, 1), composer),
                                    composer, 1572864, 62);
                            composer.q(false);
                        } else {
                            composer.b0(-2128344549);
                            composer.q(false);
                        }
                    } else {
                        composer.W();
                    }
                    return yb.Unit.INSTANCE;
                }
            case 1:
                {
                    g2.a1_2 primaryState = (g2.a1_2) this.receiver;
                    g2.a1_2 secondaryState = (g2.a1_2) argument;
                    g2.h0_2 composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.T(changed & 1, (changed & 3) != 2)) {
                        boolean flag = this.flag;
                        g2.d_2 empty = g2.k_2.a;
                        // Both branches keep their action with no change check, created only when
                        // Q returns g2.k_2.a. True uses DeleteAction index 14 on the primary
                        // state; false uses index 15 on the secondary state.
                        if (flag) {
                            composer.b0(1445800970);
                            Object remembered = composer.Q();
                            if (remembered == empty) {
                                remembered = new DeleteAction(primaryState, 14);
                                composer.m0(remembered);
                            }
                            // The two buttons differ only in their action and their fixed
                            // AppRoutes content.
                            c2.w5_2.b((nc.Function0) remembered, null, null, 0L, 0L, null,
                                    AppRoutes.primaryActionContent, composer, 12582918, 126);
                            composer.q(false);
                        } else {
                            composer.b0(1445995433);
                            Object remembered = composer.Q();
                            if (remembered == empty) {
                                remembered = new DeleteAction(secondaryState, 15);
                                composer.m0(remembered);
                            }
                            c2.w5_2.b((nc.Function0) remembered, null, null, 0L, 0L, null,
                                    AppRoutes.secondaryActionContent, composer, 12582918, 126);
                            composer.q(false);
                        }
                    } else {
                        composer.W();
                    }
                    return yb.Unit.INSTANCE;
                }
            case 2:
                {
                    nc.Function1 onChange = (nc.Function1) this.receiver;
                    nc.Function0 onDismiss = (nc.Function0) argument;
                    g2.h0_2 composer = (g2.h0_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Flags come from the fixed constant, since changedArg is only unboxed.
                    int updatedFlags = g2.q_2.J(49);
                    HomeComposables.SwitchSection(onChange, onDismiss, this.flag, composer, updatedFlags);
                    break;
                }
            case 3:
                {
                    String route = (String) argument;
                    o6.x_2 navController = (o6.x_2) this.receiver;
                    g2.h0_2 composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.T(changed & 1, (changed & 3) != 2)) {
                        // The && short-circuits, so route.length() is reached only when flag is
                        // true. With flag true, an empty route still takes the empty branch and no
                        // button is drawn, and a null route throws NullPointerException.
                        if (this.flag && route.length() > 0) {
                            composer.b0(1724720589);
                            // Either check reporting true rebuilds EditOrVehicleAction, so a new route
                            // is never served by an action built for the old one.
                            boolean invalid = composer.i(navController) | composer.g(route);
                            Object remembered = composer.Q();
                            if (invalid || remembered == g2.k_2.a) {
                                remembered = new EditOrVehicleAction(navController, route, 1);
                                composer.m0(remembered);
                            }
                            c2.w5_2.b((nc.Function0) remembered, null, null, 0L, 0L, null,
                                    HomeScreens.routeButtonContent, composer, 12582912, 126);
                            composer.q(false);
                        } else {
                            composer.b0(1724938736);
                            composer.q(false);
                        }
                    } else {
                        composer.W();
                    }
                    return yb.Unit.INSTANCE;
                }
            default:
                {
                    // Kind 4 does nothing itself and hands flag and modifier to owner.a.
                    c2.a5_2 owner = (c2.a5_2) this.receiver;
                    w2.q_2 modifier = (w2.q_2) argument;
                    g2.h0_2 composer = (g2.h0_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = g2.q_2.J(1);
                    owner.a(this.flag, modifier, composer, updatedFlags);
                    break;
                }
        }
        return yb.Unit.INSTANCE;
    }

    /**
     * Fixes kind 4, with owner in receiver and modifier in argument.
     */
    public ScreenContent(c2.a5_2 owner, boolean flag, w2.q_2 modifier, int flags) {
        kind = 4;
        this.receiver = owner;
        this.flag = flag;
        argument = modifier;
    }

    /**
     * Fixes kind 2, with onChange in receiver and onDismiss in argument.
     */
    public ScreenContent(nc.Function1 onChange, nc.Function0 onDismiss, boolean flag, int flags) {
        kind = 2;
        this.receiver = onChange;
        argument = onDismiss;
        this.flag = flag;
    }

    /**
     * Fixes kind 3. Its parameter order is flag, route, navController, unlike the other
     * constructors.
     */
    public ScreenContent(boolean flag, String route, o6.x_2 navController) {
        kind = 3;
        this.flag = flag;
        argument = route;
        this.receiver = navController;
    }

    /** ComposeActionHandler 16's restart: a composable without arguments; nothing builds that handler and no line says what it draws, so it draws nothing. */
    public static void render(int changed, g2.h0_2 composer) {
    }
}
