/*
 * Holds a text value and a case number and, when invoked with two objects, casts them to g2.h0_2
 * and Integer, then takes one of fifteen branches (cases 0 to 13 plus a default) chosen by
 * caseIndex. Each branch first calls the g2.h0_2 object's T with the low bits of the Integer. When
 * T returns true, the branch draws text built from label through c2.ba_2.b or
 * HomeScreens.StyledText; otherwise it calls W. Both fields are final, so repeated calls with the
 * same input take the same branch, and every branch returns yb.z_2.a.
 */
package app.ui.actions;

public final class ActionHandler2 implements nc.e_2 {
    /**
     * Selects the branch in invoke. Values 0 to 13 have their own case, and any other value,
     * negative ones included, falls to the default, which shows label unchanged through
     * HomeScreens.StyledText.
     */
    public final int caseIndex;
    /**
     * Text used by every branch. Some branches join it with fixed text or pass it through a lookup
     * first; no branch checks it for null before passing it on.
     */
    public final String label;

    /**
     * Arguments come label first, then caseIndex, which is the reverse of the order the fields are
     * assigned in.
     */
    public ActionHandler2(String label, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = label;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        switch (caseIndex) {
            case 0: {
                g2.h0_2 $composer = (g2.h0_2) composerObj;
                // The cast unboxes the second argument, so a null or non-Integer value throws
                // before anything is drawn.
                int $changed = (Integer) changedObj;
                // ($changed & 3) != 2 is false only when bit 1 is set and bit 0 is clear. For
                // example, changed = 2 gives false, while 0, 1 and 3 give true; bit 0 is also
                // passed on its own as changed & 1.
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    // Only the text and the g2.h0_2 object carry values here; the other slots get
                    // zero, null or false, and the last int is 262142.
                    c2.ba_2.b(this.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    // W runs in place of drawing whenever T returns false.
                    $composer.W();
                }
                return yb.z_2.a;
            }

            case 1: {
                g2.h0_2 $composer = (g2.h0_2) composerObj;
                int $changed = (Integer) changedObj;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    // The shown text is label joined by a0.e_2.n with a fixed suffix written as
                    // escaped Unicode.
                    c2.ba_2.b(a0.e_2.n(this.label,
                            " \u043f\u043e\u043b\u0443\u0447\u0430\u0435\u0442 \u0437\u0430\u0440\u043f\u043b\u0430\u0442\u0443?"),
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.W();
                }
                return yb.z_2.a;
            }

            case 2: {
                g2.h0_2 $composer = (g2.h0_2) composerObj;
                int $changed = (Integer) changedObj;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    // Takes field k of the c2.ob_2 that the g2.h0_2 object's k returns for key
                    // c2.pb_2.a. The cast throws if that result is of another type.
                    h4.n0_2 style = ((c2.ob_2) $composer.k(c2.pb_2.a)).k;
                    // When a style is passed in the slot before the g2.h0_2 object, the last int
                    // is 131070 instead of the 262142 used by the branches that pass null there.
                    c2.ba_2.b(this.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, $composer, 0, 0, 131070);
                } else {
                    $composer.W();
                }
                return yb.z_2.a;
            }

            case 3: {
                g2.h0_2 $composer = (g2.h0_2) composerObj;
                int $changed = (Integer) changedObj;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    // Same call as case 0; cases 3, 4 and 5 produce identical output and differ
                    // only in the caseIndex that reaches them.
                    c2.ba_2.b(this.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.W();
                }
                return yb.z_2.a;
            }

            case 4: {
                g2.h0_2 $composer = (g2.h0_2) composerObj;
                int $changed = (Integer) changedObj;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    c2.ba_2.b(this.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.W();
                }
                return yb.z_2.a;
            }

            case 5: {
                g2.h0_2 $composer = (g2.h0_2) composerObj;
                int $changed = (Integer) changedObj;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    c2.ba_2.b(this.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.W();
                }
                return yb.z_2.a;
            }

            case 6: {
                g2.h0_2 $composer = (g2.h0_2) composerObj;
                int $changed = (Integer) changedObj;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    // Cases 6, 7, 9 and 10 and the default all draw label through
                    // HomeScreens.StyledText with the same arguments, trailing ints 0 and 510.
                    HomeScreens.StyledText(this.label, null, 0L, 0L, null, null, null, 0, $composer, 0, 510);
                } else {
                    $composer.W();
                }
                return yb.z_2.a;
            }

