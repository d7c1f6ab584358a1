/*
 * Holds up to four captured objects and an integer variant, and when invoked with a composer and
 * an int flag word builds one of about twenty small UI pieces: buttons, text rows, profile and
 * settings screens, form fields, a template picker, a visit card, a status banner and a page
 * viewer bar. The constructors only fill fields, and each maps its arguments to the fields in a
 * different order, so the constructor and variant a caller picks must match the casts made by the
 * matching branch of invoke. invoke switches on variant and casts the fields and p1/p2. It then
 * either forwards to a screen method, builds the layout inline, or calls one of three private
 * helpers. Click handlers are other lambda classes passed to composer.m0 and reused while
 * composer.Q yields a non-empty object and the watched inputs report no change; every path returns
 * yb.z_2.a.
 */
package app.ui.actions;

import android.content.Context;

import app.fixy.home.data.ChatMessage;
import app.fixy.home.data.ProposalKind;
import app.fixy.home.data.Subtask;
import app.fixy.home.data.Task;
import app.fixy.home.data.TaskHistory;
import app.fixy.home.data.UserProfile;
import app.fixy.home.data.Visit;

import app.ui.common.FieldUpdater;
import lambdas.ActionLambda;
import viewmodel.HomeViewModel;
import viewmodel.ProfileState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements nc.e_2 through the two-argument invoke; every branch casts the first argument to
 * g2.h0_2 and the second to an int or Integer, so any other argument types fail with a
 * ClassCastException.
 */
public final class ComposeLambda implements nc.e_2 {

    /**
     * Selects the branch of invoke: 0 to 19 each have their own case, and every other value,
     * including the 20 set by the four-argument constructor, falls into default.
     */
    public final int variant;
    /**
     * The four slots are untyped, and what each holds depends on variant and on which constructor
     * filled it; for example the second constructor puts its second argument in quaternary and its
     * g2.a1_2 in secondary, while the first keeps its arguments in slot order.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Keeps argument order: first to primary, then secondary, tertiary and quaternary, which
     * invoke reads back as a, b, c and d.
     */
    public ComposeLambda(Object first, g2.a1_2 second, g2.a1_2 third, g2.a1_2 fourth, int switchingField) {
        this.variant    = switchingField;
        this.primary    = first;
        this.secondary  = second;
        this.tertiary   = third;
        this.quaternary = fourth;
    }

    /**
     * Stores second in quaternary and the g2.a1_2 state in secondary, so a branch that reads d as
     * the second captured value and b as a state object matches this constructor.
     */
    public ComposeLambda(Object first, Object second, Object third, g2.a1_2 state, int switchingField) {
        this.variant    = switchingField;
        this.primary    = first;
        this.quaternary = second;
        this.tertiary   = third;
        this.secondary  = state;
    }

    /**
     * Stores second in quaternary, third in secondary and fourth in tertiary; invoke reads them
     * back as d, b and c respectively.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, int switchingField) {
        this.variant    = switchingField;
        this.primary    = first;
        this.quaternary = second;
        this.secondary  = third;
        this.tertiary   = fourth;
    }

    /**
     * Uses the same slot mapping as the Object constructor above; only switchingField decides the
     * variant.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, int unused, int switchingField) {
        this.variant    = switchingField;
        this.primary    = first;
        this.quaternary = second;
        this.secondary  = third;
        this.tertiary   = fourth;
    }

    /**
     * Puts the String in primary and first in quaternary, with the two yb.e_2 functions in
     * secondary and tertiary, so branches reading a as text and b and c as callbacks line up with
     * it.
     */
    public ComposeLambda(Object first, String text, yb.e_2 firstFunction, yb.e_2 secondFunction, int unused, int switchingField) {
        this.variant    = switchingField;
        this.quaternary = first;
        this.primary    = text;
        this.secondary  = firstFunction;
        this.tertiary   = secondFunction;
    }

    /**
     * Fixes variant to 20, which has no case and so reaches default: primary is the starting
     * modifier, secondary the dropdown visibility state, quaternary the content drawn first and
     * tertiary the object whose b method runs last.
     */
    public ComposeLambda(w2.q_2 modifier, g2.a1_2 expandedState, q2.e_2 content, t1.c_2 scope) {
        this.variant    = 20;
        this.primary    = modifier;
        this.secondary  = expandedState;
        this.quaternary = content;
        this.tertiary   = scope;
    }

