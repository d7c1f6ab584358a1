/*
 * Packs many two-argument UI bodies into one callback type. A constructor stores up to five
 * captured values in first through fifth, and invoke switches on index to cast them back and run
 * the matching body with the composer and flag integer it receives. Most bodies first ask
 * composer.T whether to run at all, and on a no they call W and emit nothing. Bodies that build
 * click actions reuse the object returned by composer.Q unless a compared input changed or Q
 * yields g2.k_2.a, in which case they build a fresh lambda and store it with m0. The remaining
 * bodies forward their fields straight to a row, card or editor function, and every path returns
 * yb.z_2.a.
 */
package app.ui.actions;

import app.fixy.home.data.Contractor;
import app.fixy.home.data.PassportItem;
import app.fixy.home.data.PublicIdInfo;
import app.fixy.home.data.PublicProfile;
import app.fixy.home.data.Task;
import app.fixy.home.data.TeamMember;
import app.fixy.home.data.UserProfile;
import app.fixy.home.data.UserRole;

import java.util.List;

import repository.RepositoryProvider;
import viewmodel.HomeViewModel;

// One class for several composable bodies; index picks the body, the other fields hold its captured values.
public final class ScreenContentLambda2 implements nc.e_2 {
    /**
     * Chooses the body that invoke runs: 0 through 14 each have their own case, and any other
     * value, negative or larger, falls to the default body.
     */
    public final int index;
    /**
     * The five slots have no fixed meaning; each constructor writes its arguments into them in its
     * own order, and each case casts them back by the layout it expects, so a constructor and an
     * index must be paired to agree on which slot holds which type.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Puts the scope in first, the two states in second and fifth, the string in third and obj in
     * fourth; this matches cases 5 and 14, which read a scope from first, a string from third and
     * their profile or callback from fourth.
     */
    public ScreenContentLambda2(int index, ad.g0_2 coroutineScope, g2.a1_2 mutableState, g2.a1_2 mutableState2, Object obj, String str) {
        this.index = index;
        this.first = coroutineScope;
        this.second = mutableState;
        this.fifth = mutableState2;
        this.third = str;
        this.fourth = obj;
    }

    /**
     * Fixes index to 1 and lays the five states out as case 1 reads them: text in second, owner
     * info in fifth, message in third, the flag for the extra indicator in fourth and the colour
     * flag in first.
     */
    public ScreenContentLambda2(g2.a1_2 mutableState, g2.a1_2 mutableState2, g2.a1_2 mutableState3, g2.a1_2 mutableState4, g2.a1_2 mutableState5) {
        this.index = 1;
        this.second = mutableState;
        this.fifth = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
        this.first = mutableState5;
    }

    /**
     * Layout with first, fifth, third and fourth taken as plain objects and only second as a
     * state, as read by cases 2 and 10.
     */
    public ScreenContentLambda2(Object obj, g2.a1_2 mutableState, Object obj2, Object obj3, Object obj4, int index) {
        this.index = index;
        this.first = obj;
        this.second = mutableState;
        this.fifth = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Layout with objects in first and fourth and states in second, fifth and third, as read by
     * cases 3, 9, 11 and 13.
     */
    public ScreenContentLambda2(Object obj, Object obj2, g2.a1_2 mutableState, g2.a1_2 mutableState2, g2.a1_2 mutableState3, int index) {
        this.index = index;
        this.first = obj;
        this.fourth = obj2;
        this.second = mutableState;
        this.fifth = mutableState2;
        this.third = mutableState3;
    }

    /**
     * Layout with four plain objects and the state in second; case 0 and the default body read
     * second as their single state slot.
     */
    public ScreenContentLambda2(Object obj, Object obj2, Object obj3, Object obj4, g2.a1_2 mutableState, int index) {
        this.index = index;
        this.first = obj;
        this.fifth = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.second = mutableState;
    }

    /**
     * Stores all five as plain objects in the order first, second, fifth, third, fourth; the
     * forwarding cases 4, 6, 7, 8 and 12 read them in this order, and of the two ints only index
     * is kept.
     */
    public ScreenContentLambda2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int unusedFlag, int index) {
        this.index = index;
        this.first = obj;
        this.second = obj2;
        this.fifth = obj3;
        this.third = obj4;
        this.fourth = obj5;
    }

