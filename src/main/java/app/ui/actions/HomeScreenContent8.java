/*
 * Renders one of two home-screen blocks as a two-argument callback: kind 0 forwards the stored
 * values to TaskHistoryScreens.attachmentsSection, and kind 1 draws the profile menu rows. Each
 * constructor fixes kind and fills the same generic fields, so a field's type depends on kind:
 * historyOrNav holds a TaskHistory or an o6.x_2, profileOrModifier holds a UserProfile or a
 * w2.q_2, and the five trailing fields hold either a Context and g2.a1_2 states or the section's
 * callbacks. invoke casts its first argument to g2.h0_2 and its second to Integer, then casts each
 * field back to the type its kind stored. In kind 1, each row's action is read back with
 * composer.Q, and a new one is stored with composer.m0 only when Q returns the empty value or, for
 * some rows, an input has changed.
 */
package app.ui.actions;

import android.content.Context;

import app.fixy.home.data.TaskHistory;
import app.fixy.home.data.UserProfile;
import app.fixy.home.data.UserRole;
import app.core.ThunkAction;

public final class HomeScreenContent8 implements nc.e_2 {
    /**
     * Selects the branch in invoke: the first constructor sets 1 and the second sets 0, and no
     * other value is ever assigned.
     */
    public final int kind;
    /**
     * Used two ways: in kind 0 it is combined with bit 1 into the flags passed on, and in kind 1
     * it is the count shown as a badge on the first row.
     */
    public final int number;
    public final Object historyOrNav;
    public final boolean clientMode;
    public final Object profileOrModifier;
    public final boolean inviteMode;
    public final Object contextArg;
    public final Object inviteArg;
    public final Object codeArg;
    public final Object clientArg;
    public final Object rolesArg;