            case 7: {
                g2.h0_2 $composer = (g2.h0_2) composerObj;
                int $changed = (Integer) changedObj;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    HomeScreens.StyledText(this.label, null, 0L, 0L, null, null, null, 0, $composer, 0, 510);
                } else {
                    $composer.W();
                }
                return yb.z_2.a;
            }

            case 8: {
                g2.h0_2 it = (g2.h0_2) composerObj;
                int $changed = (Integer) changedObj;
                if (it.T($changed & 1, ($changed & 3) != 2)) {
                    // label goes through the alias resolver (aliasesLocal, ProfileSectionKt.kt) before
                    // display. A result that is not a String throws ClassCastException here.
                    HomeScreens.StyledText((String) ((nc.c_2) it.k(ProfileSectionKtKt.getAliasesLocal())).invoke(this.label), null, 0L, 0L, null, null, null, 0, it,
                            0, 510);
                } else {
                    it.W();
                }
                return yb.z_2.a;
            }

            case 9: {
                g2.h0_2 $composer = (g2.h0_2) composerObj;
                int $changed = (Integer) changedObj;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    HomeScreens.StyledText(this.label, null, 0L, 0L, null, null, null, 0, $composer, 0, 510);
                } else {
                    $composer.W();
                }
                return yb.z_2.a;
            }

            case 10: {
                g2.h0_2 $composer = (g2.h0_2) composerObj;
                int $changed = (Integer) changedObj;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    HomeScreens.StyledText(this.label, null, 0L, 0L, null, null, null, 0, $composer, 0, 510);
                } else {
                    $composer.W();
                }
                return yb.z_2.a;
            }

            case 11: {
                g2.h0_2 it = (g2.h0_2) composerObj;
                int $changed = (Integer) changedObj;
                if (it.T($changed & 1, ($changed & 3) != 2)) {
                    // Emits a layout node by hand and places the text inside it.
                    d1.e0_2 modifier = d1.b2_2.a;
                    u3.q0_2 measurePolicy = d1.o_2.d(w2.b_2.e, false);
                    // The key is Long.hashCode of the long field T, which XORs its upper and lower
                    // 32 bits; for example, T = 0x100000001 gives 1 XOR 1 = 0.
                    int compositeKeyHash = Long.hashCode(it.T);
                    g2.o1_2 localMap = it.m();
                    w2.q_2 materializedModifier = w2.a_2.c(it, modifier);
                    w3.f_2 factory = w3.g_2.b;
                    // The calls from f0 through q(true) run in a fixed order: f0, then l with the
                    // factory when field S is true or p0 when it is false, then the five g2.q_2
                    // calls, then the text, and last q(true).
                    it.f0();
                    if (it.S) {
                        it.l(factory);
                    } else {
                        it.p0();
                    }
                    g2.q_2.H(it, measurePolicy, w3.g_2.f);
                    g2.q_2.H(it, localMap, w3.g_2.e);
                    g2.q_2.H(it, compositeKeyHash, w3.g_2.g);
                    g2.q_2.D(it, w3.g_2.h);
                    g2.q_2.H(it, materializedModifier, w3.g_2.d);
                    // s4.k_2 is built with 3 and passed as textAlign, together with 1 in the
                    // following int slot.
                    s4.k_2 textAlign = new s4.k_2(3);
                    // The trailing ints here are 12582912 and 318, not the 0 and 510 used by the
                    // other StyledText branches, which pass no textAlign.
                    HomeScreens.StyledText(this.label, null, 0L, 0L, null, null, textAlign, 1, it, 12582912, 318);
                    it.q(true);
                } else {
                    it.W();
                }
                return yb.z_2.a;
            }

            case 12: {
                g2.h0_2 $composer = (g2.h0_2) composerObj;
                int $changed = (Integer) changedObj;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    // Reads field j of the same c2.ob_2, where case 2 reads k.
                    h4.n0_2 style = ((c2.ob_2) $composer.k(c2.pb_2.a)).j;
                    // l4.u_2.f goes into the fifth slot as fontWeight; with it set, the trailing
                    // ints become 1572864 and 131006.
                    l4.u_2 fontWeight = l4.u_2.f;
                    c2.ba_2.b(this.label, null, 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, style, $composer, 1572864,
                            0, 131006);
                } else {
                    $composer.W();
                }
                return yb.z_2.a;
            }

            case 13: {
                g2.h0_2 $composer = (g2.h0_2) composerObj;
                int $changed = (Integer) changedObj;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    // d9.c_2.m joins three parts in this order: the fixed prefix, label, and a
                    // suffix written as escaped Unicode.
                    c2.ba_2.b(d9.c_2.m("Homix ", this.label,
                            ". \u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0441\u0442\u0430\u0432\u0438\u0442\u0441\u044f \u043f\u043e\u0432\u0435\u0440\u0445 \u2014 \u0434\u0430\u043d\u043d\u044b\u0435 \u0441\u043e\u0445\u0440\u0430\u043d\u044f\u0442\u0441\u044f."),
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.W();
                }
                return yb.z_2.a;
            }

            default: {
                g2.h0_2 $composer = (g2.h0_2) composerObj;
                int $changed = (Integer) changedObj;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    // Every caseIndex outside 0 to 13 ends here.
                    HomeScreens.StyledText(this.label, null, 0L, 0L, null, null, null, 0, $composer, 0, 510);
                } else {
                    $composer.W();
                }
                return yb.z_2.a;
            }
        }
    }
}
