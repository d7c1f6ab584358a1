/*
 * Turns one two-argument callback into many small screen pieces, picking the piece by the index
 * fixed at construction and binding all of them to one view model. invoke casts its arguments and
 * routes to a private builder. Top-bar builders place a title and a ScreenModifiers.topBar
 * modifier around a nested HomeScreenLambda whose index names the matching button builder, so each
 * button is reached through invoke on that nested instance. Button builders create a
 * NavigateAction or MoreNavAction for the view model and pass it with an icon to c2.i8_2.f. Index
 * 12 instead re-enters Screens.content.
 */
package app.ui.actions;

public final class HomeScreenLambda implements nc.e_2 {
    /**
     * Chooses the builder that invoke runs: 0 to 21 map to the named cases, and any other value
     * falls to eighthTopBarButton, including the 22 that eighthTopBar nests. Top bars and their
     * buttons are paired by index: 0 with 1, 2 with 3, 5 with 4, 9 with 8, 11 with 13, 15 with 14,
     * 17 with 18 and 21 with 22.
     */
    public final int index;
    /**
     * Besides index, this is the only state. Every nested instance and every click action built
     * here receives this same object, and so does Screens.content on a restart.
     */
    public final o6.x_2 viewModel;

    /**
     * Keeps index as passed. The top-bar builders use this form with a zero byte to create their
     * nested button instances.
     */
    public HomeScreenLambda(o6.x_2 homeViewModel, int index, byte marker) {
        this.index = index;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.index) {
            case 0:
                return firstTopBar((g2.h0_2) composer, ((Integer) changed).intValue());
            case 1:
                return firstTopBarButton((g2.h0_2) composer, ((Integer) changed).intValue());
            case 2:
                return secondTopBar((g2.h0_2) composer, ((Integer) changed).intValue());
            case 3:
                return secondTopBarButton((g2.h0_2) composer, ((Integer) changed).intValue());
            case 4:
                return thirdTopBarButton((g2.h0_2) composer, ((Integer) changed).intValue());
            case 5:
                return thirdTopBar((g2.h0_2) composer, ((Integer) changed).intValue());
            case 6:
                return firstIconButton((g2.h0_2) composer, ((Integer) changed).intValue());
            case 7:
                return secondIconButton((g2.h0_2) composer, ((Integer) changed).intValue());
            case 8:
                return fourthTopBarButton((g2.h0_2) composer, ((Integer) changed).intValue());
            case 9:
                return fourthTopBar((g2.h0_2) composer, ((Integer) changed).intValue());
            case 10:
                return thirdIconButton((g2.h0_2) composer, ((Integer) changed).intValue());
            case 11:
                return fifthTopBar((g2.h0_2) composer, ((Integer) changed).intValue());
            case 12:
                return restartScreen((g2.h0_2) composer, ((Integer) changed).intValue());
            case 13:
                return fifthTopBarButton((g2.h0_2) composer, ((Integer) changed).intValue());
            case 14:
                return sixthTopBarButton((g2.h0_2) composer, ((Integer) changed).intValue());
            case 15:
                return sixthTopBar((g2.h0_2) composer, ((Integer) changed).intValue());
            case 16:
                return fourthIconButton((g2.h0_2) composer, ((Integer) changed).intValue());
            case 17:
                return seventhTopBar((g2.h0_2) composer, ((Integer) changed).intValue());
            case 18:
                return seventhTopBarButton((g2.h0_2) composer, ((Integer) changed).intValue());
            case 19:
                return fifthIconButton((g2.h0_2) composer, ((Integer) changed).intValue());
            case 20:
                return sixthIconButton((g2.h0_2) composer, ((Integer) changed).intValue());
            case 21:
                return eighthTopBar((g2.h0_2) composer, ((Integer) changed).intValue());
            default:
                return eighthTopBarButton((g2.h0_2) composer, ((Integer) changed).intValue());
        }
    }

    // The int argument is ignored; this constructor always selects the screen restart case.
    public HomeScreenLambda(o6.x_2 homeViewModel, int index) {
        this.index = 12;
        this.viewModel = homeViewModel;
    }

    /**
     * Top bar paired with index 1. The nested HomeScreenLambda goes through q2.j_2.d with its own
     * numeric key, and the result becomes the third argument of c2.q_2.c, after the title and the
     * modifier.
     */
    private yb.z_2 firstTopBar(g2.h0_2 item, int flags) {
        // Every builder except restartScreen uses this guard. T receives the low bit of flags and
        // whether the two low bits differ from 2. For flags 2 that is (0, false), and for flags 3
        // it is (1, true). When T returns false, only W runs and nothing is built.
        if (item.T(flags & 1, (flags & 3) != 2)) {
            w2.q_2 modifier = ScreenModifiers.topBar(item);
            c2.q_2.c(ComposableParts.firstTitle, modifier, q2.j_2.d(1854356103, new HomeScreenLambda(viewModel, 1, (byte) 0), item), null, 0.0f, null, null, item, 390, 248);
        } else {
            item.W();
        }
        // Every builder returns this same yb.z_2.a object, and invoke passes it back to its
        // caller.
        return yb.z_2.a;
    }

    /**
     * Button paired with firstTopBar. Its action is a NavigateAction with argument 3.
     */
    private yb.z_2 firstTopBarButton(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            o6.x_2 navController = viewModel;
            // The click handler is cached. A new action is made only when i returns true for the
            // view model or Q returns the g2.k_2.a object; the new action is then passed to m0 and
            // used. Otherwise the object from Q is used as it is. The same pattern repeats in
            // every button builder below.
            boolean changed = item.i(navController);
            Object onClick = item.Q();
            if (changed || onClick == g2.k_2.a) {
                onClick = new NavigateAction(navController, 3);
                item.m0(onClick);
            }
            // onClick must be an nc.a_2 here; any other object returned by Q makes this cast throw
            // a ClassCastException.
            c2.i8_2.f((nc.a_2) onClick, null, false, null, null, ComposableParts.firstButtonIcon, item, 1572864, 62);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    /**
     * Top bar for index 2. It nests index 3, so its button is secondTopBarButton with
     * NavigateAction argument 5.
     */
    private yb.z_2 secondTopBar(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            w2.q_2 modifier = ScreenModifiers.topBar(item);
            c2.q_2.c(ComposableParts.secondTitle, modifier, q2.j_2.d(-501094933, new HomeScreenLambda(viewModel, 3, (byte) 0), item), null, 0.0f, null, null, item, 390, 248);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    private yb.z_2 secondTopBarButton(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            o6.x_2 navController = viewModel;
            boolean changed = item.i(navController);
            Object onClick = item.Q();
            if (changed || onClick == g2.k_2.a) {
                onClick = new NavigateAction(navController, 5);
                item.m0(onClick);
            }
            c2.i8_2.f((nc.a_2) onClick, null, false, null, null, ComposableParts.secondButtonIcon, item, 1572864, 62);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    /**
     * Reached through index 4, which thirdTopBar at index 5 nests. For this pair, the bar and
     * button indexes run in the reverse order of the first two pairs.
     */
    private yb.z_2 thirdTopBarButton(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            o6.x_2 navController = viewModel;
            boolean changed = item.i(navController);
            Object onClick = item.Q();
            if (changed || onClick == g2.k_2.a) {
                onClick = new NavigateAction(navController, 6);
                item.m0(onClick);
            }
            c2.i8_2.f((nc.a_2) onClick, null, false, null, null, ComposableParts.thirdButtonIcon, item, 1572864, 62);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    /**
     * Index 5; nests index 4.
     */
    private yb.z_2 thirdTopBar(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            w2.q_2 modifier = ScreenModifiers.topBar(item);
            c2.q_2.c(ComposableParts.thirdTitle, modifier, q2.j_2.d(1186535259, new HomeScreenLambda(viewModel, 4, (byte) 0), item), null, 0.0f, null, null, item, 390, 248);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    /**
     * No top bar here nests index 6, 7, 10, 16, 19 or 20. Those icon builders run only for
     * instances constructed directly with those indexes. This one uses NavigateAction argument 7.
     */
    private yb.z_2 firstIconButton(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            o6.x_2 navController = viewModel;
            boolean changed = item.i(navController);
            Object onClick = item.Q();
            if (changed || onClick == g2.k_2.a) {
                onClick = new NavigateAction(navController, 7);
                item.m0(onClick);
            }
            c2.i8_2.f((nc.a_2) onClick, null, false, null, null, ComposableParts.firstActionIcon, item, 1572864, 62);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    /**
     * Index 7; NavigateAction argument 8.
     */
    private yb.z_2 secondIconButton(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            o6.x_2 navController = viewModel;
            boolean changed = item.i(navController);
            Object onClick = item.Q();
            if (changed || onClick == g2.k_2.a) {
                onClick = new NavigateAction(navController, 8);
                item.m0(onClick);
            }
            c2.i8_2.f((nc.a_2) onClick, null, false, null, null, ComposableParts.secondActionIcon, item, 1572864, 62);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    /**
     * Index 8, nested by fourthTopBar at index 9; NavigateAction argument 9.
     */
    private yb.z_2 fourthTopBarButton(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            o6.x_2 navController = viewModel;
            boolean changed = item.i(navController);
            Object onClick = item.Q();
            if (changed || onClick == g2.k_2.a) {
                onClick = new NavigateAction(navController, 9);
                item.m0(onClick);
            }
            c2.i8_2.f((nc.a_2) onClick, null, false, null, null, ComposableParts.fourthButtonIcon, item, 1572864, 62);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    /**
     * Index 9; nests index 8.
     */
    private yb.z_2 fourthTopBar(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            w2.q_2 modifier = ScreenModifiers.topBar(item);
            c2.q_2.c(ComposableParts.fourthTitle, modifier, q2.j_2.d(1497630489, new HomeScreenLambda(viewModel, 8, (byte) 0), item), null, 0.0f, null, null, item, 390, 248);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    /**
     * Index 10; NavigateAction argument 10.
     */
    private yb.z_2 thirdIconButton(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            o6.x_2 navController = viewModel;
            boolean changed = item.i(navController);
            Object onClick = item.Q();
            if (changed || onClick == g2.k_2.a) {
                onClick = new NavigateAction(navController, 10);
                item.m0(onClick);
            }
            c2.i8_2.f((nc.a_2) onClick, null, false, null, null, ComposableParts.thirdActionIcon, item, 1572864, 62);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    /**
     * Index 11; nests index 13.
     */
    private yb.z_2 fifthTopBar(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            w2.q_2 modifier = ScreenModifiers.topBar(item);
            c2.q_2.c(ComposableParts.fifthTitle, modifier, q2.j_2.d(1698646249, new HomeScreenLambda(viewModel, 13, (byte) 0), item), null, 0.0f, null, null, item, 390, 248);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    // Re-runs the screen composable with fresh changed flags.
    private yb.z_2 restartScreen(g2.h0_2 item, int flags) {
        int changedFlags = g2.q_2.J(1);
        Screens.content(viewModel, item, changedFlags);
        return yb.z_2.a;
    }

    /**
     * Index 13, the button under fifthTopBar; NavigateAction argument 11.
     */
    private yb.z_2 fifthTopBarButton(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            o6.x_2 navController = viewModel;
            boolean changed = item.i(navController);
            Object onClick = item.Q();
            if (changed || onClick == g2.k_2.a) {
                onClick = new NavigateAction(navController, 11);
                item.m0(onClick);
            }
            c2.i8_2.f((nc.a_2) onClick, null, false, null, null, ComposableParts.fifthButtonIcon, item, 1572864, 62);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    /**
     * Index 14, nested by sixthTopBar at index 15; NavigateAction argument 17.
     */
    private yb.z_2 sixthTopBarButton(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            o6.x_2 navController = viewModel;
            boolean changed = item.i(navController);
            Object onClick = item.Q();
            if (changed || onClick == g2.k_2.a) {
                onClick = new NavigateAction(navController, 17);
                item.m0(onClick);
            }
            c2.i8_2.f((nc.a_2) onClick, null, false, null, null, ComposableParts.sixthButtonIcon, item, 1572864, 62);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    /**
     * Index 15; nests index 14.
     */
    private yb.z_2 sixthTopBar(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            w2.q_2 modifier = ScreenModifiers.topBar(item);
            c2.q_2.c(ComposableParts.sixthTitle, modifier, q2.j_2.d(522341371, new HomeScreenLambda(viewModel, 14, (byte) 0), item), null, 0.0f, null, null, item, 390, 248);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    /**
     * Index 16; NavigateAction argument 18.
     */
    private yb.z_2 fourthIconButton(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            o6.x_2 navController = viewModel;
            boolean changed = item.i(navController);
            Object onClick = item.Q();
            if (changed || onClick == g2.k_2.a) {
                onClick = new NavigateAction(navController, 18);
                item.m0(onClick);
            }
            c2.i8_2.f((nc.a_2) onClick, null, false, null, null, ComposableParts.fourthActionIcon, item, 1572864, 62);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    /**
     * Index 17; nests index 18. Unlike the other top bars, it takes its title from
     * MoreComposableParts and passes null where they pass ScreenModifiers.topBar. Its last
     * argument is 250 rather than 248.
     */
    private yb.z_2 seventhTopBar(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            c2.q_2.c(MoreComposableParts.firstTitle, null, q2.j_2.d(586332351, new HomeScreenLambda(viewModel, 18, (byte) 0), item), null, 0.0f, null, null, item, 390, 250);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    /**
     * Index 18; NavigateAction argument 28, with its icon from MoreComposableParts.
     */
    private yb.z_2 seventhTopBarButton(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            o6.x_2 navController = viewModel;
            boolean changed = item.i(navController);
            Object onClick = item.Q();
            if (changed || onClick == g2.k_2.a) {
                onClick = new NavigateAction(navController, 28);
                item.m0(onClick);
            }
            c2.i8_2.f((nc.a_2) onClick, null, false, null, null, MoreComposableParts.firstButtonIcon, item, 1572864, 62);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    /**
     * Index 19; NavigateAction argument 29, with the first action icon from MoreComposableParts.
     */
    private yb.z_2 fifthIconButton(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            o6.x_2 navController = viewModel;
            boolean changed = item.i(navController);
            Object onClick = item.Q();
            if (changed || onClick == g2.k_2.a) {
                onClick = new NavigateAction(navController, 29);
                item.m0(onClick);
            }
            c2.i8_2.f((nc.a_2) onClick, null, false, null, null, MoreComposableParts.firstActionIcon, item, 1572864, 62);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    /**
     * Index 20 builds a MoreNavAction rather than a NavigateAction, so its argument 7 goes to a
     * different class than the 7 used by firstIconButton.
     */
    private yb.z_2 sixthIconButton(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            o6.x_2 navController = viewModel;
            boolean changed = item.i(navController);
            Object onClick = item.Q();
            if (changed || onClick == g2.k_2.a) {
                onClick = new MoreNavAction(navController, 7);
                item.m0(onClick);
            }
            c2.i8_2.f((nc.a_2) onClick, null, false, null, null, MoreComposableParts.secondActionIcon, item, 1572864, 62);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    /**
     * Index 21. Its nested index 22 has no case of its own, so it reaches eighthTopBarButton
     * through the default branch of invoke. Adding a case 22 there would reroute this button.
     */
    private yb.z_2 eighthTopBar(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            w2.q_2 modifier = ScreenModifiers.topBar(item);
            c2.q_2.c(MoreComposableParts.secondTitle, modifier, q2.j_2.d(-468829733, new HomeScreenLambda(viewModel, 22, (byte) 0), item), null, 0.0f, null, null, item, 390, 248);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }

    /**
     * Builds a MoreNavAction with argument 9. This is also what any index outside 0 to 21 renders.
     */
    private yb.z_2 eighthTopBarButton(g2.h0_2 item, int flags) {
        if (item.T(flags & 1, (flags & 3) != 2)) {
            o6.x_2 navController = viewModel;
            boolean changed = item.i(navController);
            Object onClick = item.Q();
            if (changed || onClick == g2.k_2.a) {
                onClick = new MoreNavAction(navController, 9);
                item.m0(onClick);
            }
            c2.i8_2.f((nc.a_2) onClick, null, false, null, null, MoreComposableParts.secondButtonIcon, item, 1572864, 62);
        } else {
            item.W();
        }
        return yb.z_2.a;
    }
}
