/*
 * Holds up to six captured values plus an int, and when invoked with a g2.h0_2 and a number it
 * forwards them to one of five calls chosen by variant. Three constructors fix the variant at 1, 0
 * or 4. The fourth constructor takes the variant from its last argument, and invoke handles 2 and
 * 3 there; any other value falls to the default branch. Each constructor spreads its arguments
 * over the generic first to sixth slots, and invoke reads them back with matching casts. The
 * second invoke argument is read as a Number and discarded.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;
import java.util.List;

public final class HomeContentLambda3 implements nc.e_2 {
    // selects which composable call this instance performs
    public final int variant;
    /**
     * Holds the int argument. Cases 0, 2 and 3 pass it ORed with 1 through g2.q_2.J, so 6 becomes
     * J(7). Case 4 passes J(number) ORed with 1. Case 1 passes it as the plain first argument of
     * its call.
     */
    public final int number;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public HomeContentLambda3(int i, nc.e_2 function2, q2.e_2 composableLambda, nc.e_2 function22, nc.e_2 function23, d1.l2_2 insets, nc.e_2 function24, int i2) {
        this.variant = 1;
        this.number = i;
        this.first = function2;
        this.second = composableLambda;
        this.third = function22;
        this.fourth = function23;
        this.fifth = insets;
        this.sixth = function24;
    }

    /**
     * Variant 0 keeps list3 in fourth and the string in fifth, so slot order differs from
     * parameter order; case 0 reads them back with the same mapping.
     */
    public HomeContentLambda3(UserProfile userProfile, List list, List list2, String str, w2.q_2 modifier, List list3, int i) {
        this.variant = 0;
        this.first = userProfile;
        this.second = list;
        this.third = list2;
        this.fifth = str;
        this.sixth = modifier;
        this.fourth = list3;
        this.number = i;
    }

    public HomeContentLambda3(q2.e_2 composableLambda, Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = 4;
        this.first = composableLambda;
        this.second = obj;
        this.third = bool;
        this.fourth = obj2;
        this.fifth = obj3;
        this.sixth = obj4;
        this.number = i;
    }

    /**
     * The variant comes from i2 and the modifier goes into sixth. Cases 2 and 3 read sixth as
     * w2.q_2 and pass it as the first argument.
     */
    public HomeContentLambda3(w2.q_2 modifier, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.variant = i2;
        this.sixth = modifier;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                g2.h0_2 composer = (g2.h0_2) obj;
                ((Number) obj2).intValue();
                UserProfile userProfile = (UserProfile) this.first;
                List list = (List) this.second;
                List list2 = (List) this.third;
                String str = (String) this.fifth;
                w2.q_2 modifier = (w2.q_2) this.sixth;
                List list3 = (List) this.fourth;
                int i = this.number;
                // The arguments must follow showCostSummary's parameter order, with the composer
                // and the derived flags last.
                HomeComposables.showCostSummary(userProfile, list, list2, str, modifier, list3, composer, g2.q_2.J(i | 1));
                return yb.z_2.a;
            case 1:
                nc.e_2 function2 = (nc.e_2) this.first;
                q2.e_2 composableLambda = (q2.e_2) this.second;
                nc.e_2 function22 = (nc.e_2) this.third;
                nc.e_2 function23 = (nc.e_2) this.fourth;
                d1.l2_2 insets = (d1.l2_2) this.fifth;
                nc.e_2 function24 = (nc.e_2) this.sixth;
                g2.h0_2 composer2 = (g2.h0_2) obj;
                ((Number) obj2).intValue();
                // Unlike the other cases, the flags here are the constant J(1), and number travels
                // as the leading argument instead.
                int flags = g2.q_2.J(1);
                c2.q8_2.b(this.number, function2, composableLambda, function22, function23, insets, function24, composer2, flags);
                return yb.z_2.a;
            case 2:
                c2.ya_2.i((w2.q_2) this.sixth, (c2.ab_2) this.first, (c2.ga_2) this.second, (u3.q0_2) this.third, (l1.d_2) this.fourth, (l1.d_2) this.fifth, (g2.h0_2) obj, g2.q_2.J(this.number | 1));
                return yb.z_2.a;
            case 3:
                d1.f_2 arrangement = (d1.f_2) this.first;
                d1.h_2 secondArrangement = (d1.h_2) this.second;
                w2.h_2 alignment = (w2.h_2) this.third;
                d1.c_2.c((w2.q_2) this.sixth, arrangement, secondArrangement, alignment, (d1.o0_2) this.fourth, (q2.e_2) this.fifth, (g2.h0_2) obj, g2.q_2.J(this.number | 1));
                return yb.z_2.a;
            // Reached for variant 4 and any unlisted value. The stored composable lambda is called
            // with the five stored values; here the 1 is ORed after J rather than before.
            default:
                q2.e_2 composableLambda2 = (q2.e_2) this.first;
                Boolean bool = (Boolean) this.third;
                g2.h0_2 composer3 = (g2.h0_2) obj;
                ((Number) obj2).intValue();
                composableLambda2.e(this.second, bool, this.fourth, this.fifth, this.sixth, composer3, g2.q_2.J(this.number) | 1);
                return yb.z_2.a;
        }
    }
}
