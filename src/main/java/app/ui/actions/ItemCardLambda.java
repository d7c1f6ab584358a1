/*
 * Renders one of three card bodies chosen by kind, reading a shared mutable state and an isNew
 * flag fixed at construction. Kind 0 builds a row with explanatory text and a text field that
 * shows the state's String and writes edits back through a ValueSetter kept in the composer's
 * slot. Kind 1 and any other kind show an icon with a label. The label is a fixed "new" text when
 * isNew is set; otherwise it is the name or title of the PassportItem or Vehicle held in the
 * state, with a default when that is null.
 */
package app.ui.actions;

import app.fixy.home.data.PassportItem;
import app.fixy.home.data.Vehicle;

public final class ItemCardLambda implements nc.e_2 {
    /**
     * 0 is the code-entry row, 1 the device label, and any other value the vehicle label.
     */
    public final int kind;
    /**
     * When true, kind 0 adds a second text line, and the other kinds use the "new" label without
     * reading the state.
     */
    public final boolean isNew;
    /**
     * Must hold a String for kind 0, a PassportItem for kind 1 and a Vehicle otherwise; the casts
     * on getValue throw ClassCastException on a mismatch.
     */
    public final g2.a1_2 valueState;

    public ItemCardLambda(int i, g2.a1_2 mutableState, boolean z) {
        this.kind = i;
        this.isNew = z;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        yb.z_2 unit = yb.z_2.a;
        g2.a1_2 mutableState = this.valueState;
        boolean z = this.isNew;
        switch (this.kind) {
            case 0:
                g2.h0_2 composer = (g2.h0_2) obj;
                int intValue = (Integer) obj2;
                // Content is built only when T, given bit 0 and whether the low two bits differ
                // from 2, returns true; for example, flags 3 pass (1, true) and flags 2 pass (0,
                // false). Otherwise W is called.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    d1.w rowMeasurePolicy = d1.v_2.a(d1.i.g(8), w2.b_2.Z, composer, 6);
                    int i = Long.hashCode(composer.T);
                    g2.o1_2 currentCompositionLocalMap = composer.m();
                    w2.q_2 composedModifier = w2.a_2.c(composer, w2.n_2.b);
                    w3.h_2.S.getClass();
                    w3.f_2 factory = w3.g_2.b;
                    // Emits the row layout node before its children.
                    composer.f0();
                    // Whichever of l(factory) or p0() runs, the H and D calls that follow set the
                    // measure policy, local map, hash and modifier on the node.
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.p0();
                    }
                    g2.q_2.H(composer, rowMeasurePolicy, w3.g_2.f);
                    g2.q_2.H(composer, currentCompositionLocalMap, w3.g_2.e);
                    g2.q_2.H(composer, i, w3.g_2.g);
                    g2.q_2.D(composer, w3.g_2.h);
                    g2.q_2.H(composer, composedModifier, w3.g_2.d);
                    c2.ba_2.b("6 букв и цифр из письма или от того, кто вас пригласил.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // Each branch opens its own keyed group with b0 and closes it with q(false),
                    // so both paths emit exactly one group.
                    if (z) {
                        composer.b0(-992981941);
                        h4.n0_2 textStyle = ((c2.ob_2) composer.k(c2.pb_2.a)).l;
                        c2.ba_2.b("Код исполнителя от другого заказчика: вы станете его исполнителем, а ваши дома останутся вашими.", null, ((c2.t1_2) composer.k(c2.u1_2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
                        composer.q(false);
                    } else {
                        composer.b0(-992714783);
                        composer.q(false);
                    }
                    String str = (String) mutableState.getValue();
                    h4.n0_2 copy = h4.n0_2.a(((c2.ob_2) composer.k(c2.pb_2.a)).g, 0L, 0L, l4.u_2.T, null, 0L, 0, 0L, null, 16777211);
                    d1.e0_2 cardShape = d1.b2_2.a;
                    // The setter is created only when Q() returns the g2.k_2.a marker, then handed
                    // to m0; otherwise the object Q() returned is reused.
                    Object rememberedValue = composer.Q();
                    if (rememberedValue == g2.k_2.a) {
                        rememberedValue = new ValueSetter(mutableState, 0);
                        composer.m0(rememberedValue);
                    }
                    PassportScaffold.textField(str, (nc.c_2) rememberedValue, cardShape, false, false, copy, AppRoutes.labelRoute, null, null, null, null, null, null, null, true, 0, 0, null, composer, 1573296, 196608, 1015704);
                    // q(true) pairs with the f0 call that started the row.
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            case 1:
                g2.h0_2 composer2 = (g2.h0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Built only while the static p8.g_2.d_3 is null, then stored there, so later
                    // invocations skip the path construction.
                    j3.f_2 imageVector2 = p8.g_2.d_3;
                    if (imageVector2 == null) {
                        // A 24 by 24 vector made of three subpaths, each closed with g(), and
                        // filled with a solid colour.
                        j3.e_2 imageVectorBuilder = new j3.e_2("Outlined.Devices", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = j3.h0_2.a;
                        d3.q0_2 solidColor = new d3.q0_2(d3.u_2.b);
                        a0.v1_2 pathBuilder = new a0.v1_2(2, (byte) 0);
                        pathBuilder.q(4.0f, 6.0f);
                        pathBuilder.n(18.0f);
                        pathBuilder.o(22.0f, 4.0f);
                        pathBuilder.o(4.0f, 4.0f);
                        pathBuilder.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.A(11.0f);
                        pathBuilder.o(0.0f, 17.0f);
                        pathBuilder.A(3.0f);
                        pathBuilder.n(14.0f);
                        pathBuilder.A(-3.0f);
                        pathBuilder.o(4.0f, 17.0f);
                        pathBuilder.o(4.0f, 6.0f);
                        pathBuilder.g();
                        pathBuilder.q(23.0f, 8.0f);
                        pathBuilder.n(-6.0f);
                        pathBuilder.j(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.A(10.0f);
                        pathBuilder.j(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.n(6.0f);
                        pathBuilder.j(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.o(24.0f, 9.0f);
                        pathBuilder.j(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.g();
                        pathBuilder.q(22.0f, 17.0f);
                        pathBuilder.n(-4.0f);
                        pathBuilder.A(-7.0f);
                        pathBuilder.n(4.0f);
                        pathBuilder.A(7.0f);
                        pathBuilder.g();
                        j3.e_2.a(imageVectorBuilder, pathBuilder.b, solidColor, 14336);
                        imageVector2 = imageVectorBuilder.b();
                        p8.g_2.d_3 = imageVector2;
                    }
                    // isNew gives "Новое устройство"; otherwise the item's name is used, or
                    // "Устройство" when the state is null or getName returns null.
                    String fallback = "Устройство";
                    if (z) {
                        fallback = "Новое устройство";
                    } else {
                        PassportItem passportItem = (PassportItem) mutableState.getValue();
                        if (passportItem != null) {
                            fallback = passportItem.getName();
                        }
                        if (fallback == null) {
                            fallback = "Устройство";
                        }
                    }
                    TaskLayouts.renderIconText(imageVector2, fallback, composer2, 0);
                } else {
                    composer2.W();
                }
                return unit;
            default:
                g2.h0_2 composer3 = (g2.h0_2) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.T(intValue3 & 1, (intValue3 & 3) != 2)) {
                    j3.f_2 imageVector3 = t7.f_2.o();
                    // Same rule as the device case, using Vehicle.getTitle with "Новая машина" and
                    // "Машина".
                    String fallback = "Машина";
                    if (z) {
                        fallback = "Новая машина";
                    } else {
                        Vehicle vehicle = (Vehicle) mutableState.getValue();
                        if (vehicle != null) {
                            fallback = vehicle.getTitle();
                        }
                        if (fallback == null) {
                            fallback = "Машина";
                        }
                    }
                    TaskLayouts.renderIconText(imageVector3, fallback, composer3, 0);
                } else {
                    composer3.W();
                }
                return unit;
        }
    }
}
