/*
 * Provides the content lambdas for many small composable slots as one class, choosing the slot
 * body by caseIndex. Most cases render a c2.i8_2 call that takes content as its callback and a
 * shared static lambda from AppRoutes or HomeScreens. Some cases build nested instances of this
 * class as child content: 5 builds 6, 13 builds 14 and 24 builds 25. Case 23 shows
 * HomeScreenKt2.InfoDialog. Every case except 23 first tests the low bits of the int argument and
 * takes the W path when the test fails.
 */
package app.ui.actions;

import nc.Function0;
import nc.Function2;
import yb.Unit;

public final class ScreenContentLambda3 implements Function2 {
    /**
     * Values 0 to 28 each have their own case; any other value, including a negative one, uses the
     * default branch.
     */
    public final int caseIndex;
    /**
     * May be null; only cases 5, 6, 24 and 25 test for null, and the others pass it on as given.
     */
    public final Function0 content;

    /**
     * The index argument is not stored: this constructor selects case 23, which shows the info
     * dialog.
     */
    public ScreenContentLambda3(int index, Function0 content) {
        this.caseIndex = 23;
        this.content = content;
    }

    /**
     * The byte exists only to tell this overload apart from the (int, Function0) one. Nested
     * instances made inside invoke use it to pick their child case.
     */
    public ScreenContentLambda3(Function0 content, int index, byte marker) {
        this.caseIndex = index;
        this.content = content;
    }