    /**
     * Copies the fields into locals a to d and dispatches on variant; p1 is the composer and p2 a
     * flag word. Branches that test p2 pass composer.T its low bit and whether its low two bits
     * differ from 2, so p2 = 2 gives false and p2 = 3 gives true; when composer.T returns false
     * the branch calls composer.W and builds nothing.
     */
    @Override public Object invoke(Object p1, Object p2) {
        int variant = this.variant;

        // Shared values for all branches: baseModifier starts inline modifier chains, emptyValue
        // is compared with what composer.Q returns to decide whether a handler must be created,
        // and unit is what every branch returns.
        w2.n_2 baseModifier = w2.n_2.b;
        g2.d_2 emptyValue = g2.k_2.a;

        Object a = primary;
        Object b = secondary;
        Object c = tertiary;
        Object d = quaternary;

        yb.z_2 unit = yb.z_2.a;

        switch (variant) {
            case 0:
            {
                // Variant 0 reads a as the address, d as the snapshot and b and c as the navigator
                // and task holder states, then hands the composer and flags on unchanged.
                create_end_buttons((String) a, (g2.h1_2) d, (g2.a1_2) b, (g2.a1_2) c, (g2.h0_2) p1, (int) p2);
                return unit;
            }
            case 1:
            {
                ad.g0_2 scope = (ad.g0_2) a;
                NavRoute route = (NavRoute) d;
                ChatMessage message = (ChatMessage) c;
                g2.a1_2 state = (g2.a1_2) b;
                g2.h0_2 composer = (g2.h0_2) p1;
                int i = (int) p2;
                if (composer.T(i & 1, ((i & 3) != 2))) {
                    // The LaunchLambda with mode 0 is rebuilt when scope, route, the x7.d_2.a
                    // object or message report a change through composer.i or composer.g, or when
                    // composer.Q gives emptyValue; otherwise the earlier handler is used again.
                    boolean changed = composer.i(scope) | composer.g(route) | composer.i(x7.d_2.a) | composer.g(message);
                    Object onClick = composer.Q();
                    if (changed || onClick == emptyValue) {
                        LaunchLambda launch = new LaunchLambda(scope, state, route, message, 0);
                        composer.m0(launch);
                        onClick = launch;
                    }
                    // The button label comes from AppRoutes.chatActionButtonText; the remaining
                    // options are left at null or false and only onClick varies between calls.
                    c2.i8_2.n((nc.a_2) onClick, null, false, null, null, null, AppRoutes.chatActionButtonText, composer, 805306368, 510);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 2:
            {
                // The Integer cast throws unless p2 is a boxed Integer; the incoming flags are
                // then ignored and the fixed value from g2.q_2.J(7) is passed on instead.
                g2.h0_2 composer = (g2.h0_2) p1;
                ((Integer) p2).getClass();
                HomeComposables.textRow((String) a, (String) d, (w2.q_2) b, (nc.c_2) c, composer, g2.q_2.J(7));
                return unit;
            }
            case 3:
            {
                // Variant 3 delegates to create_compose with a as the pager holder, d as the page
                // list, b as the close handler and c as the Context; the helper returns the same
                // unit value.
                return create_compose((i1.b0_2) a, (ArrayList) d, (nc.a_2) b, (Context) c, (g2.h0_2) p1, (int) p2);
            }
            case 4:
            {
                o6.x_2 navController = (o6.x_2) a;
                UserProfile profile = (UserProfile) d;
                HomeViewModel viewModel = (HomeViewModel) c;
                // The profile state is read through its g2.s2_2 view and cast to ProfileState at
                // each call, so the screen receives the value current at that moment rather than
                // one fixed at construction.
                g2.s2_2 profileState = (g2.a1_2) b;
                g2.h0_2 composer = (g2.h0_2) p1;
                int i = (int) p2;
                if (composer.T(i & 1, ((i & 3) != 2))) {
                    ProfileScreen.render((ProfileState) profileState.getValue(), navController, profile, viewModel, composer, 0);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 5:
            {
                ProfileState profileState = (ProfileState) a;
                o6.x_2 navController = (o6.x_2) d;
                UserProfile profile = (UserProfile) b;
                HomeViewModel viewModel = (HomeViewModel) c;
                g2.h0_2 composer = (g2.h0_2) p1;
                ((Integer) p2).getClass();
                // Unlike variant 4, the ProfileState arrives directly in a and is fixed for the
                // life of this object; the flags are replaced by g2.q_2.J(1).
                ProfileScreen.render(profileState, navController, profile, viewModel, composer, g2.q_2.J(1));
                return unit;
            }
            case 6:
            {
                g2.h0_2 composer = (g2.h0_2) p1;
                ((Integer) p2).getClass();
                // Task comes from a and ProposalKind from d, then the two handlers from b and c,
                // with flags fixed to g2.q_2.J(385).
                StringUtils.proposalItem((Task) a, (ProposalKind) d, (nc.a_2) b, (nc.h_2) c, composer, g2.q_2.J(385));
                return unit;
            }
            case 7:
            {
                String whoHasToBid = (String) a;
                List filteredInvites = (List) d;
                g2.s2_2 isLoading = (g2.a1_2) b;
                g2.a1_2 invites = (g2.a1_2) c;
                g2.h0_2 composer = (g2.h0_2) p1;
                int i = (int) p2;
                final int default_mask = i & 1;
                if (composer.T(default_mask, ((i & 3) != 2))) {
                    // Opens a layout node: d1.v_2.a with d1.i.g(10) and w2.b_2.Z gives the measure
                    // object, composer.S chooses composer.l(factory) or composer.p0(), and the
                    // g2.q_2 calls then set measure object, locals, the hash of composer.T, the
                    // w3.g_2.h step and the modifier in that order. The same sequence recurs in
                    // variants 11, 12, default and the helpers.
                    d1.w rp = d1.v_2.a(d1.i.g(10), w2.b_2.Z, composer, 6);

                    int comp = Long.hashCode(composer.T);
                    g2.o1_2 clm = composer.m();
                    w2.q_2 modifier = w2.a_2.c(composer, baseModifier);

                    w3.h_2.S.getClass();
                    w3.f_2 factory = w3.g_2.b;
                    composer.f0();
                    if (composer.S) composer.l(factory);
                    else composer.p0();

                    g2.q_2.H(composer, rp,  w3.g_2.f);
                    g2.q_2.H(composer, clm, w3.g_2.e);
                    g2.q_2.H(composer, comp, w3.g_2.g);
                    g2.q_2.D(composer, w3.g_2.h);
                    g2.q_2.H(composer, modifier, w3.g_2.d);
                    // Header text is whoHasToBid, styled with the k field of the theme object read
                    // through composer.k(c2.pb_2.a).
                    c2.ba_2.b(
                            whoHasToBid,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((c2.ob_2) composer.k(c2.pb_2.a)).k,
                            composer,
                            0,
                            0,
                            131070
                    );
                    // While isLoading holds true only the c2.d8_2.a indicator is built; otherwise
                    // the invite picker. Each side opens with its own b0 key and closes with
                    // q(false), so the pairs stay balanced whichever side runs.
                    if (((Boolean)isLoading.getValue())) {
                        composer.b0(158423695);
                        c2.d8_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        composer.q(false);
                    } else {
                        composer.b0(158503055);
                        List items = (List) invites.getValue();
                        Object val = composer.Q();
                        // ValueSetter with mode 29 over the invites state is created only when
                        // composer.Q gives emptyValue; there is no change check, so later passes
                        // keep the first instance.
                        if (val == emptyValue) {
                            val = new ValueSetter(invites, 29);
                            composer.m0(val);
                        }
                        // Passes the full invite list from state and the filtered list captured in
                        // d, with the fixed caption "Уже приложено" and flags 3456.
                        HomeScreens.attachmentPicker(items, filteredInvites, "Уже приложено", (nc.c_2) val, composer, 3456);
                        composer.q(false);
                    }
                    // Closes the layout node opened by composer.f0 before the header.
                    composer.q(true);
                } else {
                    composer.W();
                    return unit;
                }
                return unit;
            }
            case 8:
            {
                g2.h0_2 composer = (g2.h0_2) p1;
                ((Integer) p2).getClass();
                HomeSides.render((HomeSide) a, (nc.c_2) d, (nc.c_2) b, (w2.q_2) c, composer, g2.q_2.J(3073));
                return unit;
            }
            case 9:
            {
                // Variant 9 reads the coroutine scope from a, the view model from d and the busy
                // and error states from b and c.
                ad.g0_2 scope = (ad.g0_2) a;
                HomeViewModel viewModel = (HomeViewModel) d;
                g2.a1_2 busyState = (g2.a1_2) b;
                g2.a1_2 errorState = (g2.a1_2) c;
                g2.h0_2 composer = (g2.h0_2) p1;
                int i = (int) p2;
                if (composer.T(i & 1, ((i & 3) != 2))) {
                    // LaunchLambda mode 6 captures scope, busy state, view model and error state,
                    // yet only scope and viewModel are checked, so a new state object alone does
                    // not rebuild it.
                    boolean changed = composer.i(scope) | composer.i(viewModel);
                    Object onClick = composer.Q();
                    if (changed || onClick == emptyValue) {
                        LaunchLambda launch = new LaunchLambda((Object) scope, (Object) busyState, (Object) viewModel, (Object) errorState, 6);
                        composer.m0(launch);
                        onClick = launch;
                    }
                    c2.i8_2.n((nc.a_2) onClick, null, false, null, null, null, HomeScreens.profileActionButtonText, composer, 805306368, 510);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 10:
            {
                // Variant 10 builds three settings rows (export, import and reset to an empty
                // start) from the launcher in a, the scope in d and the confirm and message states
                // in b and c.
                v1.j_2 launcher = (v1.j_2) a;
                ad.g0_2 scope = (ad.g0_2) d;
                g2.a1_2 confirmState = (g2.a1_2) b;
                g2.a1_2 messageState = (g2.a1_2) c;
                g2.h0_2 composer = (g2.h0_2) p1;
                int scheme = (int) p2;
                if (composer.T(scheme & 1, ((scheme & 3) != 2))) {
                    // Icons are built once and cached in their static fields
                    j3.f_2 uploadIcon = p8.g_2.j;
                    if (uploadIcon == null) {
                        // Vector builder named "Outlined.Upload" with 24 by 24 size and viewport;
                        // the path built below is filled with d3.u_2.b through d3.q0_2.
                        j3.e_2 builder = new j3.e_2("Outlined.Upload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = j3.h0_2.a;
                        d3.q0_2 fill = new d3.q0_2(d3.u_2.b);
                        a0.v1_2 path = new a0.v1_2(2, (byte) 0);
                        path.q(9.0F, 16.0F);
                        path.n(6.0F);
                        path.A(-6.0F);
                        path.n(4.0F);
                        path.p(-7.0F, -7.0F);
                        path.p(-7.0F, 7.0F);
                        path.n(4.0F);
                        path.A(6.0F);
                        path.g();
                        path.q(12.0F, 5.83F);
                        path.o(14.17F, 8.0F);
                        path.o(13.0F, 8.0F);
                        path.A(6.0F);
                        path.n(-2.0F);
                        path.o(11.0F, 8.0F);
                        path.o(9.83F, 8.0F);
                        path.o(12.0F, 5.83F);
                        path.g();
                        a0.e_2.w(path, 5.0F, 18.0F, 14.0F, 2.0F);
                        path.o(5.0F, 20.0F);
                        path.g();
                        // Adds the finished path with that fill, then builder.b() yields the icon
                        // that is written back to p8.g_2.j for later calls.
                        j3.e_2.a(builder, path.b, fill, 14336);
                        uploadIcon = builder.b();
                        p8.g_2.j = uploadIcon;
                    }
                    long accent = AppColors.accent;
                    // The export handler, FileActionLambda mode 0, is rebuilt only when launcher
                    // changes or composer.Q gives emptyValue.
                    boolean exportChanged = composer.g(launcher);
                    Object onExport = composer.Q();
                    if (exportChanged || onExport == emptyValue) {
                        onExport = new FileActionLambda(launcher, 0);
                        composer.m0(onExport);
                    }
                    // Row with the upload icon, the text "Экспорт в файл" and the accent colour;
                    // its handler is the last argument before the composer.
                    SettingsItem.render(uploadIcon, "Экспорт в файл", accent, 0L,
                            null, null, (nc.a_2) onExport, composer, 432, 56);
                    j3.f_2 downloadIcon = aa.g0_2.W;
                    if (downloadIcon == null) {
                        // Same build steps as the upload icon, under the name "Outlined.Download"
                        // and stored in aa.g0_2.W.
                        j3.e_2 builder = new j3.e_2("Outlined.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = j3.h0_2.a;
                        d3.q0_2 fill = new d3.q0_2(d3.u_2.b);
                        a0.v1_2 path = new a0.v1_2(2, (byte) 0);
                        path.q(19.0F, 9.0F);
                        path.n(-4.0F);
                        path.o(15.0F, 3.0F);
                        path.o(9.0F, 3.0F);
                        path.A(6.0F);
                        path.o(5.0F, 9.0F);
                        path.p(7.0F, 7.0F);
                        path.p(7.0F, -7.0F);
                        path.g();
                        path.q(11.0F, 11.0F);
                        path.o(11.0F, 5.0F);
                        path.n(2.0F);
                        path.A(6.0F);
                        path.n(1.17F);
                        path.o(12.0F, 13.17F);
                        path.o(9.83F, 11.0F);
                        path.o(11.0F, 11.0F);
                        path.g();
                        a0.e_2.w(path, 5.0F, 18.0F, 14.0F, 2.0F);
                        path.o(5.0F, 20.0F);
                        path.g();
                        j3.e_2.a(builder, path.b, fill, 14336);
                        downloadIcon = builder.b();
                        aa.g0_2.W = downloadIcon;
                    }
                    // The import handler has its own change check and its own FileActionLambda,
                    // mode 1, over the same launcher.
                    boolean importChanged = composer.g(launcher);
                    Object onImport = composer.Q();
                    if (importChanged || onImport == emptyValue) {
                        onImport = new FileActionLambda(launcher, 1);
                        composer.m0(onImport);
                    }
                    SettingsItem.render(downloadIcon, "Импорт из файла", accent,
                            0L, null, null, (nc.a_2) onImport, composer, 432, 56);
                    j3.f_2 deleteIcon = k7.a0_2.c;
                    if (deleteIcon == null) {
                        // Third icon, "Outlined.DeleteSweep", built with the same steps and stored
                        // in k7.a0_2.c.
                        j3.e_2 builder = new j3.e_2("Outlined.DeleteSweep", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = j3.h0_2.a;
                        d3.q0_2 fill = new d3.q0_2(d3.u_2.b);
                        a0.v1_2 path = new a0.v1_2(2, (byte) 0);
                        path.q(15.0F, 16.0F);
                        path.n(4.0F);
                        path.A(2.0F);
                        path.n(-4.0F);
                        path.g();
                        a0.e_2.w(path, 15.0F, 8.0F, 7.0F, 2.0F);
                        path.n(-7.0F);
                        path.g();
                        path.q(15.0F, 12.0F);
                        path.n(6.0F);
                        path.A(2.0F);
                        path.n(-6.0F);
                        path.g();
                        path.q(3.0F, 18.0F);
                        path.j(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.n(6.0F);
                        path.j(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.o(13.0F, 8.0F);
                        path.o(3.0F, 8.0F);
                        path.A(10.0F);
                        path.g();
                        a0.e_2.w(path, 5.0F, 10.0F, 6.0F, 8.0F);
                        path.o(5.0F, 18.0F);
                        path.A(-8.0F);
                        path.g();
                        path.q(10.0F, 4.0F);
                        path.o(6.0F, 4.0F);
                        path.o(5.0F, 5.0F);
                        path.o(2.0F, 5.0F);
                        path.A(2.0F);
                        path.n(12.0F);
                        path.o(14.0F, 5.0F);
                        path.n(-3.0F);
                        path.g();
                        j3.e_2.a(builder, path.b, fill, 14336);
                        deleteIcon = builder.b();
                        k7.a0_2.c = deleteIcon;
                    }
                    long danger = AppColors.danger;
                    // Unlike the first two rows, the reset row uses danger as its accent, also
                    // passes errorColor, the w field of the theme object from c2.u1_2.a, and ends
                    // with 48 instead of 56.
                    long errorColor = ((c2.t1_2) composer.k(c2.u1_2.a)).w;
                    // ActionLambda mode 11 captures scope plus the confirm and message states, but
                    // only scope is checked, so replacing either state object does not rebuild the
                    // handler.
                    boolean resetChanged = composer.i(scope);
                    Object onReset = composer.Q();
                    if (resetChanged || onReset == emptyValue) {
                        onReset = new ActionLambda((Object) scope, (Object) confirmState, (Object) messageState, 11);
                        composer.m0(onReset);
                    }
                    SettingsItem.render(deleteIcon, "Начать с нуля", danger, errorColor, null,
                            null, (nc.a_2) onReset, composer, 432, 48);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 11:
            {
                // Variant 11 builds a form of title, number and note fields bound to the b, c and
                // d states, followed by a submit button only when a holds a handler.
                nc.a_2 onSubmit = (nc.a_2) a;
                g2.a1_2 titleState = (g2.a1_2) b;
                g2.a1_2 numberState = (g2.a1_2) c;
                g2.a1_2 noteState = (g2.a1_2) d;
                g2.h0_2 composer = (g2.h0_2) p1;
                int i = (int) p2;
                if (composer.T(i & 1, ((i & 3) != 2))) {
                    // Column node opened with the same sequence as variant 7, but with d1.i.g(8).
                    d1.w column = d1.v_2.a(d1.i.g(8), w2.b_2.Z, composer, 6);
                    int comp = Long.hashCode(composer.T);
                    g2.o1_2 clm = composer.m();
                    w2.q_2 modifier = w2.a_2.c(composer, baseModifier);
                    w3.h_2.S.getClass();
                    w3.f_2 factory = w3.g_2.b;
                    composer.f0();
                    if (composer.S) composer.l(factory);
                    else composer.p0();

                    g2.q_2.H(composer, column, w3.g_2.f);
                    g2.q_2.H(composer, clm, w3.g_2.e);
                    g2.q_2.H(composer, comp, w3.g_2.g);
                    g2.q_2.D(composer, w3.g_2.h);
                    g2.q_2.H(composer, modifier, w3.g_2.d);
                    String titleValue = (String) titleState.getValue();
                    d1.e0_2 fillWidth = d1.b2_2.a;
                    // FieldUpdater callbacks with modes 4, 5 and 6 are created only when
                    // composer.Q gives emptyValue and are never checked for change, so each keeps
                    // the state object it captured on the first pass.
                    Object onTitleChange = composer.Q();
                    if (onTitleChange == emptyValue) {
                        onTitleChange = new FieldUpdater(titleState, 4);
                        composer.m0(onTitleChange);
                    }
                    AppTextFields.AppTextField(titleValue, (nc.c_2) onTitleChange, fillWidth, false, false, null, HomeScreens.titleFieldLabel, null, null, null, null, null, null,
                            null, true, 0, 0, null, composer, 1573296, 196608, 1015736);
                    String numberValue = (String) numberState.getValue();
                    // Only the number field receives keyboard options, built from m1.k0_2(4, 0,
                    // 123).
                    m1.k0_2 keyboardOptions = new m1.k0_2(4, 0, 123);
                    Object onNumberChange = composer.Q();
                    if (onNumberChange == emptyValue) {
                        onNumberChange = new FieldUpdater(numberState, 5);
                        composer.m0(onNumberChange);
                    }
                    AppTextFields.AppTextField(numberValue, (nc.c_2) onNumberChange, fillWidth, false, false, null, HomeScreens.numberFieldLabel, null, null, null, null, null, keyboardOptions,
                            null, true, 0, 0, null, composer, 1573296, 199680, 1007544);
                    String noteValue = (String) noteState.getValue();
                    Object onNoteChange = composer.Q();
                    if (onNoteChange == emptyValue) {
                        onNoteChange = new FieldUpdater(noteState, 6);
                        composer.m0(onNoteChange);
                    }
                    // The note field passes false where the other two pass true, and 2 where they
                    // pass 0, with its own trailing flag values.
                    AppTextFields.AppTextField(noteValue, (nc.c_2) onNoteChange, fillWidth, false, false, null, HomeScreens.noteFieldLabel, null, null, null, null, null,
                            null, null, false, 0, 2, null, composer, 1573296, 12582912, 917432);
                    // A null onSubmit still opens and closes an empty group under its own key, so
                    // the b0/q calls stay paired on both paths.
                    if (onSubmit != null) {
                        composer.b0(2072682338);
                        d1.r1_2 buttonPadding = c2.c0_2.a;
                        // Button colours come from c2.c0_2.d with the w field of the theme object
                        // from c2.u1_2.a, and the label from HomeScreens.formSubmitButtonText.
                        c2.i8_2.n(onSubmit, null, false, null, c2.c0_2.d(0L, ((c2.t1_2) composer.k(c2.u1_2.a)).w, composer, 13),
                                null, HomeScreens.formSubmitButtonText, composer, 805306368, 494);
                        composer.q(false);
                    } else {
                        composer.b0(2072980248);
                        composer.q(false);
                    }
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 12:
            {
                // Variant 12: template list in a, menu open state in b, title state in c,
                // save-as-template flag in d. The column holds either a template dropdown or a
                // free title field, then a row with the save checkbox and its label.
                List templates = (List) a;
                g2.a1_2 menuExpanded = (g2.a1_2) b;
                g2.a1_2 titleState = (g2.a1_2) c;
                g2.a1_2 saveAsTemplate = (g2.a1_2) d;
                g2.h0_2 composer = (g2.h0_2) p1;
                int intContent = (int) p2;
                boolean notSkipping = (intContent & 3) != 2;
                int forceFlag = intContent & 1;
                w3.f2_2 applier = composer.a;
                if (composer.T(forceFlag, notSkipping)) {
                    d1.w column = d1.v_2.a(d1.i.g(8), w2.b_2.Z, composer, 6);
                    int comp = Long.hashCode(composer.T);
                    g2.o1_2 clm = composer.m();
                    w2.q_2 modifier = w2.a_2.c(composer, baseModifier);
                    w3.h_2.S.getClass();
                    w3.f_2 factory = w3.g_2.b;
                    composer.f0();
                    if (composer.S) composer.l(factory);
                    else composer.p0();

                    // The w3.g_2 setters and the factory are kept in locals so the nested row
                    // below can reuse them in the same order.
                    w3.e_2 setMeasurePolicy = w3.g_2.f;
                    g2.q_2.H(composer, column, setMeasurePolicy);
                    w3.e_2 setLocals = w3.g_2.e;
                    g2.q_2.H(composer, clm, setLocals);
                    Integer compHash = comp;
                    w3.e_2 setHash = w3.g_2.g;
                    g2.q_2.H(composer, compHash, setHash);
                    w3.d_2 setDensity = w3.g_2.h;
                    g2.q_2.D(composer, setDensity);
                    w3.e_2 setModifier = w3.g_2.d;
                    g2.q_2.H(composer, modifier, setModifier);
                    // With at least one template a labelled dropdown is built; an empty list falls
                    // back to a text field bound to the same title state, so the title is editable
                    // on either path.
                    if (!templates.isEmpty()) {
                        composer.b0(206010846);
                        c2.ba_2.b("Выбрать из шаблонов:",
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((c2.ob_2) composer.k(c2.pb_2.a)).n, composer, 6, 0, 131070);
                        boolean expanded = (Boolean) menuExpanded.getValue();
                        Object onExpandedChange = composer.Q();
                        if (onExpandedChange == emptyValue) {
                            // The expanded callback, FieldUpdater mode 0 over menuExpanded, is
                            // created once and reused without any change check.
                            onExpandedChange = new FieldUpdater(menuExpanded, 0);
                            composer.m0(onExpandedChange);
                        }
                        // TemplateMenuLambda receives the title state, the menu state, the
                        // template list and the save flag, and is wrapped by q2.j_2.d under a
                        // fixed key.
                        c2.g5_2.a(expanded, (nc.c_2) onExpandedChange, null,
                                q2.j_2.d(-313240601, new TemplateMenuLambda(titleState, menuExpanded, templates, saveAsTemplate), composer), composer, 3120, 4);
                        composer.q(false);
                    } else {
                        composer.b0(207072317);
                        String title = (String) titleState.getValue();
                        d1.e0_2 fillWidth = d1.b2_2.a;
                        Object onTitleChange = composer.Q();
                        if (onTitleChange == emptyValue) {
                            onTitleChange = new FieldUpdater(titleState, 1);
                            composer.m0(onTitleChange);
                        }
                        AppTextFields.AppTextField(title, (nc.c_2) onTitleChange, fillWidth, false, false, null, HomeScreens.templateFieldLabel, null, null, null, null, null,
                                null, null, true, 0, 0, null, composer, 1573296, 196608, 1015736);
                        composer.q(false);
                    }
                    w2.h_2 centerVertically = w2.b_2.X;
                    // Nested row node from d1.v1_2.a with d1.i.a and the vertical alignment
                    // w2.b_2.X, opened inside the still-open column.
                    d1.x1_2 row = d1.v1_2.a(d1.i.a, centerVertically, composer, 48);
                    int rowComp = Long.hashCode(composer.T);
                    g2.o1_2 rowLocals = composer.m();
                    w2.q_2 rowModifier = w2.a_2.c(composer, baseModifier);
                    composer.f0();
                    if (composer.S) composer.l(factory);
                    else composer.p0();

                    g2.q_2.H(composer, row, setMeasurePolicy);
                    g2.q_2.H(composer, rowLocals, setLocals);
                    // For the row, a0.e_2.v takes the hash and both setters, taking the place of
                    // the separate hash and w3.g_2.h calls used for the column.
                    a0.e_2.v(rowComp, composer, setHash, composer, setDensity);
                    g2.q_2.H(composer, rowModifier, setModifier);
                    boolean checked = (Boolean) saveAsTemplate.getValue();
                    Object onCheckedChange = composer.Q();
                    if (onCheckedChange == emptyValue) {
                        onCheckedChange = new FieldUpdater(saveAsTemplate, 2);
                        composer.m0(onCheckedChange);
                    }
                    // The checkbox shows saveAsTemplate and writes through FieldUpdater mode 2,
                    // created once like the other callbacks here.
                    c2.v0_2.a(checked, (nc.c_2) onCheckedChange, null, false, null, composer, 48, 60);
                    c2.ba_2.b("Сохранить как шаблон",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((c2.ob_2) composer.k(c2.pb_2.a)).k, composer, 6, 0, 131070);
                    // The first q(true) closes the row and the second closes the column opened
                    // before the template section.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 13:
            {
                g2.h0_2 composer = (g2.h0_2) p1;
                ((Integer) p2).getClass();
                // The list comes from d and the String from a, the reverse of the slot order
                // several other branches use.
                TaskEditorKt.render((List) d, (String) a, (nc.c_2) b, (nc.a_2) c, composer, g2.q_2.J(3457));

                return unit;
            }
            case 14:
            {
                g2.h0_2 composer = (g2.h0_2) p1;
                ((Integer) p2).getClass();
                int flags = g2.q_2.J(1);
                // List from a, Map from d and two handlers from b and c; the incoming flags are
                // replaced by g2.q_2.J(1).
                HomeContent.render((List) a, (Map) d, (nc.c_2) b, (nc.c_2) c, composer, flags);
                return unit;
            }
            case 15:
            {
                g2.h0_2 composer = (g2.h0_2) p1;
                ((Integer) p2).getClass();
                // Subtask comes from d and the String from a, then a handler and a callback from b
                // and c.
                StringUtils.subtaskItem((Subtask) d, (String) a, (nc.a_2) b, (nc.c_2) c, composer, g2.q_2.J(385));
                return unit;
            }
            case 16:
            {
                g2.h0_2 composer = (g2.h0_2) p1;
                ((Integer) p2).getClass();
                // TaskHistory from a, a handler from d, the amount as a Double from b and an
                // nc.e_2 callback from c.
                PaymentAmountDialog.render((TaskHistory) a, (nc.a_2) d, (Double) b, (nc.e_2) c, composer, g2.q_2.J(49));
                return unit;
            }
            case 17:
            {
                // Variants 17 and 18 call helpers that read the fields themselves rather than the
                // locals a to d.
                return renderStatusBanner((g2.h0_2) p1, (int) p2);
            }
            case 18:
            {
                return renderVisitDetails((g2.h0_2) p1, (int) p2);
            }
            case 19:
            {
                ad.g0_2 scope = (ad.g0_2) a;
                Visit visit = (Visit) d;
                g2.a1_2 inputState = (g2.a1_2) b;
                g2.a1_2 flagState = (g2.a1_2) c;
                g2.h0_2 composer = (g2.h0_2) p1;
                int i = (int) p2;
                if (composer.T(i & 1, ((i & 3) != 2))) {
                    // enabled is the negation of wc.j_2.Y applied to the current inputState text,
                    // so the button's enabled flag follows that text on every call.
                    boolean enabled = !wc.j_2.Y((String) inputState.getValue());
                    // LaunchLambda mode 11 captures scope, visit and both states, but only scope
                    // and visit are checked, so it is rebuilt when either of those changes.
                    boolean changed = composer.i(scope) | composer.g(visit);
                    Object onClick = composer.Q();
                    if (changed || onClick == emptyValue) {
                        onClick = new LaunchLambda(scope, visit, inputState, flagState, 11);
                        composer.m0(onClick);
                    }
                    c2.i8_2.n((nc.a_2) onClick, null, enabled, null, null, null, HomeScreens.visitSubmitButtonText, composer, 805306368, 506);
                } else {
                    composer.W();
                }
                return unit;
            }
            // Reached for variant 20 and any other unlisted value. The b state is used twice:
            // StateUpdater2 mode 11 goes into the modifier chain through u3.z_2.m, and m1.t_2 mode
            // 3 is passed to label.b after content has run.
            default:
            {
                g2.h0_2 composer = (g2.h0_2) p1;
                int i = (int) p2;
                final int default_mask = i & 1;
                if (composer.T(default_mask, ((i & 3) != 2))) {
                    w2.q_2 modifier = (w2.q_2) a;
                    g2.a1_2 isDropdownVisible = (g2.a1_2) b;
                    q2.e_2 content = (q2.e_2) d;
                    t1.c_2 label = (t1.c_2) c;
                    Object modifierVal = composer.Q();
                    if (modifierVal == emptyValue) {
                        modifierVal = new StateUpdater2(isDropdownVisible, 11);
                        composer.m0(modifierVal);
                    }

                    modifier = u3.z_2.m(modifier, (nc.c_2) modifierVal);
                    // The measure object comes from d1.o_2.d with w2.b_2.a and true, and it is the
                    // extended modifier, not the original in a, that gets materialised and set on
                    // the node.
                    u3.q0_2 boxLayout = d1.o_2.d(w2.b_2.a, true);
                    int comp = Long.hashCode(composer.T);
                    g2.o1_2 clm = composer.m();
                    w2.q_2 modifier2 = w2.a_2.c(composer, modifier);

                    w3.h_2.S.getClass();
                    w3.f_2 factory = w3.g_2.b;
                    composer.f0();
                    if (composer.S) composer.l(factory);
                    else composer.p0();

                    g2.q_2.H(composer, boxLayout,  w3.g_2.f);
                    g2.q_2.H(composer, clm, w3.g_2.e);
                    g2.q_2.H(composer, comp, w3.g_2.g);
                    g2.q_2.D(composer, w3.g_2.h);
                    g2.q_2.H(composer, modifier2, w3.g_2.d);

                    // content runs first with flags 0, so whatever label.b adds is emitted after
                    // it inside the same node.
                    content.invoke(composer, 0);
                    Object val = composer.Q();
                    if (val == emptyValue) {
                        val = new m1.t_2(isDropdownVisible, 3);
                        composer.m0(val);
                    }
                    label.b((nc.a_2)val, composer, 6);
                    // This is the only branch that leaves by break; control then reaches the
                    // shared return unit after the switch.
                    composer.q(true);
                }
                else {
                    composer.W();
                    return unit;
                }
                break;
            }
        }
        return unit;
    }

    /**
     * Builds the visit card for variant 18: a title line, a details text and a row with two
     * buttons. Visit comes from quaternary, scope from tertiary, the loading state from secondary
     * and the name formatter from primary.
     */
    private final Object renderVisitDetails(g2.h0_2 p1, int p2) {
        g2.h0_2 composer = p1;

        int i = p2;
        final int default_mask = i & 1;
        if (composer.T(default_mask, ((i & 3) != 2))) {
            final Visit visit = (Visit) quaternary;
            final ad.g0_2 scope = (ad.g0_2) tertiary;
            final g2.a1_2 is_loading = (g2.a1_2) secondary;
            final nc.c_2 worker_name_formatter = (nc.c_2) primary;

            // Falls back to the raw worker name when the formatter yields a blank result
            final CharSequence formatted_name = (CharSequence) worker_name_formatter.invoke(visit.getWorkerName());
            final CharSequence final_worker_name = wc.j_2.Y(formatted_name)
                    ? visit.getWorkerName()
                    : formatted_name;
            // With worker W and home H the title reads "Визит: W · H", using the formatter result
            // unless the fallback above applied.
            final String label_text = "Визит: " + final_worker_name + " · " + visit.getHomeName();
            g2.t2_2 typography = c2.pb_2.a;
            h4.n0_2 title_style = ((c2.ob_2) composer.k(typography)).h;
            c2.ba_2.b(label_text, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, title_style, composer, 1572864, 0, 131006);
            final String duration_text = HomeScreensKt.formatMinutes(visit.getMinutes());
            final String price_text = HomeComposables.formatMoney("RUB", visit.getTotal());
            final String time_text = HomeScreensKt.formatVisitTime(visit);
            // Details are duration and price on the first line and the visit time on the second;
            // price is always formatted with the code "RUB". When getFixComment returns a value C,
            // a third line "Исполнитель: C" follows, otherwise an empty string is appended.
            final String base_info = duration_text + " — " + price_text + "\n" + time_text;
            final String comment_text = visit.getFixComment() != null
                    ? "\nИсполнитель: " + visit.getFixComment()
                    : "";
            final String full_details = base_info + comment_text;
            c2.ba_2.b(full_details, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, ((c2.ob_2) composer.k(typography)).l, composer, 0, 0, 131070);

            // Row node from d1.v1_2.a with d1.i.g(8) and w2.b_2.W holds both buttons and is closed
            // by composer.q(true) at the end.
            d1.x1_2 rp = d1.v1_2.a(d1.i.g(8), w2.b_2.W, composer, 6);

            int comp = Long.hashCode(composer.T);
            g2.o1_2 clm = composer.m();
            w2.n_2 baseModifier = w2.n_2.b;
            w2.q_2 modifier = w2.a_2.c(composer, baseModifier);

            w3.h_2.S.getClass();
            w3.f_2 factory = w3.g_2.b;
            composer.f0();
            if (composer.S) composer.l(factory);
            else composer.p0();

            g2.q_2.H(composer, rp, w3.g_2.f);
            g2.q_2.H(composer, clm, w3.g_2.e);
            g2.q_2.H(composer, comp,  w3.g_2.g);
            g2.q_2.D(composer, w3.g_2.h);
            g2.q_2.H(composer, modifier, w3.g_2.d);

            // VisitLaunchAction2 mode 2 depends on scope and visit and is rebuilt when either
            // reports a change.
            boolean dialog_changed = composer.i(scope) | composer.g(visit);
            Object on_dialog_click = composer.Q();
            if (dialog_changed || on_dialog_click == g2.k_2.a) {
                on_dialog_click = new VisitLaunchAction2(scope, visit, 2);
                composer.m0(on_dialog_click);
            }

            // Both buttons get d1.y1.a(baseModifier, 1.0F) as their modifier; the first uses
            // c2.i8_2.a and the second c2.i8_2.j, each with its own label from HomeScreens.
            c2.i8_2.a(
                    (nc.a_2) on_dialog_click,
                    d1.y1.a(baseModifier, 1.0F),
                    false,
                    null, null, null, null, null,
                    HomeScreens.visitLaunchButtonText,
                    composer,
                    805306368,
                    508
            );

            // SetVisitStateAction mode 1 captures visit and is_loading, but only visit is checked,
            // so a new loading state object alone does not rebuild it.
            boolean state_changed = composer.g(visit);
            Object on_state_click = composer.Q();
            if (state_changed || on_state_click == g2.k_2.a) {
                on_state_click = new SetVisitStateAction(visit, is_loading, 1);
                composer.m0(on_state_click);
            }

            c2.i8_2.j(
                    (nc.a_2) on_state_click,
                    d1.y1.a(baseModifier, 1.0F),
                    false,
                    null, null, null, null,
                    HomeScreens.visitStateButtonText,
                    composer,
                    805306368,
                    508
            );

            composer.q(true);
        }
        else {
            composer.W();
        }
        return yb.z_2.a;
    }

    /**
     * Builds one button for variant 17, chosen in this order: no visit id, payment flag set,
     * otherwise default. The null check runs first, so when primary is null the payment flag in
     * secondary is never read.
     */
    private final Object renderStatusBanner(g2.h0_2 p1, int p2) {
        g2.h0_2 composer = p1;
        int i = p2;
        final int default_mask = i & 1;
        if (composer.T(default_mask, ((i & 3) != 2))) {
            final Long visit_id = (Long) primary;
            final nc.a_2 onCompleteClick = (nc.a_2) quaternary;
            final Context context = (Context) tertiary;
            final g2.s2_2 show_payment_button = (g2.a1_2) secondary;

            // A null id wraps onCompleteClick and the context in OpenDownloadLinkAction mode 0,
            // while the payment branch uses mode 1; both are rebuilt when the handler or the
            // context changes.
            if (visit_id == null) {
                composer.b0(-339496649);
                boolean changed = composer.g(onCompleteClick) | composer.i(context);
                Object val = composer.Q();

                if (changed || val == g2.k_2.a) {
                    val = new OpenDownloadLinkAction(onCompleteClick, context, 0);
                    composer.m0(val);
                }
                c2.i8_2.n((nc.a_2) val,
                        null, false, null, null, null,
                            HomeScreens.noIdButtonText, composer, 805306368, 510);
                composer.q(false);
            }

            else if ((Boolean)show_payment_button.getValue()) {
                composer.b0(-339492371);
                boolean changed = composer.g(onCompleteClick) | composer.i(context);
                Object val = composer.Q();

                if (changed || val == g2.k_2.a) {
                    val = new OpenDownloadLinkAction(onCompleteClick, context, 1);
                    composer.m0(val);
                }
                c2.i8_2.n((nc.a_2) val, null, false, null, null, null,
                        HomeScreens.activeButtonText, composer, 805306368, 510);
                composer.q(false);
            }

            else {
                composer.b0(-339488477);
                // The default branch passes onCompleteClick straight to the button with no wrapper
                // and no stored handler.
                c2.i8_2.n(onCompleteClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        HomeScreens.defaultButtonText,
                        composer,
                        805306368,
                        510
                );
                composer.q(false);
            }
        }
        else {
            composer.W();
        }
        return yb.z_2.a;
    }

    /**
     * Builds the trailing icon button for variant 0 only when address has at least one character;
     * an empty address opens and closes an empty group. Its handler, ActionLambda mode 3 over
     * snapshot and both states, is rebuilt only when snapshot changes.
     */
    private final Object create_end_buttons(String address, g2.h1_2 snapshot, g2.a1_2 navigator, g2.a1_2 active_task_holder, g2.h0_2 composer, int i) {
        final int default_mask = i & 1;
        if (composer.T(default_mask, ((i & 3) != 2))) {
            if (address.length() > 0) {
                composer.b0(1311597239);
                boolean val_b = composer.g(snapshot);
                Object val_c  = composer.Q();
                if (val_b || val_c == g2.k_2.a) {
                    val_c = new ActionLambda((Object) snapshot, (Object) navigator, (Object) active_task_holder, 3);
                    composer.m0(val_c);
                }
                c2.w5_2.b((nc.a_2)val_c, null, null, 0L, 0L, null, AppRoutes.trailingIconContent, composer, 12582912, 126);
                composer.q(false);
            }
            else {
                composer.b0(1311992210);
                composer.q(false);
            }
        }
        else {
            composer.W();
            return yb.z_2.a;
        }
        return yb.z_2.a;
    }

    /**
     * Builds the page viewer for variant 3: an outer node whose modifier comes from x0.n_2.e with
     * fillSize, alert_color and shape, the pager from a.a_2.b driven by task_id with
     * PageContentLambda over list, and then a bar holding a close button, a page counter and an
     * action button.
     */
    private final Object create_compose(i1.b0_2 task_id, ArrayList list, nc.a_2 onShifterToggle, Context context, g2.h0_2 composer, int i) {
        boolean notSkipping = (i & 3) != 2;
        w3.f2_2 applier = composer.a;
        if (composer.T(i & 1, notSkipping)) {
            d1.e0_2 fillSize = d1.b2_2.c;
            long alert_color   = d3.u_2.b;
            d3.k0_2 shape = d3.a0_2.b;
            //colored background
            w2.q_2 modifier = x0.n_2.e(fillSize, alert_color, shape);
            u3.q0_2 boxLayout = d1.o_2.d(w2.b_2.a, false);
            int comp = Long.hashCode(composer.T);
            g2.o1_2 clm = composer.m();

            w2.q_2 materialized = w2.a_2.c(composer, modifier);

            w3.h_2.S.getClass();
            w3.f_2 factory = w3.g_2.b;
            composer.f0();
            if (composer.S) composer.l(factory);
            else composer.p0();

            w3.e_2 setMeasurePolicy = w3.g_2.f;
            g2.q_2.H(composer, boxLayout, setMeasurePolicy);
            w3.e_2 setLocals = w3.g_2.e;
            g2.q_2.H(composer, clm, setLocals);
            Integer compHash = comp;
            w3.e_2 setHash = w3.g_2.g;
            g2.q_2.H(composer, compHash, setHash);
            w3.d_2 setDensity = w3.g_2.h;
            g2.q_2.D(composer, setDensity);
            w3.e_2 setModifier = w3.g_2.d;
            g2.q_2.H(composer, materialized, setModifier);
            // PageContentLambda mode 0 receives the whole list and is wrapped by q2.j_2.d under a
            // fixed key before a.a_2.b gets it.
            a.a_2.b(task_id, fillSize, null, null, 0.0F, null, null, false, null, null, null, null,
                    q2.j_2.d(-1797470299, new PageContentLambda(list, 0), composer), composer, 48, 24576, 16380);

            // The bar background is d3.u_2.c(0.45F, alert_color), extended through d1.c_2.M with
            // d1.c_2.d and then given padding 4 through d1.c_2.E.
            long weak_content  = d3.u_2.c(0.45F, alert_color);
            w2.q_2 barModifier = d1.c_2.M(x0.n_2.e(d1.b2_2.a, weak_content, shape), d1.c_2.d);
            float padding = 4;
            //size padding
            w2.q_2 paddedModifier = d1.c_2.E(barModifier, padding, 0.0F, 2);

            w2.h_2 centerVertically = w2.b_2.X;
            d1.x1_2 rp = d1.v1_2.a(d1.i.a, centerVertically, composer, 48);
            int rowComp = Long.hashCode(composer.T);
            g2.o1_2 rowLocals = composer.m();
            w2.q_2 rowModifier = w2.a_2.c(composer, paddedModifier);
            composer.f0();
            if (composer.S) composer.l(factory);
            else composer.p0();

            g2.q_2.H(composer, rp, setMeasurePolicy);
            g2.q_2.H(composer, rowLocals, setLocals);
            a0.e_2.v(rowComp, composer, setHash, composer, setDensity);
            g2.q_2.H(composer, rowModifier, setModifier);

            // The close button calls onShifterToggle directly, without a stored wrapper.
            c2.i8_2.f(onShifterToggle, null, false, null, null, AppRoutes.viewerCloseIcon, composer, 1572864, 62);

            /** page counter, shown only for more than one page **/
            String str = list.size() > 1 ? ((g2.h1_2) task_id.d.c).h() + 1 + " из " + list.size() : "";
            // Example: with three items and h() on the pager holder returning 1, the text reads "2
            // из 3"; the + 1 is added as a number before the string join because evaluation runs
            // left to right. A list of one item or none gives an empty string.
            long textColor = d3.u_2.c;
            h4.n0_2 style = ((c2.ob_2) composer.k(c2.pb_2.a)).i;
            if (!(1.0F > 0.0)) {
                e1.a_2.a("invalid weight; must be greater than zero");
            }
            // The counter is laid out with d1.g1_2(1.0F, true) and padding 4 through d1.c_2.G,
            // using textColor and the i style field of the theme.
            c2.ba_2.b(
                    str,
                    d1.c_2.G(
                            new d1.g1_2(1.0F, true),
                            padding,
                            0.0F,
                            0.0F,
                            0.0F,
                            14),
                    textColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0, 0,
                    style,
                    composer,
                    384,
                    0,
                    131064
            );

            // ActionLambda mode 8 captures context, list and task_id and is rebuilt when any of
            // the three reports a change.
            boolean val1 = composer.i(context) | composer.i(list) | composer.g(task_id);
            Object val  = composer.Q();


            if (val1 || val == g2.k_2.a) {
                val = new ActionLambda(context, list, task_id, 8);
                composer.m0(val);
            }

            c2.i8_2.f(
                    (nc.a_2) val, null, false, null, null,
                    AppRoutes.viewerActionIcon,
                    composer,
                    1572864,
                    62
            );

            // The first q(true) closes the bar row and the second the outer node opened at the top
            // of this method.
            composer.q(true);
            composer.q(true);
        }
        else {
            composer.W();
        }
        return yb.z_2.a;
    }


}