    /**
     * obj is cast to the composer and obj2 to a boxed int of flags in every case; a case that only
     * forwards still unboxes obj2, so a null second argument throws before any work is done.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        yb.z_2 unit;
        switch (this.index) {
            case 0:
                HomeViewModel homeViewModel = (HomeViewModel) this.first;
                g2.a1_2 mutableState = (g2.a1_2) this.second;
                g2.a1_2 mutableState2 = (g2.a1_2) this.fifth;
                g2.a1_2 mutableState3 = (g2.a1_2) this.third;
                g2.a1_2 mutableState4 = (g2.a1_2) this.fourth;
                g2.h0_2 composer = (g2.h0_2) obj;
                int flags = (Integer) obj2;
                // T receives bit 0 of the flags and whether the low two bits differ from 2: flags
                // 2 gives T(0, false), flags 3 gives T(1, true). When T answers false the body is
                // skipped by calling W.
                if (!composer.T(flags & 1, (flags & 3) != 2)) {
                    composer.W();
                    unit = yb.z_2.a;
                    break;
                } else {
                    // The action is enabled only when wc.j_2.Y is false for the text in
                    // mutableState and mutableState2 holds false; either condition alone turns it
                    // off.
                    boolean enabled = !wc.j_2.Y((String) mutableState.getValue()) && !((Boolean) mutableState2.getValue()).booleanValue();
                    // Only the view model is compared, so the four states are captured once when
                    // the lambda is built and read later through their getValue.
                    boolean changed = composer.i(homeViewModel);
                    Object rememberedValue = composer.Q();
                    // Builds a new action when the compared view model changed or Q returns the
                    // g2.k_2.a marker, such as on the first pass; otherwise the object from Q is
                    // reused.
                    if (changed || rememberedValue == g2.k_2.a) {
                        rememberedValue = new ActionLambda7((Object) homeViewModel, (Object) mutableState2, (Object) mutableState, (Object) mutableState3, (Object) mutableState4, 0);
                        composer.m0(rememberedValue);
                    }
                    // The content lambda wrapped by q2.j_2.d reads mutableState2, the same flag
                    // that feeds enabled above, so both follow one state.
                    c2.i8_2.n((nc.a_2) rememberedValue, null, enabled, null, null, null, q2.j_2.d(1457611604, new ContractorScreenLambda2(mutableState2, 1), composer), composer, 805306368, 506);
                    unit = yb.z_2.a;
                    break;
                }
            case 1:
                g2.a1_2 mutableState5 = (g2.a1_2) this.second;
                g2.a1_2 mutableState6 = (g2.a1_2) this.fifth;
                g2.a1_2 mutableState7 = (g2.a1_2) this.third;
                g2.a1_2 mutableState8 = (g2.a1_2) this.fourth;
                g2.a1_2 mutableState9 = (g2.a1_2) this.first;
                g2.h0_2 composer2 = (g2.h0_2) obj;
                int flags2 = (Integer) obj2;
                if (!composer2.T(flags2 & 1, (flags2 & 3) != 2)) {
                    composer2.W();
                    unit = yb.z_2.a;
                    break;
                } else {
                    // Computes the row policy before the node is opened, because the H calls below
                    // write it into that node.
                    d1.w rowPolicy = d1.v_2.a(d1.i.g(10), w2.b_2.Z, composer2, 6);
                    int cached_type = Long.hashCode(composer2.T);
                    g2.o1_2 currentCompositionLocalMap = composer2.m();
                    w2.q_2 materialize = w2.a_2.c(composer2, w2.n_2.b);
                    w3.h_2.S.getClass();
                    w3.f_2 node_type = w3.g_2.b;
                    // f0 opens the node; composer.S chooses between l with node_type and p0, then
                    // H writes policy, locals, hash and modifier, with D between them. Later q
                    // calls must balance this, and the q(true) at the end of the case closes it.
                    composer2.f0();
                    if (composer2.S) {
                        composer2.l(node_type);
                    } else {
                        composer2.p0();
                    }
                    g2.q_2.H(composer2, rowPolicy, w3.g_2.f);
                    g2.q_2.H(composer2, currentCompositionLocalMap, w3.g_2.e);
                    g2.q_2.H(composer2, cached_type, w3.g_2.g);
                    g2.q_2.D(composer2, w3.g_2.h);
                    g2.q_2.H(composer2, materialize, w3.g_2.d);
                    String text = (String) mutableState5.getValue();
                    Object onTextChange = composer2.Q();
                    // Remembered with no compared inputs, so the TextChangeLambda built over the
                    // text, owner and message states is created once and kept for later passes.
                    if (onTextChange == g2.k_2.a) {
                        onTextChange = new TextChangeLambda(mutableState5, mutableState6, mutableState7, 1);
                        composer2.m0(onTextChange);
                    }
                    PassportScaffold.TextField(text, (nc.c_2) onTextChange, d1.b2_2.a, false, false, null, NavIcons.Prefix, NavIcons.Suffix, null, null, null, null, null, null, true, 0, 0, null, composer2, 14156208, 196608, 1015608);
                    // A null owner still opens and closes an empty group with b0 and q(false), so
                    // the group count stays equal on both branches.
                    PublicIdInfo owner2 = (PublicIdInfo) mutableState6.getValue();
                    if (owner2 == null) {
                        composer2.b0(-152201401);
                        composer2.q(false);
                    } else {
                        composer2.b0(-152201400);
                        c2.i8_2.c(d1.b2_2.a, null, null, null, q2.j_2.d(559878748, new ad.ScreenContentLambda(owner2, 3), composer2), composer2, 196614, 30);
                        composer2.q(false);
                    }
                    // Both branches open a group with b0 and share the single q(false) that
                    // follows; in the true branch c2.d8_2.a is also called with a 24-sized
                    // modifier.
                    if (((Boolean) mutableState8.getValue()).booleanValue()) {
                        composer2.b0(687857082);
                        c2.d8_2.a(d1.b2_2.n(w2.n_2.b, 24), 0L, 0.0f, 0L, 0, 0.0f, composer2, 6, 62);
                    } else {
                        composer2.b0(-151221769);
                    }
                    composer2.q(false);
                    String str = (String) mutableState7.getValue();
                    // No message means an empty group; otherwise the text is drawn in style l with
                    // a colour picked from mutableState9: field a when true, field w when false.
                    if (str == null) {
                        composer2.b0(-151189468);
                        composer2.q(false);
                    } else {
                        composer2.b0(-151189467);
                        h4.n0_2 textStyle = ((c2.ob_2) composer2.k(c2.pb_2.a)).l;
                        long color;
                        // The inner colour choice opens its own group and closes it with the
                        // q(false) after the branch, before the text is drawn.
                        if (((Boolean) mutableState9.getValue()).booleanValue()) {
                            composer2.b0(-133165237);
                            color = ((c2.t1_2) composer2.k(c2.u1_2.a)).a;
                        } else {
                            composer2.b0(-133163991);
                            color = ((c2.t1_2) composer2.k(c2.u1_2.a)).w;
                        }
                        composer2.q(false);
                        c2.ba_2.b(str, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131066);
                        composer2.q(false);
                    }
                    // Closes the node opened by f0 above; it must come after every child call in
                    // this case.
                    composer2.q(true);
                    unit = yb.z_2.a;
                    break;
                }
            case 2:
                String str2 = (String) this.first;
                UserProfile userProfile = (UserProfile) this.fifth;
                String str3 = (String) this.third;
                g2.h1_2 webItemSnapshot = (g2.h1_2) this.fourth;
                g2.a1_2 mutableState10 = (g2.a1_2) this.second;
                g2.h0_2 composer3 = (g2.h0_2) obj;
                int flags3 = (Integer) obj2;
                if (!composer3.T(flags3 & 1, (flags3 & 3) != 2)) {
                    composer3.W();
                    unit = yb.z_2.a;
                    break;
                } else {
                    // Same node-opening sequence as case 1, closed by the q(true) near the end of
                    // this case.
                    d1.w rowPolicy2 = d1.v_2.a(d1.i.g(10), w2.b_2.Z, composer3, 6);
                    int hashCode = Long.hashCode(composer3.T);
                    g2.o1_2 currentCompositionLocalMap2 = composer3.m();
                    w2.q_2 materialize2 = w2.a_2.c(composer3, w2.n_2.b);
                    w3.h_2.S.getClass();
                    w3.f_2 node_type3 = w3.g_2.b;
                    composer3.f0();
                    if (composer3.S) {
                        composer3.l(node_type3);
                    } else {
                        composer3.p0();
                    }
                    g2.q_2.H(composer3, rowPolicy2, w3.g_2.f);
                    g2.q_2.H(composer3, currentCompositionLocalMap2, w3.g_2.e);
                    g2.q_2.H(composer3, hashCode, w3.g_2.g);
                    g2.q_2.D(composer3, w3.g_2.h);
                    g2.q_2.H(composer3, materialize2, w3.g_2.d);
                    // When str2 is null, a heading and a two-option selector are shown; a non-null
                    // str2 produces only an empty group.
                    if (str2 == null) {
                        composer3.b0(-1293273053);
                        c2.ba_2.b("\u041a\u043e\u0433\u043e \u0437\u043e\u0432\u0451\u0442\u0435", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                        List options = q8.d_2.t(new String[]{"\u0418\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044f", "\u0417\u0430\u043a\u0430\u0437\u0447\u0438\u043a\u0430"});
                        // The int from webItemSnapshot.h() is passed as the current selection
                        // together with the two fixed labels.
                        int selected = webItemSnapshot.h();
                        Object onSelect = composer3.Q();
                        // The setter is remembered with no compared inputs, so the
                        // ValueSetterLambda built over webItemSnapshot is created once.
                        if (onSelect == g2.k_2.a) {
                            onSelect = new ValueSetterLambda(webItemSnapshot, 1);
                            composer3.m0(onSelect);
                        }
                        PassportScaffold.selectableSection(options, selected, (nc.c_2) onSelect, d1.b2_2.a, null, composer3, 3462, 16);
                        composer3.q(false);
                    } else {
                        composer3.b0(-1292944391);
                        composer3.q(false);
                    }
                    // str3 must be non-null whenever the role is OWNER or WORKER, since equals is
                    // called on it in those branches.
                    UserRole role = userProfile.getRole();
                    // Picks one of four fixed texts: OWNER with "WORKER" gives the first, WORKER
                    // with "OWNER" the second, WORKER with "WORKER" the third, and anything else,
                    // such as OWNER with "OWNER" or any other role, the last.
                    String str4 = (role == UserRole.OWNER && str3.equals("WORKER")) ? "\u0418\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c \u043f\u043e\u043b\u0443\u0447\u0438\u0442 \u0434\u043e\u0441\u0442\u0443\u043f \u043a \u0432\u0430\u0448\u0438\u043c \u0434\u043e\u043c\u0430\u043c \u0438 \u0437\u0430\u0434\u0430\u043d\u0438\u044f\u043c." : (role == UserRole.WORKER && str3.equals("OWNER")) ? "\u0417\u0430\u043a\u0430\u0437\u0447\u0438\u043a \u0441\u043e\u0437\u0434\u0430\u0441\u0442 \u0441\u0432\u043e\u0439 \u0434\u043e\u043c, \u0430 \u0432\u044b \u0441\u0442\u0430\u043d\u0435\u0442\u0435 \u0435\u0433\u043e \u0438\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u0435\u043c." : (role == UserRole.WORKER && str3.equals("WORKER")) ? "\u0418\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c \u0441\u0442\u0430\u043d\u0435\u0442 \u0432\u0430\u0448\u0438\u043c: \u0431\u0443\u0434\u0435\u0442 \u0440\u0430\u0431\u043e\u0442\u0430\u0442\u044c \u0443 \u0432\u0430\u0448\u0438\u0445 \u00ab\u041a\u043b\u0438\u0435\u043d\u0442\u043e\u0432 \u0431\u0435\u0437 Fixy\u00bb, \u0437\u0430\u0434\u0430\u043d\u0438\u044f \u0441\u0442\u0430\u0432\u0438\u0442\u0435 \u0432\u044b." : "\u0412\u044b \u0441\u0442\u0430\u043d\u0435\u0442\u0435 \u043a\u043e\u043b\u043b\u0435\u0433\u0430\u043c\u0438 \u2014 \u0441\u043c\u043e\u0436\u0435\u0442\u0435 \u043f\u0435\u0440\u0435\u043f\u0438\u0441\u044b\u0432\u0430\u0442\u044c\u0441\u044f \u0432 \u00ab\u0427\u0430\u0442\u0435\u00bb.";
                    h4.n0_2 textStyle = ((c2.ob_2) composer3.k(c2.pb_2.a)).l;
                    // The chosen text uses style l and colour field s from the values read through
                    // composer.k.
                    c2.ba_2.b(str4, null, ((c2.t1_2) composer3.k(c2.u1_2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer3, 0, 0, 131066);
                    String str5 = (String) mutableState10.getValue();
                    // A null str5 opens only an empty group; both branches are closed by the
                    // q(false) that follows.
                    if (str5 == null) {
                        composer3.b0(-1292689293);
                    } else {
                        composer3.b0(-1292689292);
                        c2.ba_2.b(str5, null, ((c2.t1_2) composer3.k(c2.u1_2.a)).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer3.k(c2.pb_2.a)).l, composer3, 0, 0, 131066);
                    }
                    composer3.q(false);
                    // Closes the node opened earlier in this case, after all children.
                    composer3.q(true);
                    unit = yb.z_2.a;
                    break;
                }
            case 3:
                ad.g0_2 coroutineScope = (ad.g0_2) this.first;
                TeamMember teamMember = (TeamMember) this.fourth;
                g2.a1_2 mutableState11 = (g2.a1_2) this.second;
                g2.a1_2 mutableState12 = (g2.a1_2) this.fifth;
                g2.a1_2 mutableState13 = (g2.a1_2) this.third;
                g2.h0_2 composer4 = (g2.h0_2) obj;
                int flags4 = (Integer) obj2;
                if (!composer4.T(flags4 & 1, (flags4 & 3) != 2)) {
                    composer4.W();
                    unit = yb.z_2.a;
                    break;
                } else {
                    // Joins the checks with | rather than || so that each i call runs on every
                    // pass even after an earlier one reports a change.
                    boolean changed2 = composer4.i(coroutineScope) | composer4.i(RepositoryProvider.Default) | composer4.i(teamMember);
                    Object rememberedValue2 = composer4.Q();
                    // Reuses the stored action when nothing compared changed; the three states are
                    // read through the lambda later, so they are not compared here.
                    if (!changed2 && rememberedValue2 != g2.k_2.a) {
                        c2.i8_2.n((nc.a_2) rememberedValue2, null, false, null, null, null, NavIcons.ContentModifier, composer4, 805306368, 510);
                        unit = yb.z_2.a;
                        break;
                    } else {
                        // Builds variant 4 of ActionLambda7 over the scope, states and team
                        // member, stores it with m0 and passes it on with the third argument fixed
                        // to false.
                        rememberedValue2 = new ActionLambda7(coroutineScope, mutableState11, teamMember, mutableState12, mutableState13, 4);
                        composer4.m0(rememberedValue2);
                        c2.i8_2.n((nc.a_2) rememberedValue2, null, false, null, null, null, NavIcons.ContentModifier, composer4, 805306368, 510);
                        unit = yb.z_2.a;
                        break;
                    }
                }
            case 4:
                PassportItem passportItem = (PassportItem) this.first;
                List list = (List) this.second;
                List list2 = (List) this.fifth;
                g2.h0_2 composer5 = (g2.h0_2) obj;
                ((Integer) obj2).getClass();
                // Forwards the five slots unchanged; the third and fourth slots are cast only
                // here, to a modifier and a callback.
                PassportScaffold.PassportItemCard(passportItem, list, list2, (w2.q_2) this.third, (nc.c_2) this.fourth, composer5, g2.q_2.J(1));
                unit = yb.z_2.a;
                break;
            case 5:
                ad.g0_2 coroutineScope2 = (ad.g0_2) this.first;
                String str6 = (String) this.third;
                PublicProfile publicProfile = (PublicProfile) this.fourth;
                g2.a1_2 mutableState14 = (g2.a1_2) this.second;
                g2.a1_2 mutableState15 = (g2.a1_2) this.fifth;
                g2.h0_2 composer6 = (g2.h0_2) obj;
                int flags5 = (Integer) obj2;
                if (!composer6.T(flags5 & 1, (flags5 & 3) != 2)) {
                    composer6.W();
                    unit = yb.z_2.a;
                    break;
                } else {
                    // The scope and the provider are compared with i while the string and the
                    // profile use g, and | makes all four checks run on every pass.
                    boolean changed3 = composer6.i(coroutineScope2) | composer6.i(RepositoryProvider.Default) | composer6.g(str6) | composer6.g(publicProfile);
                    Object rememberedValue3 = composer6.Q();
                    if (!changed3 && rememberedValue3 != g2.k_2.a) {
                        c2.i8_2.n((nc.a_2) rememberedValue3, null, false, null, null, null, NavIcons.LabelModifier, composer6, 805306368, 510);
                        unit = yb.z_2.a;
                        break;
                    } else {
                        // Uses the constructor form that takes the variant number first, with 5
                        // here, followed by the captured scope, states, profile and string.
                        rememberedValue3 = new ActionLambda7(5, coroutineScope2, mutableState14, mutableState15, publicProfile, str6);
                        composer6.m0(rememberedValue3);
                        c2.i8_2.n((nc.a_2) rememberedValue3, null, false, null, null, null, NavIcons.LabelModifier, composer6, 805306368, 510);
                        unit = yb.z_2.a;
                        break;
                    }
                }
            case 6:
                String str7 = (String) this.first;
                nc.c_2 valueCallback = (nc.c_2) this.second;
                List list3 = (List) this.fifth;
                String str8 = (String) this.third;
                String str9 = (String) this.fourth;
                g2.h0_2 composer7 = (g2.h0_2) obj;
                ((Integer) obj2).getClass();
                // Forwards the string, callback, list and two strings with the flag value from
                // g2.q_2.J.
                FormRows.ChoiceField(str7, valueCallback, list3, str8, str9, composer7, g2.q_2.J(27697));
                unit = yb.z_2.a;
                break;
            case 7:
                String str10 = (String) this.first;
                String str11 = (String) this.second;
                List list4 = (List) this.fifth;
                nc.a_2 function0 = (nc.a_2) this.third;
                nc.e_2 function2 = (nc.e_2) this.fourth;
                g2.h0_2 composer8 = (g2.h0_2) obj;
                ((Integer) obj2).getClass();
                // Same forwarding shape as case 8, differing only in the second slot holding a
                // String instead of a Double.
                FormRows.TextDetailRow(str10, str11, list4, function0, function2, composer8, g2.q_2.J(3073));
                unit = yb.z_2.a;
                break;
            case 8:
                String str12 = (String) this.first;
                Double number = (Double) this.second;
                List list5 = (List) this.fifth;
                nc.a_2 function02 = (nc.a_2) this.third;
                nc.e_2 function22 = (nc.e_2) this.fourth;
                g2.h0_2 composer9 = (g2.h0_2) obj;
                ((Integer) obj2).getClass();
                // The second slot is cast to Double and passed on unchanged.
                FormRows.NumberDetailRow(str12, number, list5, function02, function22, composer9, g2.q_2.J(3073));
                unit = yb.z_2.a;
                break;
            case 9:
                String str13 = (String) this.first;
                ad.g0_2 coroutineScope3 = (ad.g0_2) this.fourth;
                g2.a1_2 mutableState16 = (g2.a1_2) this.second;
                g2.a1_2 mutableState17 = (g2.a1_2) this.fifth;
                g2.a1_2 mutableState18 = (g2.a1_2) this.third;
                g2.h0_2 composer10 = (g2.h0_2) obj;
                int flags6 = (Integer) obj2;
                if (!composer10.T(flags6 & 1, (flags6 & 3) != 2)) {
                    composer10.W();
                    unit = yb.z_2.a;
                    break;
                } else {
                    // Enabled only when mutableState16 is false and str13 differs from the fixed
                    // one-character placeholder; str13 must be non-null, since equals is called on
                    // it.
                    boolean enabled2 = !((Boolean) mutableState16.getValue()).booleanValue() && !str13.equals("\u2026");
                    // Only the scope is compared, so the action keeps the three states captured
                    // when it was built.
                    boolean changed4 = composer10.i(coroutineScope3);
                    Object rememberedValue4 = composer10.Q();
                    if (!changed4 && rememberedValue4 != g2.k_2.a) {
                        c2.i8_2.n((nc.a_2) rememberedValue4, null, enabled2, null, null, null, HomeScreens.cachedLambda72, composer10, 805306368, 506);
                        unit = yb.z_2.a;
                        break;
                    } else {
                        // Builds variant 7 of TaskClickAction; unlike other cases the enabled flag
                        // here comes from fresh state on every pass, even when the action is
                        // reused.
                        rememberedValue4 = new TaskClickAction((Object) coroutineScope3, (Object) mutableState16, (Object) mutableState17, (Object) mutableState18, 7);
                        composer10.m0(rememberedValue4);
                        c2.i8_2.n((nc.a_2) rememberedValue4, null, enabled2, null, null, null, HomeScreens.cachedLambda72, composer10, 805306368, 506);
                        unit = yb.z_2.a;
                        break;
                    }
                }
            case 10:
                ad.g0_2 coroutineScope4 = (ad.g0_2) this.first;
                Task task = (Task) this.fifth;
                nc.a_2 function03 = (nc.a_2) this.third;
                nc.a_2 function04 = (nc.a_2) this.fourth;
                g2.a1_2 mutableState19 = (g2.a1_2) this.second;
                g2.h0_2 composer11 = (g2.h0_2) obj;
                int flags7 = (Integer) obj2;
                if (!composer11.T(flags7 & 1, (flags7 & 3) != 2)) {
                    composer11.W();
                    unit = yb.z_2.a;
                    break;
                } else {
                    // The scope and task are compared with i and both callbacks with g; a change
                    // in any of them rebuilds the action.
                    boolean changed5 = composer11.i(coroutineScope4) | composer11.i(task) | composer11.g(function03) | composer11.g(function04);
                    Object rememberedValue5 = composer11.Q();
                    if (!changed5 && rememberedValue5 != g2.k_2.a) {
                        c2.i8_2.n((nc.a_2) rememberedValue5, null, false, null, null, null, HomeScreens.cachedLambda105, composer11, 805306368, 510);
                        unit = yb.z_2.a;
                        break;
                    } else {
                        // The five-argument ActionLambda7 form takes no variant number and
                        // captures scope, second callback, state, first callback and task in that
                        // order.
                        rememberedValue5 = new ActionLambda7(coroutineScope4, function04, mutableState19, function03, task);
                        composer11.m0(rememberedValue5);
                        c2.i8_2.n((nc.a_2) rememberedValue5, null, false, null, null, null, HomeScreens.cachedLambda105, composer11, 805306368, 510);
                        unit = yb.z_2.a;
                        break;
                    }
                }
            case 11:
                nc.c_2 valueCallback2 = (nc.c_2) this.first;
                Contractor contractor = (Contractor) this.fourth;
                g2.a1_2 mutableState20 = (g2.a1_2) this.second;
                g2.a1_2 mutableState21 = (g2.a1_2) this.fifth;
                g2.a1_2 mutableState22 = (g2.a1_2) this.third;
                g2.h0_2 composer12 = (g2.h0_2) obj;
                int flags8 = (Integer) obj2;
                if (!composer12.T(flags8 & 1, (flags8 & 3) != 2)) {
                    composer12.W();
                    unit = yb.z_2.a;
                    break;
                } else {
                    // Both the callback and the contractor are compared with g, and | runs both
                    // checks every pass.
                    boolean changed6 = composer12.g(valueCallback2) | composer12.g(contractor);
                    Object rememberedValue6 = composer12.Q();
                    if (!changed6 && rememberedValue6 != g2.k_2.a) {
                        // The enabled flag is recomputed from mutableState20 on each pass, so it
                        // tracks the text even while the action object is reused.
                        c2.i8_2.n((nc.a_2) rememberedValue6, null, !wc.j_2.Y((String) mutableState20.getValue()), null, null, null, HomeScreens.cachedLambda106, composer12, 805306368, 506);
                        unit = yb.z_2.a;
                        break;
                    } else {
                        rememberedValue6 = new ActionLambda7(valueCallback2, contractor, mutableState20, mutableState21, mutableState22);
                        composer12.m0(rememberedValue6);
                        c2.i8_2.n((nc.a_2) rememberedValue6, null, !wc.j_2.Y((String) mutableState20.getValue()), null, null, null, HomeScreens.cachedLambda106, composer12, 805306368, 506);
                        unit = yb.z_2.a;
                        break;
                    }
                }
            case 12:
                List list6 = (List) this.first;
                String str14 = (String) this.second;
                nc.c_2 valueCallback3 = (nc.c_2) this.fifth;
                nc.a_2 function05 = (nc.a_2) this.third;
                nc.a_2 function06 = (nc.a_2) this.fourth;
                g2.h0_2 composer13 = (g2.h0_2) obj;
                ((Integer) obj2).getClass();
                // Forwards the list, string, callback and two functions with the flag value from
                // g2.q_2.J.
                TaskEditorKt.TaskEditor(list6, str14, valueCallback3, function05, function06, composer13, g2.q_2.J(28033));
                unit = yb.z_2.a;
                break;
            case 13:
                ad.g0_2 coroutineScope5 = (ad.g0_2) this.first;
                nc.e_2 function23 = (nc.e_2) this.fourth;
                g2.a1_2 mutableState23 = (g2.a1_2) this.second;
                g2.a1_2 mutableState24 = (g2.a1_2) this.fifth;
                g2.a1_2 mutableState25 = (g2.a1_2) this.third;
                g2.h0_2 composer14 = (g2.h0_2) obj;
                int flags9 = (Integer) obj2;
                if (!composer14.T(flags9 & 1, (flags9 & 3) != 2)) {
                    composer14.W();
                    unit = yb.z_2.a;
                    break;
                } else {
                    // Enabled only when mutableState23 is false and the list in mutableState24 is
                    // not empty: a false flag with a one-item list gives true, while an empty list
                    // gives false whatever the flag holds. The list must be non-null for isEmpty.
                    boolean enabled3 = (((Boolean) mutableState23.getValue()).booleanValue() || ((List) mutableState24.getValue()).isEmpty()) ? false : true;
                    // The three states are not compared; the rebuilt action reads them through the
                    // lambda.
                    boolean changed7 = composer14.i(coroutineScope5) | composer14.g(function23);
                    Object rememberedValue7 = composer14.Q();
                    if (!changed7 && rememberedValue7 != g2.k_2.a) {
                        c2.i8_2.n((nc.a_2) rememberedValue7, null, enabled3, null, null, null, HomeScreens.cachedLambda156, composer14, 805306368, 506);
                        unit = yb.z_2.a;
                        break;
                    } else {
                        // Builds variant 8 of ActionLambda7 over the scope, the states and the
                        // callback.
                        rememberedValue7 = new ActionLambda7(coroutineScope5, mutableState23, function23, mutableState24, mutableState25, 8);
                        composer14.m0(rememberedValue7);
                        c2.i8_2.n((nc.a_2) rememberedValue7, null, enabled3, null, null, null, HomeScreens.cachedLambda156, composer14, 805306368, 506);
                        unit = yb.z_2.a;
                        break;
                    }
                }
            case 14:
                ad.g0_2 coroutineScope6 = (ad.g0_2) this.first;
                String str15 = (String) this.third;
                nc.c_2 valueCallback4 = (nc.c_2) this.fourth;
                g2.a1_2 mutableState26 = (g2.a1_2) this.second;
                g2.a1_2 mutableState27 = (g2.a1_2) this.fifth;
                g2.h0_2 composer15 = (g2.h0_2) obj;
                int flags10 = (Integer) obj2;
                if (!composer15.T(flags10 & 1, (flags10 & 3) != 2)) {
                    composer15.W();
                    unit = yb.z_2.a;
                    break;
                } else {
                    // Same enabling rule as case 13, applied to mutableState26 and the list in
                    // mutableState27.
                    boolean enabled4 = (((Boolean) mutableState26.getValue()).booleanValue() || ((List) mutableState27.getValue()).isEmpty()) ? false : true;
                    // Compares the scope, the provider, the string and the callback, so a change
                    // in any of them gives a new action.
                    boolean changed8 = composer15.i(coroutineScope6) | composer15.i(RepositoryProvider.Default) | composer15.g(str15) | composer15.g(valueCallback4);
                    Object rememberedValue8 = composer15.Q();
                    if (!changed8 && rememberedValue8 != g2.k_2.a) {
                        c2.i8_2.n((nc.a_2) rememberedValue8, null, enabled4, null, null, null, HomeScreens.cachedLambda158, composer15, 805306368, 506);
                        unit = yb.z_2.a;
                        break;
                    } else {
                        // The five-argument form captures scope, state, callback, list state and
                        // string in that order.
                        rememberedValue8 = new ActionLambda7(coroutineScope6, mutableState26, valueCallback4, mutableState27, str15);
                        composer15.m0(rememberedValue8);
                        c2.i8_2.n((nc.a_2) rememberedValue8, null, enabled4, null, null, null, HomeScreens.cachedLambda158, composer15, 805306368, 506);
                        unit = yb.z_2.a;
                        break;
                    }
                }
            // Runs for every index outside 0 to 14, reading a modifier, a state, a content lambda,
            // a renderer and a function from the slots.
            default:
                w2.q_2 modifier = (w2.q_2) this.first;
                g2.a1_2 mutableState28 = (g2.a1_2) this.second;
                q2.e_2 composableLambda = (q2.e_2) this.fifth;
                t1.c_2 renderer = (t1.c_2) this.third;
                nc.a_2 function07 = (nc.a_2) this.fourth;
                g2.h0_2 composer16 = (g2.h0_2) obj;
                int flags11 = (Integer) obj2;
                if (!composer16.T(flags11 & 1, (flags11 & 3) != 2)) {
                    composer16.W();
                    unit = yb.z_2.a;
                    break;
                } else {
                    // The StateUpdater2 over mutableState28 is remembered with no compared inputs,
                    // so it is created once and reused on every later pass.
                    Object rememberedValue9 = composer16.Q();
                    if (rememberedValue9 == g2.k_2.a) {
                        rememberedValue9 = new StateUpdater2(mutableState28, 10);
                        composer16.m0(rememberedValue9);
                    }
                    // Combines the modifier with the remembered updater through u3.z_2.m; the
                    // result, not the bare modifier, is the one materialized for the node.
                    w2.q_2 layout = u3.z_2.m(modifier, (nc.c_2) rememberedValue9);
                    // The box policy is built from w2.b_2.a with true and written into the node
                    // opened below.
                    u3.q0_2 boxPolicy = d1.o_2.d(w2.b_2.a, true);
                    int cached_type2 = Long.hashCode(composer16.T);
                    g2.o1_2 currentCompositionLocalMap3 = composer16.m();
                    w2.q_2 materialize3 = w2.a_2.c(composer16, layout);
                    w3.h_2.S.getClass();
                    w3.f_2 node_type2 = w3.g_2.b;
                    composer16.f0();
                    if (composer16.S) {
                        composer16.l(node_type2);
                    } else {
                        composer16.p0();
                    }
                    g2.q_2.H(composer16, boxPolicy, w3.g_2.f);
                    g2.q_2.H(composer16, currentCompositionLocalMap3, w3.g_2.e);
                    g2.q_2.H(composer16, cached_type2, w3.g_2.g);
                    g2.q_2.D(composer16, w3.g_2.h);
                    g2.q_2.H(composer16, materialize3, w3.g_2.d);
                    // Both children run inside the node, the content lambda first with 0 and then
                    // the renderer with function07 and 6, so the content is added before the
                    // renderer's output.
                    composableLambda.invoke(composer16, Integer.valueOf(0));
                    renderer.b(function07, composer16, 6);
                    // Closes the node opened by f0 above; it must follow both child calls.
                    composer16.q(true);
                    unit = yb.z_2.a;
                    break;
                }
        }
        // Every branch sets unit to yb.z_2.a before breaking, so the return value does not depend
        // on which body ran.
        return unit;
    }
}
