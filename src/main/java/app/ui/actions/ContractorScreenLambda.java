package app.ui.actions;

import android.content.Context;

import app.fixy.home.data.Contractor;

import java.util.List;

/**
 * Bundles forty-four values captured for a contractor screen. When it is called with content
 * padding, a composer and an int, it forwards all of them to TaskEditorKt.contractorScreen. It has
 * no logic of its own: each field is set once in the constructor and read in invoke, so its job is
 * to keep the long argument list in a fixed order.
 */
public final class ContractorScreenLambda implements nc.f_2 {
    /**
     * Declared first but passed between stateY0 and altA0; the call in invoke follows the
     * constructor order, not this field list.
     */
    public final Context context;
    /**
     * stateD0, stateF0, altA0 and altC0 are typed g2.s2_2 yet receive g2.a1_2 arguments, so
     * g2.a1_2 must be assignable to g2.s2_2; stateB0 is the one g2.s2_2 field given a g2.s2_2
     * parameter directly.
     */
    public final g2.s2_2 altA0;
    public final g2.a1_2 altB0;
    public final g2.s2_2 altC0;
    public final g2.a1_2 altD0;
    public final g2.a1_2 altE0;
    public final ad.g0_2 scope;
    public final o6.x_2 profileState;
    /**
     * A raw List, so no element type is checked here.
     */
    public final List items;
    public final Contractor contractor;
    public final String contractorName;
    public final g2.a1_2 isLoading;
    public final g2.a1_2 stateT;
    public final g2.a1_2 stateU;
    public final g2.a1_2 stateV;
    public final g2.a1_2 stateW;
    public final g2.a1_2 stateX;
    public final g2.a1_2 stateY;
    public final g2.a1_2 stateZ;
    public final g2.a1_2 stateA0;
    public final g2.s2_2 stateB0;
    public final g2.a1_2 stateC0;
    public final g2.s2_2 stateD0;
    public final g2.a1_2 stateE0;
    public final g2.s2_2 stateF0;
    public final g2.a1_2 stateG0;
    public final g2.a1_2 stateH0;
    public final g2.a1_2 stateI0;
    public final g2.a1_2 stateJ0;
    public final g2.a1_2 stateK0;
    public final g2.a1_2 stateL0;
    public final g2.a1_2 stateM0;
    public final g2.a1_2 stateN0;
    public final g2.a1_2 stateO0;
    public final g2.a1_2 stateP0;
    public final g2.a1_2 stateQ0;
    public final g2.a1_2 stateR0;
    public final g2.a1_2 stateS0;
    public final g2.a1_2 stateT0;
    public final g2.a1_2 stateU0;
    public final g2.a1_2 stateV0;
    public final g2.a1_2 stateW0;
    public final g2.a1_2 stateX0;
    public final g2.a1_2 stateY0;

    /**
     * Parameters map in order: mutableState to mutableState9 fill isLoading and stateT through
     * stateA0, state fills stateB0, mutableState10 to mutableState32 fill stateC0 through stateY0,
     * context comes next, and mutableState33 to mutableState37 fill altA0 through altE0.
     */
    public ContractorScreenLambda(List list, Contractor contractor, String str, ad.g0_2 coroutineScope, o6.x_2 profileState, g2.a1_2 mutableState, g2.a1_2 mutableState2, g2.a1_2 mutableState3, g2.a1_2 mutableState4, g2.a1_2 mutableState5, g2.a1_2 mutableState6, g2.a1_2 mutableState7, g2.a1_2 mutableState8, g2.a1_2 mutableState9, g2.s2_2 state, g2.a1_2 mutableState10, g2.a1_2 mutableState11, g2.a1_2 mutableState12, g2.a1_2 mutableState13, g2.a1_2 mutableState14, g2.a1_2 mutableState15, g2.a1_2 mutableState16, g2.a1_2 mutableState17, g2.a1_2 mutableState18, g2.a1_2 mutableState19, g2.a1_2 mutableState20, g2.a1_2 mutableState21, g2.a1_2 mutableState22, g2.a1_2 mutableState23, g2.a1_2 mutableState24, g2.a1_2 mutableState25, g2.a1_2 mutableState26, g2.a1_2 mutableState27, g2.a1_2 mutableState28, g2.a1_2 mutableState29, g2.a1_2 mutableState30, g2.a1_2 mutableState31, g2.a1_2 mutableState32, Context context, g2.a1_2 mutableState33, g2.a1_2 mutableState34, g2.a1_2 mutableState35, g2.a1_2 mutableState36, g2.a1_2 mutableState37) {
        this.items = list;
        this.contractor = contractor;
        this.contractorName = str;
        this.scope = coroutineScope;
        this.profileState = profileState;
        this.isLoading = mutableState;
        this.stateT = mutableState2;
        this.stateU = mutableState3;
        this.stateV = mutableState4;
        this.stateW = mutableState5;
        this.stateX = mutableState6;
        this.stateY = mutableState7;
        this.stateZ = mutableState8;
        this.stateA0 = mutableState9;
        this.stateB0 = state;
        this.stateC0 = mutableState10;
        this.stateD0 = mutableState11;
        this.stateE0 = mutableState12;
        this.stateF0 = mutableState13;
        this.stateG0 = mutableState14;
        this.stateH0 = mutableState15;
        this.stateI0 = mutableState16;
        this.stateJ0 = mutableState17;
        this.stateK0 = mutableState18;
        this.stateL0 = mutableState19;
        this.stateM0 = mutableState20;
        this.stateN0 = mutableState21;
        this.stateO0 = mutableState22;
        this.stateP0 = mutableState23;
        this.stateQ0 = mutableState24;
        this.stateR0 = mutableState25;
        this.stateS0 = mutableState26;
        this.stateT0 = mutableState27;
        this.stateU0 = mutableState28;
        this.stateV0 = mutableState29;
        this.stateW0 = mutableState30;
        this.stateX0 = mutableState31;
        this.stateY0 = mutableState32;
        this.context = context;
        this.altA0 = mutableState33;
        this.altB0 = mutableState34;
        this.altC0 = mutableState35;
        this.altD0 = mutableState36;
        this.altE0 = mutableState37;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts throw ClassCastException if the caller passes other types, and a null third
        // argument throws on unboxing.
        d1.p1_2 contentPadding = (d1.p1_2) obj;
        g2.h0_2 composer = (g2.h0_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Arguments go out in constructor order, with contentPadding, composer and the unchanged
        // int last; adding or moving a state means changing the constructor, this call and
        // contractorScreen together.
        TaskEditorKt.contractorScreen(this.items, this.contractor, this.contractorName, this.scope, this.profileState, this.isLoading, this.stateT, this.stateU, this.stateV, this.stateW, this.stateX, this.stateY, this.stateZ, this.stateA0, this.stateB0, this.stateC0, this.stateD0, this.stateE0, this.stateF0, this.stateG0, this.stateH0, this.stateI0, this.stateJ0, this.stateK0, this.stateL0, this.stateM0, this.stateN0, this.stateO0, this.stateP0, this.stateQ0, this.stateR0, this.stateS0, this.stateT0, this.stateU0, this.stateV0, this.stateW0, this.stateX0, this.stateY0, this.context, this.altA0, this.altB0, this.altC0, this.altD0, this.altE0, contentPadding, composer, intValue);
        return yb.z_2.a;
    }
}
