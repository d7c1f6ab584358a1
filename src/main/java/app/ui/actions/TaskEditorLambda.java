/*
 * A two-argument composable body with four behaviours selected by variant. Variant 0 passes three
 * composable lambdas to c2.q_2.c, 1 shows a selectable label, 2 shows a subtask item, and 3 emits
 * a row with two number pickers, a text field and an optional error text. Three generic slots plus
 * a flag carry the captured values, and their meaning depends on the constructor used. Variants 0
 * and 3 check T before drawing and call W otherwise, while 1 and 2 always forward their call.
 */
package app.ui.actions;

import app.fixy.home.data.Subtask;

public final class TaskEditorLambda implements nc.e_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public TaskEditorLambda(boolean z, o6.x_2 navController, ad.g0_2 coroutineScope, g2.a1_2 mutableState) {
        this.variant = 0;
        this.flag = z;
        this.first = navController;
        this.second = coroutineScope;
        this.third = mutableState;
    }

    /**
     * The variant comes from i2, and i is not stored. This constructor feeds variant 1, where
     * first is the label text, second the callback and third the modifier, and variant 2, where
     * first is the subtask, second a value callback and third an action.
     */
    public TaskEditorLambda(Object obj, boolean z, yb.e_2 function, Object obj2, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.flag = z;
        this.second = function;
        this.third = obj2;
    }

    /**
     * Variant 3 puts the three states into third, first and second in that order. Case 3 reads
     * them back as the number under the first label, the number under the second label and the
     * text field value.
     */
    public TaskEditorLambda(boolean z, g2.a1_2 mutableState, g2.a1_2 mutableState2, g2.a1_2 mutableState3) {
        this.variant = 3;
        this.flag = z;
        this.third = mutableState;
        this.first = mutableState2;
        this.second = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                g2.h0_2 composer = (g2.h0_2) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // The lambdas get fixed keys 469212326, 977991140 and 1601605595. The nav
                    // controller in first reaches two of them, and scope and state reach the
                    // third.
                    c2.q_2.c(q2.j_2.d(469212326, new RoleScreenLambda(this.flag, 4, (byte) 0), composer), null,
                            q2.j_2.d(977991140, new HomeScreenLambda((o6.x_2) this.first, 19, (byte) 0), composer),
                            q2.j_2.d(1601605595, new HomeScreenContent6((ad.g0_2) this.second, (o6.x_2) this.first, (g2.a1_2) this.third, 8), composer),
                            0.0f, null, null, composer, 3462, 242);
                } else {
                    composer.W();
                }
                return yb.z_2.a;
            case 1:
                g2.h0_2 composer2 = (g2.h0_2) obj;
                ((Number) obj2).intValue();
                String str = (String) this.first;
                nc.a_2 function0 = (nc.a_2) this.second;
                w2.q_2 modifier = (w2.q_2) this.third;
                // The flags are the constant J(391), independent of anything stored.
                int flags = g2.q_2.J(391);
                StringUtils.SelectableLabel(str, this.flag, function0, modifier, composer2, flags);
                return yb.z_2.a;
            case 2:
                g2.h0_2 composer3 = (g2.h0_2) obj;
                ((Number) obj2).intValue();
                // The flags are J(1) whatever ints the constructor received.
                StringUtils.SubtaskItem((Subtask) this.first, this.flag, (nc.c_2) this.second, (nc.a_2) this.third, composer3, g2.q_2.J(1));
                return yb.z_2.a;
            default:
                g2.h0_2 composer4 = (g2.h0_2) obj;
                int changed4 = ((Number) obj2).intValue();
                if (composer4.T(changed4 & 1, (changed4 & 3) != 2)) {
                    d1.w rowPolicy = d1.v_2.a(d1.i.g(8), w2.b_2.Z, composer4, 6);
                    int hashCode = Long.hashCode(composer4.T);
                    g2.o1_2 localMap = composer4.m();
                    w2.q_2 modifier2 = w2.a_2.c(composer4, w2.n_2.b);
                    w3.h_2.S.getClass();
                    w3.f_2 factory = w3.g_2.b;
                    // This f0 call is matched by q(true) at the end of the branch, and the labels,
                    // pickers, field and error text are all emitted between the two.
                    composer4.f0();
                    // S decides whether the factory is handed to l or p0 is called instead; the H
                    // and D calls follow in either case.
                    if (composer4.S) {
                        composer4.l(factory);
                    } else {
                        composer4.p0();
                    }
                    // Four H calls and one D call attach the row policy, local map, hash code and
                    // modifier under distinct w3.g_2 keys.
                    g2.q_2.H(composer4, rowPolicy, w3.g_2.f);
                    g2.q_2.H(composer4, localMap, w3.g_2.e);
                    g2.q_2.H(composer4, hashCode, w3.g_2.g);
                    g2.q_2.D(composer4, w3.g_2.h);
                    g2.q_2.H(composer4, modifier2, w3.g_2.d);
                    c2.ba_2.b("Начал", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer4.k(c2.pb_2.a)).m, composer4, 6, 0, 131070);
                    Integer num = (Integer) ((g2.a1_2) this.third).getValue();
                    // Each callback is a StateUpdater2 over its own state. It is created only when
                    // Q returns the g2.k_2.a marker, stored with m0, and reused on later passes.
                    Object remembered = composer4.Q();
                    if (remembered == g2.k_2.a) {
                        remembered = new StateUpdater2((g2.a1_2) this.third, 2);
                        composer4.m0(remembered);
                    }
                    StringUtils.NumberPicker(num, false, (nc.c_2) remembered, composer4, 384, 2);
                    c2.ba_2.b("Закончил", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer4.k(c2.pb_2.a)).m, composer4, 6, 0, 131070);
                    Integer num2 = (Integer) ((g2.a1_2) this.first).getValue();
                    Object remembered2 = composer4.Q();
                    if (remembered2 == g2.k_2.a) {
                        remembered2 = new StateUpdater2((g2.a1_2) this.first, 3);
                        composer4.m0(remembered2);
                    }
                    StringUtils.NumberPicker(num2, false, (nc.c_2) remembered2, composer4, 384, 2);
                    String str2 = (String) ((g2.a1_2) this.second).getValue();
                    d1.e0_2 fieldOptions = d1.b2_2.a;
                    Object remembered3 = composer4.Q();
                    if (remembered3 == g2.k_2.a) {
                        // The int arguments 2, 3 and 4 are what distinguish the three
                        // StateUpdater2 instances for the first number, the second number and the
                        // text.
                        remembered3 = new StateUpdater2((g2.a1_2) this.second, 4);
                        composer4.m0(remembered3);
                    }
                    PassportScaffold.InputField(str2, (nc.c_2) remembered3, fieldOptions, false, false, null, HomeScreens.cachedLambda259, null, null, null, null, null, null, null, false, 0, 0, null, composer4, 1573296, 0, 1048504);
                    // When flag is true, only an empty group keyed -535882895 is opened and
                    // closed. When flag is false, the group keyed -2095500960 holds the error text
                    // coloured from c2.u1_2.a. Each path opens exactly one group and closes it
                    // with q(false).
                    if (this.flag) {
                        composer4.b0(-535882895);
                        composer4.q(false);
                    } else {
                        // end must be later than start
                        composer4.b0(-2095500960);
                        c2.ba_2.b("Конец должен быть позже начала", null, ((c2.t1_2) composer4.k(c2.u1_2.a)).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer4.k(c2.pb_2.a)).l, composer4, 6, 0, 131066);
                        composer4.q(false);
                    }
                    composer4.q(true);
                } else {
                    composer4.W();
                }
                return yb.z_2.a;
        }
    }
}