    /**
     * Builds the kind 1 menu; the four g2.a1_2 states go to the invite thunk and to the
     * flag-setting actions of the code, client and roles rows.
     */
    public HomeScreenContent8(int number, o6.x_2 navController, boolean clientMode, UserProfile profile,
            boolean inviteMode, Context context, g2.a1_2 inviteState, g2.a1_2 codeState, g2.a1_2 clientState,
            g2.a1_2 rolesState) {
        kind = 1;
        this.number = number;
        this.historyOrNav = navController;
        this.clientMode = clientMode;
        profileOrModifier = profile;
        this.inviteMode = inviteMode;
        contextArg = context;
        inviteArg = inviteState;
        codeArg = codeState;
        clientArg = clientState;
        rolesArg = rolesState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Fields are copied to locals before the switch and cast back per branch, so a field
        // holding a type other than the one its branch expects fails there with
        // ClassCastException.
        int kind = this.kind;
        yb.z_2 unit = yb.z_2.a;
        Object rolesValue = rolesArg;
        Object clientValue = clientArg;
        Object codeValue = codeArg;
        Object inviteValue = inviteArg;
        Object contextValue = contextArg;
        Object second = profileOrModifier;
        Object first = this.historyOrNav;
        int number = this.number;
        switch (kind) {
            case 0:
                {
                    TaskHistory history = (TaskHistory) first;
                    w2.q_2 modifier = (w2.q_2) second;
                    nc.a_2 onFirst = (nc.a_2) contextValue;
                    nc.a_2 onSecond = (nc.a_2) inviteValue;
                    nc.a_2 onThird = (nc.a_2) codeValue;
                    nc.a_2 onFourth = (nc.a_2) clientValue;
                    nc.c_2 onValue = (nc.c_2) rolesValue;
                    g2.h0_2 composer = (g2.h0_2) o;
                    ((Integer) o1).getClass();
                    // Bit 1 is always set before g2.q_2.J; with number 6 the argument is 7, and
                    // with number 1 it stays 1.
                    int flags = g2.q_2.J(1 | number);
                    TaskHistoryScreens.attachmentsSection(history, modifier, this.clientMode, inviteMode, onFirst,
                            onSecond, onThird, onFourth, onValue, composer, flags);
                    return unit;
                }
            default:
                {
                    // These casts match the first constructor, which is the only one that sets
                    // kind to 1 and so the only way to reach this branch.
                    o6.x_2 navController = (o6.x_2) first;
                    UserProfile profile = (UserProfile) second;
                    Context context = (Context) contextValue;
                    g2.a1_2 inviteState = (g2.a1_2) inviteValue;
                    g2.a1_2 codeState = (g2.a1_2) codeValue;
                    g2.a1_2 clientState = (g2.a1_2) clientValue;
                    g2.a1_2 rolesState = (g2.a1_2) rolesValue;
                    g2.h0_2 composer = (g2.h0_2) o;
                    int intValue = (Integer) o1;
                    // The menu is drawn only when composer.T returns true; its second argument is
                    // false exactly when the low two bits of the Integer are 2. For example, 6
                    // gives 6 & 3 = 2, so false, while 7 gives 3, so true. Otherwise only
                    // composer.W runs and no row is drawn.
                    if (composer.T(1 & intValue, (intValue & 3) != 2)) {
                        j3.f_2 agreementsIcon = k7.a0_2.F();
                        long surfaceTint = MenuColors.colorSurfaceTint;
                        Integer integer = number;
                        boolean clientMode = this.clientMode;
                        // the badge is only shown in client mode and when there is something to count
                        Integer badge = !clientMode || number <= 0 ? null : integer;
                        // composer.i reports whether navController differs from the last pass. The
                        // action from composer.Q is reused unless that is true or Q returns the
                        // empty value, in which case a NavigateAction with code 21 is built and
                        // stored with m0. Each navigation row below repeats this with its own
                        // code, from 22 to 27.
                        boolean changed = composer.i(navController);
                        Object agreementsAction = composer.Q();
                        g2.d_2 empty = g2.k_2.a;
                        if (changed || agreementsAction == empty) {
                            agreementsAction = new NavigateAction(navController, 21);
                            composer.m0(agreementsAction);
                        }
                        HomeScreenKt.EditableField(agreementsIcon, "Согласования", surfaceTint, 0L,
                                badge, null, (nc.a_2) agreementsAction, composer, 432, 40);
                        j3.f_2 peopleIcon = y.c_2.n();
                        long muted = MenuColors.colorMuted;
                        // The second row's title switches with clientMode, while its action always
                        // uses code 22.
                        String title = clientMode
                                ? "Мои исполнители"
                                : "Мои заказчики";
                        boolean changedPeople = composer.i(navController);
                        Object peopleAction = composer.Q();
                        if (changedPeople || peopleAction == empty) {
                            peopleAction = new NavigateAction(navController, 22);
                            composer.m0(peopleAction);
                        }
                        HomeScreenKt.EditableField(peopleIcon, title, muted, 0L, null, null, (nc.a_2) peopleAction,
                                composer, 384, 56);
                        // worker is reused by the add-home check further down, which tests the
                        // role alone.
                        UserRole role = profile.getRole();
                        UserRole worker = UserRole.WORKER;
                        // The contractors row appears when the role is WORKER or, for any other
                        // role, when getOwnerUids contains getSelfClientsUid; a non-worker whose
                        // owner list lacks that uid gets no row.
                        if (role != worker && !profile.getOwnerUids().contains(profile.getSelfClientsUid())) {
                            // Both branches call b0 with their own constant and then q(false), so
                            // each condition yields one matched pair of calls whether or not a row
                            // is drawn; every conditional row below keeps this shape.
                            composer.b0(-869655805);
                            composer.q(false);
                        } else {
                            composer.b0(-869914872);
                            j3.f_2 contractorsIcon = y.c_2.n();
                            long accent = MenuColors.colorAccent;
                            boolean changedContractors = composer.i(navController);
                            Object contractorsAction = composer.Q();
                            if (changedContractors || contractorsAction == empty) {
                                contractorsAction = new NavigateAction(navController, 23);
                                composer.m0(contractorsAction);
                            }
                            HomeScreenKt.EditableField(contractorsIcon,
                                    "Мои исполнители",
                                    accent, 0L, null, null, (nc.a_2) contractorsAction, composer, 432, 56);
                            composer.q(false);
                        }
                        // getWorksSomewhere gates two rows, this one with code 24 and the next
                        // with code 25; each is tested separately and keeps its own b0 and q pair.
                        if (profile.getWorksSomewhere()) {
                            composer.b0(-869483259);
                            j3.f_2 offlineIcon = b0.d_2.r();
                            long border = MenuColors.colorBorder;
                            boolean changedOffline = composer.i(navController);
                            Object offlineAction = composer.Q();
                            if (changedOffline || offlineAction == empty) {
                                offlineAction = new NavigateAction(navController, 24);
                                composer.m0(offlineAction);
                            }
                            HomeScreenKt.EditableField(offlineIcon, "Клиенты без Acme", border, 0L,
                                    null, null, (nc.a_2) offlineAction, composer, 432, 56);
                            composer.q(false);
                        } else {
                            composer.b0(-869221309);
                            composer.q(false);
                        }
                        if (profile.getWorksSomewhere()) {
                            composer.b0(-869084413);
                            j3.f_2 hourlyIcon = p8.g_2.u();
                            long info = MenuColors.colorInfo;
                            boolean changedHourly = composer.i(navController);
                            Object hourlyAction = composer.Q();
                            if (changedHourly || hourlyAction == empty) {
                                hourlyAction = new NavigateAction(navController, 25);
                                composer.m0(hourlyAction);
                            }
                            HomeScreenKt.EditableField(hourlyIcon,
                                    "Почасовая оплата",
                                    info, 0L, null, null, (nc.a_2) hourlyAction, composer, 432, 56);
                            composer.q(false);
                        } else {
                            composer.b0(-868820541);
                            composer.q(false);
                        }
                        // Shown only in client mode when getOwnerUids is non-empty; it reuses the
                        // muted color fetched for the second row.
                        if (clientMode && !profile.getOwnerUids().isEmpty()) {
                            composer.b0(-868646941);
                            j3.f_2 customersIcon = y.c_2.n();
                            boolean changedCustomers = composer.i(navController);
                            Object customersAction = composer.Q();
                            if (changedCustomers || customersAction == empty) {
                                customersAction = new NavigateAction(navController, 26);
                                composer.m0(customersAction);
                            }
                            HomeScreenKt.EditableField(customersIcon, "Мои заказчики", muted,
                                    0L, null, null, (nc.a_2) customersAction, composer, 432, 56);
                            composer.q(false);
                        } else {
                            composer.b0(-868383069);
                            composer.q(false);
                        }
                        // The invite row is drawn for every profile; its action depends on
                        // inviteMode, context and inviteState rather than on navController.
                        j3.f_2 inviteIcon = aa.g0_2.n();
                        long primary = MenuColors.colorPrimary;
                        boolean inviteMode = this.inviteMode;
                        // The non-short-circuit | makes both composer.h and composer.i run on
                        // every pass, even when the first already reports a change; the change
                        // check covers inviteMode and context.
                        boolean changedInvite = composer.h(inviteMode) | composer.i(context);
                        Object inviteAction = composer.Q();
                        if (changedInvite || inviteAction == empty) {
                            ThunkAction thunk = new ThunkAction(inviteMode, context, inviteState);
                            // Wraps the ThunkAction in an nc.a_2 lambda that runs it and returns
                            // yb.z_2.a, so it fits the action parameter of EditableField.
                            inviteAction = (nc.a_2) () -> { thunk.invoke(); return yb.z_2.a; };
                            composer.m0(inviteAction);
                        }
                        HomeScreenKt.EditableField(inviteIcon, "Пригласить в Acme", primary, 0L,
                                null, null, (nc.a_2) inviteAction, composer, 432, 56);
                        // the key icon is built once and cached
                        j3.f_2 keyIcon = t7.f_2.f;
                        // The slot is a static field, so a single icon object is shared by every
                        // instance and every pass.
                        if (keyIcon == null) {
                            j3.e_2 builder = new j3.e_2("Outlined.Key", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = j3.h0_2.a;
                            d3.q0_2 fill = new d3.q0_2(d3.u_2.b);
                            a0.v1_2 path = new a0.v1_2(2, (byte) 0);
                            path.q(21.0F, 10.0F);
                            path.n(-8.35F);
                            path.i(11.83F, 7.67F, 9.61F, 6.0F, 7.0F, 6.0F);
                            path.j(-3.31F, 0.0F, -6.0F, 2.69F, -6.0F, 6.0F);
                            path.v(2.69F, 6.0F, 6.0F, 6.0F);
                            path.j(2.61F, 0.0F, 4.83F, -1.67F, 5.65F, -4.0F);
                            path.m(13.0F);
                            path.p(2.0F, 2.0F);
                            path.p(2.0F, -2.0F);
                            path.p(2.0F, 2.0F);
                            path.p(4.0F, -4.04F);
                            path.o(21.0F, 10.0F);
                            path.g();
                            path.q(7.0F, 15.0F);
                            path.j(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
                            path.j(0.0F, -1.65F, 1.35F, -3.0F, 3.0F, -3.0F);
                            path.v(3.0F, 1.35F, 3.0F, 3.0F);
                            path.i(10.0F, 13.65F, 8.65F, 15.0F, 7.0F, 15.0F);
                            path.g();
                            // The finished path is added with a fill from d3.u_2.b; builder.b then
                            // yields the icon that is stored back into t7.f_2.f.
                            j3.e_2.a(builder, path.b, fill, 14336);
                            keyIcon = builder.b();
                            t7.f_2.f = keyIcon;
                        }
                        long textSecondary = MenuColors.colorTextSecondary;
                        // This action has no change check: FlagSetterAction(codeState, 19) is
                        // built only when Q returns the empty value, and the stored one is reused
                        // on later passes whatever codeState is passed in.
                        Object codeAction = composer.Q();
                        if (codeAction == empty) {
                            codeAction = new FlagSetterAction(codeState, 19);
                            composer.m0(codeAction);
                        }
                        HomeScreenKt.EditableField(keyIcon, "Ввести код приглашения",
                                textSecondary, 0L, null, null, (nc.a_2) codeAction, composer, 1573296, 56);
                        // The invitations row, code 27, is drawn only in client mode.
                        if (clientMode) {
                            composer.b0(-867423030);
                            j3.f_2 invitationsIcon = b0.d_2.r();
                            long border = MenuColors.colorBorder;
                            boolean changedInvitations = composer.i(navController);
                            Object invitationsAction = composer.Q();
                            if (changedInvitations || invitationsAction == empty) {
                                invitationsAction = new NavigateAction(navController, 27);
                                composer.m0(invitationsAction);
                            }
                            HomeScreenKt.EditableField(invitationsIcon, "Приглашения", border, 0L,
                                    null, null, (nc.a_2) invitationsAction, composer, 432, 56);
                            composer.q(false);
                        } else {
                            composer.b0(-867165885);
                            composer.q(false);
                        }
                        // The add-home row is drawn only for the WORKER role; its icon is built
                        // from two filled paths and kept in the static p8.g_2.a.
                        if (profile.getRole() == worker) {
                            composer.b0(-866915126);
                            // the add-home icon is built once and cached
                            j3.f_2 addHomeIcon = p8.g_2.a;
                            if (addHomeIcon == null) {
                                j3.e_2 builder = new j3.e_2("Outlined.AddHome", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = j3.h0_2.a;
                                long black;
                                // black keeps the d3.u_2.b value so the second path's fill can
                                // reuse it.
                                d3.q0_2 fill = new d3.q0_2(black = d3.u_2.b);
                                a0.v1_2 path = new a0.v1_2(2, (byte) 0);
                                path.q(12.0F, 5.5F);
                                path.p(6.0F, 4.5F);
                                path.A(1.0F);
                                path.j(0.7F, 0.0F, 1.37F, 0.1F, 2.0F, 0.29F);
                                path.z(9.0F);
                                path.p(-8.0F, -6.0F);
                                path.o(4.0F, 9.0F);
                                path.A(12.0F);
                                path.n(7.68F);
                                path.j(-0.3F, -0.62F, -0.5F, -1.29F, -0.6F, -2.0F);
                                path.m(6.0F);
                                path.A(-9.0F);
                                path.o(12.0F, 5.5F);
                                path.g();
                                j3.e_2.a(builder, path.b, fill, 14336);
                                d3.q0_2 fill2 = new d3.q0_2(black);
                                a0.v1_2 path2 = a0.e_2.g(18.0F, 13.0F);
                                path2.j(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                                path2.v(2.24F, 5.0F, 5.0F, 5.0F);
                                path2.v(5.0F, -2.24F, 5.0F, -5.0F);
                                path2.u(20.76F, 13.0F, 18.0F, 13.0F);
                                path2.g();
                                path2.q(21.0F, 18.5F);
                                path2.n(-2.5F);
                                path2.z(21.0F);
                                path2.n(-1.0F);
                                path2.A(-2.5F);
                                path2.m(15.0F);
                                path2.A(-1.0F);
                                path2.n(2.5F);
                                path2.z(15.0F);
                                path2.n(1.0F);
                                path2.A(2.5F);
                                path2.m(21.0F);
                                path2.z(18.5F);
                                path2.g();
                                j3.e_2.a(builder, path2.b, fill2, 14336);
                                addHomeIcon = builder.b();
                                p8.g_2.a = addHomeIcon;
                            }
                            // As with the code row, this FlagSetterAction with code 20 is created
                            // only when Q returns the empty value.
                            Object clientAction = composer.Q();
                            if (clientAction == empty) {
                                clientAction = new FlagSetterAction(clientState, 20);
                                composer.m0(clientAction);
                            }
                            HomeScreenKt.EditableField(addHomeIcon, "Стать и заказчиком",
                                    muted, 0L, null, null, (nc.a_2) clientAction, composer, 1573296, 56);
                            composer.q(false);
                        } else {
                            composer.b0(-866657981);
                            composer.q(false);
                        }
                        // The roles row is drawn for every profile and mode; its FlagSetterAction
                        // uses rolesState with code 17 and, like the code row, has no change
                        // check.
                        j3.f_2 rolesIcon = aa.g0_2.o();
                        long info = MenuColors.colorInfo;
                        Object rolesAction = composer.Q();
                        if (rolesAction == empty) {
                            rolesAction = new FlagSetterAction(rolesState, 17);
                            composer.m0(rolesAction);
                        }
                        HomeScreenKt.EditableField(rolesIcon,
                                "Как работать в двух ролях",
                                info, 0L, null, null, (nc.a_2) rolesAction, composer, 1573296, 56);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the kind 0 block; the four nc.a_2 callbacks and the nc.c_2 callback are kept in the
     * fields that kind 1 uses for its Context and states, in the order they are passed to
     * attachmentsSection.
     */
    public HomeScreenContent8(TaskHistory history, w2.q_2 modifier, boolean clientMode, boolean inviteMode,
            nc.a_2 onFirst, nc.a_2 onSecond, nc.a_2 onThird, nc.a_2 onFourth, nc.c_2 onValue, int number) {
        kind = 0;
        this.historyOrNav = history;
        profileOrModifier = modifier;
        this.clientMode = clientMode;
        this.inviteMode = inviteMode;
        contextArg = onFirst;
        inviteArg = onSecond;
        codeArg = onThird;
        clientArg = onFourth;
        rolesArg = onValue;
        this.number = number;
    }
}