    @Override // nc.Function2
    public final Object invoke(Object p1, Object p2) {
        // Shared by cases 5 and 24, which each assign both on every path before use.
        w2.q_2 modifier;
        d1.l2_2 shape;
        switch (this.caseIndex) {
            // Renders the content callback with AppRoutes.routeP as the lambda argument; cases 1
            // to 4, 7 to 12, 15 to 22, 26 to 28 and the default differ only in which static lambda
            // they pass.
            case 0:
                g2.h0_2 composer = (g2.h0_2) p1;
                int changed = (Integer) p2;
                // T receives bit 0 of changed and whether the low two bits differ from 2. For
                // example, changed = 2 gives (0, false), and changed = 3 gives (1, true).
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    q2.e_2 lambda = AppRoutes.routeP;
                    // content goes in as the first argument, and the route lambda fills the slot
                    // after the three nulls.
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda, composer, 805306368, 510);
                } else {
                    // Taken when T returns false, in which case nothing is emitted.
                    composer.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with AppRoutes.routeZ as the lambda.
            case 1:
                g2.h0_2 composer2 = (g2.h0_2) p1;
                int changed2 = (Integer) p2;
                if (composer2.T(changed2 & 1, (changed2 & 3) != 2)) {
                    q2.e_2 lambda2 = AppRoutes.routeZ;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda2, composer2, 805306368, 510);
                } else {
                    composer2.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with AppRoutes.routeA0.
            case 2:
                g2.h0_2 composer3 = (g2.h0_2) p1;
                int changed3 = (Integer) p2;
                if (composer3.T(changed3 & 1, (changed3 & 3) != 2)) {
                    q2.e_2 lambda3 = AppRoutes.routeA0;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda3, composer3, 805306368, 510);
                } else {
                    composer3.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with AppRoutes.routeN0.
            case 3:
                g2.h0_2 composer4 = (g2.h0_2) p1;
                int changed4 = (Integer) p2;
                if (composer4.T(changed4 & 1, (changed4 & 3) != 2)) {
                    q2.e_2 lambda4 = AppRoutes.routeN0;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda4, composer4, 805306368, 510);
                } else {
                    composer4.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with AppRoutes.routeO1.
            case 4:
                g2.h0_2 composer5 = (g2.h0_2) p1;
                int changed5 = (Integer) p2;
                if (composer5.T(changed5 & 1, (changed5 & 3) != 2)) {
                    q2.e_2 lambda5 = AppRoutes.routeO1;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda5, composer5, 805306368, 510);
                } else {
                    composer5.W();
                }
                return Unit.INSTANCE;
            // Wraps a container around a child built from case 6; whether content is null decides
            // both its modifier and its shape.
            case 5:
                g2.h0_2 composer6 = (g2.h0_2) p1;
                int changed6 = (Integer) p2;
                if (composer6.T(changed6 & 1, (changed6 & 3) != 2)) {
                    Function0 function0 = this.content;
                    // A non-null content gets the side padding modifier, and a null one gets
                    // w2.n_2.b, so the container is laid out differently when there is no
                    // callback.
                    if (function0 != null) {
                        composer6.b0(-329261085);
                        modifier = TaskLayouts.sidePaddingModifier(composer6);
                        composer6.q(false);
                    } else {
                        composer6.b0(-329260203);
                        composer6.q(false);
                        modifier = w2.n_2.b;
                    }
                    // The null test is repeated for the shape. With a callback the shape comes
                    // from c2.lb_2.a, called between b0 and q; without one it is d1.c_2.j(0, 14).
                    if (function0 == null) {
                        composer6.b0(-329258244);
                        composer6.q(false);
                        shape = d1.c_2.j(0, 14);
                    } else {
                        composer6.b0(-329256999);
                        shape = c2.lb_2.a(composer6);
                        composer6.q(false);
                    }
                    // The child instance is made with the (Function0, int, byte) constructor. It
                    // holds the same content, so case 6 sees the same null state.
                    c2.q_2.c(AppRoutes.routeR1, modifier, q2.j_2.d(1053697415, new ScreenContentLambda3(function0, 6, (byte) 0), composer6), null, 0.0f, shape, null, composer6, 390, 216);
                } else {
                    composer6.W();
                }
                return Unit.INSTANCE;
            // Child of case 5: it emits the c2.i8_2.f call with AppRoutes.routeS1 only when
            // content is non-null.
            case 6:
                g2.h0_2 composer7 = (g2.h0_2) p1;
                int changed7 = (Integer) p2;
                if (composer7.T(changed7 & 1, (changed7 & 3) != 2)) {
                    Function0 function02 = this.content;
                    if (function02 != null) {
                        composer7.b0(-1216224241);
                        c2.i8_2.f(function02, null, false, null, null, AppRoutes.routeS1, composer7, 1572864, 62);
                        composer7.q(false);
                    } else {
                        // With no callback this branch emits nothing; b0 is still matched by
                        // q(false), as in every branch of this class.
                        composer7.b0(-1215905189);
                        composer7.q(false);
                    }
                } else {
                    composer7.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with AppRoutes.routeM1.
            case 7:
                g2.h0_2 composer8 = (g2.h0_2) p1;
                int changed8 = (Integer) p2;
                if (composer8.T(changed8 & 1, (changed8 & 3) != 2)) {
                    q2.e_2 lambda6 = AppRoutes.routeM1;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda6, composer8, 805306368, 510);
                } else {
                    composer8.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with AppRoutes.routeI1.
            case 8:
                g2.h0_2 composer9 = (g2.h0_2) p1;
                int changed9 = (Integer) p2;
                if (composer9.T(changed9 & 1, (changed9 & 3) != 2)) {
                    q2.e_2 lambda7 = AppRoutes.routeI1;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda7, composer9, 805306368, 510);
                } else {
                    composer9.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with AppRoutes.routeK2.
            case 9:
                g2.h0_2 composer10 = (g2.h0_2) p1;
                int changed10 = (Integer) p2;
                if (composer10.T(changed10 & 1, (changed10 & 3) != 2)) {
                    q2.e_2 lambda8 = AppRoutes.routeK2;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda8, composer10, 805306368, 510);
                } else {
                    composer10.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with AppRoutes.routeG2.
            case 10:
                g2.h0_2 composer11 = (g2.h0_2) p1;
                int changed11 = (Integer) p2;
                if (composer11.T(changed11 & 1, (changed11 & 3) != 2)) {
                    q2.e_2 lambda9 = AppRoutes.routeG2;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda9, composer11, 805306368, 510);
                } else {
                    composer11.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with AppRoutes.routeE3.
            case 11:
                g2.h0_2 composer12 = (g2.h0_2) p1;
                int changed12 = (Integer) p2;
                if (composer12.T(changed12 & 1, (changed12 & 3) != 2)) {
                    q2.e_2 lambda10 = AppRoutes.routeE3;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda10, composer12, 805306368, 510);
                } else {
                    composer12.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with AppRoutes.routeH3.
            case 12:
                g2.h0_2 composer13 = (g2.h0_2) p1;
                int changed13 = (Integer) p2;
                if (composer13.T(changed13 & 1, (changed13 & 3) != 2)) {
                    q2.e_2 lambda11 = AppRoutes.routeH3;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda11, composer13, 805306368, 510);
                } else {
                    composer13.W();
                }
                return Unit.INSTANCE;
            // Unlike case 5, this wrapper always applies side padding and passes no shape, and it
            // builds its child from case 14.
            case 13:
                g2.h0_2 composer14 = (g2.h0_2) p1;
                int changed14 = (Integer) p2;
                if (composer14.T(changed14 & 1, (changed14 & 3) != 2)) {
                    w2.q_2 sidePaddingModifier = TaskLayouts.sidePaddingModifier(composer14);
                    // The child receives this.content unchanged, so a null content reaches case
                    // 14, which does not test for null.
                    c2.q_2.c(HomeScreens.cachedLambda3, sidePaddingModifier, q2.j_2.d(404980641, new ScreenContentLambda3(this.content, 14, (byte) 0), composer14), null, 0.0f, null, null, composer14, 390, 248);
                } else {
                    composer14.W();
                }
                return Unit.INSTANCE;
            // Child of case 13: it calls c2.i8_2.f with HomeScreens.cachedLambda4, and it does so
            // without the null test that case 6 makes.
            case 14:
                g2.h0_2 composer15 = (g2.h0_2) p1;
                int changed15 = (Integer) p2;
                if (composer15.T(changed15 & 1, (changed15 & 3) != 2)) {
                    q2.e_2 lambda12 = HomeScreens.cachedLambda4;
                    c2.i8_2.f(this.content, null, false, null, null, lambda12, composer15, 1572864, 62);
                } else {
                    composer15.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with HomeScreens.cachedLambda10 as the lambda.
            case 15:
                g2.h0_2 composer16 = (g2.h0_2) p1;
                int changed16 = (Integer) p2;
                if (composer16.T(changed16 & 1, (changed16 & 3) != 2)) {
                    q2.e_2 lambda13 = HomeScreens.cachedLambda10;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda13, composer16, 805306368, 510);
                } else {
                    composer16.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with HomeScreens.cachedLambda27.
            case 16:
                g2.h0_2 composer17 = (g2.h0_2) p1;
                int changed17 = (Integer) p2;
                if (composer17.T(changed17 & 1, (changed17 & 3) != 2)) {
                    q2.e_2 lambda14 = HomeScreens.cachedLambda27;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda14, composer17, 805306368, 510);
                } else {
                    composer17.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with HomeScreens.cachedLambda34.
            case 17:
                g2.h0_2 composer18 = (g2.h0_2) p1;
                int changed18 = (Integer) p2;
                if (composer18.T(changed18 & 1, (changed18 & 3) != 2)) {
                    q2.e_2 lambda15 = HomeScreens.cachedLambda34;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda15, composer18, 805306368, 510);
                } else {
                    composer18.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with HomeScreens.cachedLambda57.
            case 18:
                g2.h0_2 composer19 = (g2.h0_2) p1;
                int changed19 = (Integer) p2;
                if (composer19.T(changed19 & 1, (changed19 & 3) != 2)) {
                    q2.e_2 lambda16 = HomeScreens.cachedLambda57;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda16, composer19, 805306368, 510);
                } else {
                    composer19.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with HomeScreens.cachedLambda62.
            case 19:
                g2.h0_2 composer20 = (g2.h0_2) p1;
                int changed20 = (Integer) p2;
                if (composer20.T(changed20 & 1, (changed20 & 3) != 2)) {
                    q2.e_2 lambda17 = HomeScreens.cachedLambda62;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda17, composer20, 805306368, 510);
                } else {
                    composer20.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with HomeScreens.cachedLambda82.
            case 20:
                g2.h0_2 composer21 = (g2.h0_2) p1;
                int changed21 = (Integer) p2;
                if (composer21.T(changed21 & 1, (changed21 & 3) != 2)) {
                    q2.e_2 lambda18 = HomeScreens.cachedLambda82;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda18, composer21, 805306368, 510);
                } else {
                    composer21.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with HomeScreens.cachedLambda80.
            case 21:
                g2.h0_2 composer22 = (g2.h0_2) p1;
                int changed22 = (Integer) p2;
                if (composer22.T(changed22 & 1, (changed22 & 3) != 2)) {
                    q2.e_2 lambda19 = HomeScreens.cachedLambda80;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda19, composer22, 805306368, 510);
                } else {
                    composer22.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with HomeScreens.cachedLambda77.
            case 22:
                g2.h0_2 composer23 = (g2.h0_2) p1;
                int changed23 = (Integer) p2;
                if (composer23.T(changed23 & 1, (changed23 & 3) != 2)) {
                    q2.e_2 lambda20 = HomeScreens.cachedLambda77;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda20, composer23, 805306368, 510);
                } else {
                    composer23.W();
                }
                return Unit.INSTANCE;
            // The only case without the T test: the int is read and dropped, and InfoDialog always
            // gets the value computed from the constant 7.
            case 23:
                g2.h0_2 composer24 = (g2.h0_2) p1;
                ((Number) p2).intValue();
                HomeScreenKt2.InfoDialog(this.content, composer24, g2.q_2.J(7));
                return Unit.INSTANCE;
            // Mirrors case 5 with HomeScreens.cachedLambda83 as the container's first argument;
            // its child is built from case 25.
            case 24:
                g2.h0_2 composer25 = (g2.h0_2) p1;
                int changed25 = (Integer) p2;
                if (composer25.T(changed25 & 1, (changed25 & 3) != 2)) {
                    Function0 function03 = this.content;
                    // As in case 5, a null content means no side padding and the d1.c_2.j(0, 14)
                    // shape.
                    if (function03 != null) {
                        composer25.b0(-576783227);
                        modifier = TaskLayouts.sidePaddingModifier(composer25);
                        composer25.q(false);
                    } else {
                        composer25.b0(-576782345);
                        composer25.q(false);
                        modifier = w2.n_2.b;
                    }
                    if (function03 == null) {
                        composer25.b0(-576780386);
                        composer25.q(false);
                        shape = d1.c_2.j(0, 14);
                    } else {
                        composer25.b0(-576779141);
                        shape = c2.lb_2.a(composer25);
                        composer25.q(false);
                    }
                    c2.q_2.c(HomeScreens.cachedLambda83, modifier, q2.j_2.d(1187839785, new ScreenContentLambda3(function03, 25, (byte) 0), composer25), null, 0.0f, shape, null, composer25, 390, 216);
                } else {
                    composer25.W();
                }
                return Unit.INSTANCE;
            case 25:
                g2.h0_2 composer26 = (g2.h0_2) p1;
                int changed26 = (Integer) p2;
                // Child of case 24: it emits c2.i8_2.f with HomeScreens.cachedLambda84 only when
                // content is non-null, and otherwise leaves only the matched b0 and q.
                if (composer26.T(changed26 & 1, (changed26 & 3) != 2)) {
                    Function0 function04 = this.content;
                    if (function04 != null) {
                        composer26.b0(699535149);
                        c2.i8_2.f(function04, null, false, null, null, HomeScreens.cachedLambda84, composer26, 1572864, 62);
                        composer26.q(false);
                    } else {
                        composer26.b0(699854201);
                        composer26.q(false);
                    }
                } else {
                    composer26.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with HomeScreens.cachedLambda100.
            case 26:
                g2.h0_2 composer27 = (g2.h0_2) p1;
                int changed27 = (Integer) p2;
                if (composer27.T(changed27 & 1, (changed27 & 3) != 2)) {
                    q2.e_2 lambda21 = HomeScreens.cachedLambda100;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda21, composer27, 805306368, 510);
                } else {
                    composer27.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with HomeScreens.cachedLambda135.
            case 27:
                g2.h0_2 composer28 = (g2.h0_2) p1;
                int changed28 = (Integer) p2;
                if (composer28.T(changed28 & 1, (changed28 & 3) != 2)) {
                    q2.e_2 lambda22 = HomeScreens.cachedLambda135;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda22, composer28, 805306368, 510);
                } else {
                    composer28.W();
                }
                return Unit.INSTANCE;
            // Same path as case 0, with HomeScreens.cachedLambda144.
            case 28:
                g2.h0_2 composer29 = (g2.h0_2) p1;
                int changed29 = (Integer) p2;
                if (composer29.T(changed29 & 1, (changed29 & 3) != 2)) {
                    q2.e_2 lambda23 = HomeScreens.cachedLambda144;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda23, composer29, 805306368, 510);
                } else {
                    composer29.W();
                }
                return Unit.INSTANCE;
            // Handles every index outside 0 to 28 with HomeScreens.cachedLambda126, so an
            // unexpected index still renders this slot and throws no error.
            default:
                g2.h0_2 composer30 = (g2.h0_2) p1;
                int changed30 = (Integer) p2;
                if (composer30.T(changed30 & 1, (changed30 & 3) != 2)) {
                    q2.e_2 lambda24 = HomeScreens.cachedLambda126;
                    c2.i8_2.n(this.content, null, false, null, null, null, lambda24, composer30, 805306368, 510);
                } else {
                    composer30.W();
                }
                return Unit.INSTANCE;
        }
    }
}
