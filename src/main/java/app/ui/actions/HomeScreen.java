/*
 * Draws a header button with a drop-down menu and a role dialog. invoke keeps two Boolean state
 * holders, one for the menu and one for the dialog, both created as false the first time
 * composer.Q returns g2.k_2.a. It shows HomeComposables.RoleDialog while the dialog flag is true,
 * then emits one layout node. The node holds a c2.w5_2.b button that runs a ToggleLambda over
 * isOwner, navController and the menu state, with colors from colorsState or the theme. The menu
 * content is a FetchProfileLambda holding both states. showHomeScreen forwards to
 * HomeContent.showHomeScreen.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;
import app.fixy.home.data.UserRole;
import b8.DismissAction;

public final class HomeScreen implements nc.Function2 {
    public final UserProfile profile;
    public final boolean isOwner;
    public final o6.x_2 navController;
    public final boolean useCustomColors;
    public final g2.a1_2 colorsState;

    public HomeScreen(UserProfile profile, boolean isOwner, o6.x_2 navController, boolean useCustomColors,
            g2.a1_2 colorsState) {
        this.profile = profile;
        this.isOwner = isOwner;
        this.navController = navController;
        this.useCustomColors = useCustomColors;
        this.colorsState = colorsState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g2.h0_2 composer = (g2.h0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            Object rememberedMenu = composer.Q();
            g2.d_2 empty = g2.k_2.a;
            if (rememberedMenu == empty) {
                // Created only when Q returns g2.k_2.a, so later passes reuse the same holder and
                // its current value.
                rememberedMenu = g2.q_2.x(Boolean.FALSE);
                composer.m0(rememberedMenu);
            }
            g2.a1_2 menuState = (g2.a1_2) rememberedMenu;
            Object rememberedDialog = composer.Q();
            if (rememberedDialog == empty) {
                rememberedDialog = g2.q_2.x(Boolean.FALSE);
                composer.m0(rememberedDialog);
            }
            g2.a1_2 dialogState = (g2.a1_2) rememberedDialog;
            boolean showDialog = (Boolean) dialogState.getValue();
            UserProfile profile = this.profile;
            // Each branch opens a b0 group with its own key, and the single q(false) after the if
            // closes whichever one was opened.
            if (showDialog) {
                composer.b0(2043927558);
                UserRole role = profile.getRole();
                Object dismissDialog = composer.Q();
                if (dismissDialog == empty) {
                    // Created once with no change check, since it captures only the dialog holder.
                    // The menu's DismissAction uses index 29 where this one uses 28.
                    dismissDialog = new DismissAction(dialogState, 28);
                    composer.m0(dismissDialog);
                }
                HomeComposables.RoleDialog(role, (nc.Function0) dismissDialog, composer, 48);
            } else {
                composer.b0(-1062701324);
            }
            composer.q(false);
            // The steps up to q(true) at the end build one layout node. The measure policy comes
            // from d1.o_2.d, the key from the hash of composer.T, and the modifier from w2.a_2.c.
            // When composer.S is set the node is made from the factory; otherwise p0 is called.
            // The g2.q_2.H calls then set each property in turn.
            u3.q0_2 measurePolicy = d1.o_2.d(w2.b_2.a, false);
            // Long.hashCode folds the 64-bit value into an int by XOR of its upper and lower
            // halves.
            int keyHash = Long.hashCode(composer.T);
            g2.o1_2 locals = composer.m();
            w2.q_2 modifier = w2.a_2.c(composer, w2.n_2.b);
            w3.h_2.S.getClass();
            w3.f_2 nodeFactory = w3.g_2.b;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            g2.q_2.H(composer, measurePolicy, w3.g_2.f);
            g2.q_2.H(composer, locals, w3.g_2.e);
            g2.q_2.H(composer, keyHash, w3.g_2.g);
            g2.q_2.D(composer, w3.g_2.h);
            g2.q_2.H(composer, modifier, w3.g_2.d);
            boolean isOwner = this.isOwner;
            boolean ownerChanged = composer.h(isOwner);
            o6.x_2 navController = this.navController;
            boolean invalid = ownerChanged | composer.i(navController);
            Object rememberedClick = composer.Q();
            // Rebuilt when isOwner fails h or navController fails i. menuState is not checked,
            // since the same holder is kept across passes.
            if (invalid || rememberedClick == empty) {
                rememberedClick = new ToggleLambda(isOwner, navController, menuState, 1);
                composer.m0(rememberedClick);
            }
            nc.a_2 onClick = (nc.a_2) rememberedClick;
            boolean useCustomColors = this.useCustomColors;
            long containerColor;
            // With custom colors the container color is the buttonColor of the CustomColors in
            // colorsState. Otherwise it is c2.u1_2.d of the theme value, read inside its group
            // before q(false).
            if (useCustomColors) {
                composer.b0(614642713);
                composer.q(false);
                containerColor = ((CustomColors) colorsState.getValue()).buttonColor;
            } else {
                composer.b0(614644866);
                containerColor = c2.u1_2.d(f2.y_2.a, composer);
                composer.q(false);
            }
            long contentColor;
            // Content color is the fixed d3.u_2.c with custom colors. Otherwise c2.u1_2.b derives
            // it from the same theme container color.
            if (useCustomColors) {
                composer.b0(614648057);
                composer.q(false);
                contentColor = d3.u_2.c;
            } else {
                composer.b0(614649355);
                contentColor = c2.u1_2.b(c2.u1_2.d(f2.y_2.a, composer), composer);
                composer.q(false);
            }
            c2.w5_2.b(onClick, null, null, containerColor, contentColor, null,
                    q2.j_2.d(-1393450602, new ParticipantsSectionLambda(isOwner, 5, (byte) 0), composer), composer,
                    12582912, 102);
            boolean menuOpen = (Boolean) menuState.getValue();
            Object closeMenu = composer.Q();
            if (closeMenu == empty) {
                closeMenu = new DismissAction(menuState, 29);
                composer.m0(closeMenu);
            }
            // The menu's open state is read fresh each pass. The FetchProfileLambda gets both
            // state holders, so its content can change either flag.
            c2.k_2.a(menuOpen, (nc.Function0) closeMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    q2.j_2.d(-509964167, new FetchProfileLambda(navController, profile, menuState, dialogState),
                            composer),
                    composer, 48);
            // Closes the layout node opened by f0 above. The groups opened earlier in this block
            // are each closed by their own q(false).
            composer.q(true);
        } else {
            composer.W();
        }
        return yb.Unit.INSTANCE;
    }

    /** HomeContent.kt's showHomeScreen (the task dashboard) in the compiled form ProfileActionLambda2 2 calls. */
    public static void showHomeScreen(int changed, UserProfile profile, g2.h0_2 composer, o6.x_2 nav, viewmodel.HomeViewModel viewModel) {
        // Only nav, profile and viewModel are forwarded; changed and composer are not used.
        HomeContent.showHomeScreen(nav, profile, viewModel);
    }
}
