/*
 * Defers one composable call, chosen by variant, whose arguments were captured as five untyped
 * objects and a changed value. On invoke each branch casts the objects to the types its callee
 * needs, derives flags from the changed value through g2.q_2.J and passes the composer along, so
 * whoever creates it must fill the slots with the types that branch expects. Variant 0 draws a
 * purchase item row, 1 and 2 call other composables, and any other variant calls v0.d_2.c.
 */
package app.ui.actions;

import app.fixy.home.data.PurchaseItem;

import java.util.List;

public final class ScreenLambda3 implements nc.e_2 {
    public final int variant;
    public final Object $error;
    public final Object $text;
    public final Object $textStyle;
    public final Object $value$iv;
    public final Object $backgroundColor;
    /**
     * Holds the constructor's changed argument, not a callback.
     */
    public final int $onCloseClicked;

    /**
     * The slots are stored in argument order, and their types are not checked until invoke.
     */
    public ScreenLambda3(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int changed, int variant) {
        this.variant = variant;
        this.$error = obj;
        this.$text = obj2;
        this.$textStyle = obj3;
        this.$value$iv = obj4;
        this.$backgroundColor = obj5;
        this.$onCloseClicked = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int $dirty;
        switch (this.variant) {
            case 0: {
                // Variant 0 needs a String, a PurchaseItem, a no-argument callback, a List and an
                // nc.h_2 in that order, and a mismatch throws ClassCastException here.
                String userError = (String) this.$error;
                PurchaseItem userActive = (PurchaseItem) this.$text;
                nc.a_2 onJoinDepartment = (nc.a_2) this.$textStyle;
                List autoCompleteExpanded = (List) this.$value$iv;
                nc.h_2 onSupportClicked = (nc.h_2) this.$backgroundColor;
                g2.h0_2 composer = (g2.h0_2) p1;
                ((Integer) p2).getClass();
                // Bit 0 is set before J, so a stored 6 is passed as J(7).
                $dirty = g2.q_2.J(this.$onCloseClicked | 1);

                StringUtils.purchaseItemRow(
                        userError,
                        userActive,
                        onJoinDepartment,
                        autoCompleteExpanded,
                        onSupportClicked,
                        composer,
                        $dirty
                );
                break;
            }
            case 1: {
                // Variant 1 expects c2 types in the first four slots and a q2.e_2 in the fifth,
                // and passes them on in the same order.
                c2.t1_2 errorColor = (c2.t1_2) this.$error;
                c2.j7_2 currentCount = (c2.j7_2) this.$text;
                c2.v8_2 backgroundImageUrl = (c2.v8_2) this.$textStyle;
                c2.ob_2 onReelCaptionUpdate = (c2.ob_2) this.$value$iv;
                q2.e_2 composableLambda = (q2.e_2) this.$backgroundColor;
                g2.h0_2 composer = (g2.h0_2) p1;
                ((Integer) p2).getClass();
                $dirty = g2.q_2.J(this.$onCloseClicked | 1);

                c2.g6_2.a(
                        errorColor,
                        currentCount,
                        backgroundImageUrl,
                        onReelCaptionUpdate,
                        composableLambda,
                        composer,
                        $dirty
                );
                break;
            }
            case 2: {
                // The first slot is itself the callee, and the other four slots go to its k method
                // without casts.
                q2.e_2 errorContent = (q2.e_2) this.$error;
                g2.h0_2 composer = (g2.h0_2) p1;
                ((Integer) p2).intValue();
                // Unlike the other branches, bit 0 is set on J's result rather than on its
                // argument, so a stored 6 gives J(6) | 1.
                $dirty = g2.q_2.J(this.$onCloseClicked) | 1;
                errorContent.k(this.$text, this.$textStyle, this.$value$iv, this.$backgroundColor, composer, $dirty);

                break;
            }
            default: {
                // Only the first, second and fifth slots are cast, the third and fourth pass
                // through as plain objects, and the fifth slot is given last of the five.
                v0.s1_2 itemSpec = (v0.s1_2) this.$error;
                v0.p1_2 itemData = (v0.p1_2) this.$text;
                v0.x_2 itemCallback = (v0.x_2) this.$backgroundColor;
                g2.h0_2 composer = (g2.h0_2) p1;
                ((Integer) p2).intValue();

                $dirty = g2.q_2.J(this.$onCloseClicked | 1);

                v0.d_2.c(
                        itemSpec,
                        itemData,
                        this.$textStyle,
                        this.$value$iv,
                        itemCallback,
                        composer,
                        $dirty
                );
                break;
            }
        }
        // Every branch ends here and returns yb.z_2.a.
        return yb.z_2.a;
    }
}
