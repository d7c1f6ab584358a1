/*
 * Renders one item for a callback invoked with an item scope, an index, a composer and change
 * bits, with caseIndex choosing among three layouts. Case 0 draws an Invite from items inside an
 * InviteCard. Case 1 treats each element of items as a row list and draws up to three task rows,
 * padding with empty cells. The default draws a single TaskWithCategory. The Object fields
 * profile, user and account hold different types depending on the constructor, and each case casts
 * them to the types its constructor stores, so a case paired with the other constructor throws
 * ClassCastException.
 */
package app.ui.actions;

import app.fixy.home.data.Invite;
import app.fixy.home.data.TaskWithCategory;
import app.fixy.home.data.UserProfile;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class InviteListItemLambda implements nc.g_2 {
    public final int caseIndex;
    public final List items;
    public final Object profile;
    public final Object user;
    public final Object account;
    public final ad.g0_2 scope;
    public final g2.a1_2 selectedState;

    public InviteListItemLambda(List list, UserProfile userProfile, u2.u_2 userInfo, o6.x_2 navController, ad.g0_2 coroutineScope, g2.a1_2 mutableState, int i) {
        this.caseIndex = i;
        this.items = list;
        this.profile = userProfile;
        this.user = userInfo;
        this.account = navController;
        this.scope = coroutineScope;
        this.selectedState = mutableState;
    }

    @Override
    public final Object d(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int paramFlag = 2;
        Object account = this.account;
        Object user = this.user;
        Object profile = this.profile;
        List list = this.items;
        switch (this.caseIndex) {
            case 0:
                f1.b_2 itemScope = (f1.b_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                g2.h0_2 composer = (g2.h0_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                // paramFlag starts at 2 and becomes 4 only if composer.g returns true for the
                // scope. It is merged only when the caller left the bits under mask 6 empty.
                if ((flags & 6) == 0) {
                    if (composer.g(itemScope)) {
                        paramFlag = 4;
                    }
                    flags |= paramFlag;
                }
                // In the same way, empty bits under mask 48 are filled with 32 or 16, depending on
                // composer.e(index).
                if ((flags & 48) == 0) {
                    flags |= composer.e(index) ? 32 : 16;
                }
                // Mask 147 keeps bits 0, 1, 4 and 7. The second argument is false only when bits
                // 1, 4 and 7 are set and bit 0 is clear; e.g. flags 146 gives false, while 147 or
                // 18 gives true.
                if (!composer.T(flags & 1, (flags & 147) != 146)) {
                    composer.W();
                    return unit;
                }
                // The index is used directly, so it must lie within items, or get throws
                // IndexOutOfBoundsException.
                Invite invite = (Invite) list.get(index);
                composer.b0(-330773790);
                c2.i8_2.c(d1.b2_2.a, null, null, null, q2.j_2.d(-576245311, new InviteCard((x3.z0_2) profile, invite, this.scope, this.selectedState, (g2.a1_2) user, (g2.a1_2) account), composer), composer, 196614, 30);
                composer.q(false);
                return unit;
            case 1:
                f1.b_2 itemScope2 = (f1.b_2) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                g2.h0_2 composer2 = (g2.h0_2) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                if ((flags2 & 6) == 0) {
                    if (composer2.g(itemScope2)) {
                        paramFlag = 4;
                    }
                    flags2 |= paramFlag;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= composer2.e(index2) ? 32 : 16;
                }
                if (!composer2.T(flags2 & 1, (flags2 & 147) != 146)) {
                    composer2.W();
                    return unit;
                }
                // This case requires items to be an ArrayList whose elements are Lists of
                // TaskWithCategory; any other type fails the casts here or in the loop.
                List list2 = (List) ((ArrayList) list).get(index2);
                composer2.b0(1353909424);
                d1.b1_2 intrinsicSize = d1.b1_2.Min;
                w2.n_2 modifierCompanion = w2.n_2.b;
                w2.q_2 rowModifier = d1.c_2.t(modifierCompanion);
                d1.x1_2 rowMeasurePolicy = d1.v1_2.a(d1.i.g(10), w2.b_2.W, composer2, 6);
                int hashCode = Long.hashCode(composer2.T);
                g2.o1_2 currentCompositionLocalMap = composer2.m();
                w2.q_2 materialize = w2.a_2.c(composer2, rowModifier);
                w3.h_2.S.getClass();
                w3.f_2 composeNodeFactory = w3.g_2.b;
                composer2.f0();
                if (composer2.S) {
                    composer2.l(composeNodeFactory);
                } else {
                    composer2.p0();
                }
                g2.q_2.H(composer2, rowMeasurePolicy, w3.g_2.f);
                g2.q_2.H(composer2, currentCompositionLocalMap, w3.g_2.e);
                g2.q_2.H(composer2, hashCode, w3.g_2.g);
                g2.q_2.D(composer2, w3.g_2.h);
                g2.q_2.H(composer2, materialize, w3.g_2.d);
                composer2.b0(1978789697);
                // Every task cell and every padding cell below use the same
                // d1.y1.a(modifierCompanion, 1.0f) base, so filled and empty slots get matching
                // modifiers.
                for (TaskWithCategory task : (List<TaskWithCategory>) list2) {
                    StringUtils.taskRow((UserProfile) profile, (u2.u_2) user, (o6.x_2) account, this.scope, this.selectedState, task, d1.y1.a(modifierCompanion, 1.0f).c(d1.b2_2.b), composer2, 0);
                }
                composer2.q(false);
                composer2.b0(1978802245);
                // Pad the row with empty cells up to three entries
                int size = 3 - list2.size();
                for (int i = 0; i < size; i++) {
                    d1.c_2.i(composer2, d1.y1.a(modifierCompanion, 1.0f));
                }
                // These three calls close, in reverse order, the padding group, the node opened by
                // f0, and the group opened by b0(1353909424); each b0 here has one q(false) and
                // the f0 has one q(true).
                composer2.q(false);
                composer2.q(true);
                composer2.q(false);
                return unit;
            default:
                f1.b_2 itemScope3 = (f1.b_2) scopeArg;
                int index3 = ((Number) indexArg).intValue();
                g2.h0_2 composer3 = (g2.h0_2) composerArg;
                int flags3 = ((Number) changedArg).intValue();
                if ((flags3 & 6) == 0) {
                    if (composer3.g(itemScope3)) {
                        paramFlag = 4;
                    }
                    flags3 |= paramFlag;
                }
                if ((flags3 & 48) == 0) {
                    flags3 |= composer3.e(index3) ? 32 : 16;
                }
                if (!composer3.T(flags3 & 1, (flags3 & 147) != 146)) {
                    composer3.W();
                    return unit;
                }
                TaskWithCategory taskWithCategory = (TaskWithCategory) list.get(index3);
                composer3.b0(-2129430055);
                // Unlike case 1, no modifier is passed (null), and the last argument is 2 instead
                // of 0.
                StringUtils.taskRow((UserProfile) profile, (u2.u_2) user, (o6.x_2) account, this.scope, this.selectedState, taskWithCategory, null, composer3, 2);
                composer3.q(false);
                return unit;
        }
    }

    /**
     * caseIndex is fixed at 0. profile holds the x3.z0_2 host, and user and account hold mutable
     * states, which case 0 passes to InviteCard in that form.
     */
    public InviteListItemLambda(List list, x3.z0_2 host, ad.g0_2 coroutineScope, g2.a1_2 mutableState, g2.a1_2 userState, g2.a1_2 accountState) {
        this.caseIndex = 0;
        this.items = list;
        this.profile = host;
        this.scope = coroutineScope;
        this.selectedState = mutableState;
        this.user = userState;
        this.account = accountState;
    }
}
