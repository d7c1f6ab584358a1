/*
 * Three independent pairs of static holders, each made of a dd.z0_2 created by dd.q0_2.b(null) and
 * a dd.m0_2 built around it.
 */
package app.ui.actions;

public abstract class ThemeStateHolders {
    public static final dd.z0_2 firstStateFlow = dd.q0_2.b(null);
    /**
     * Statics initialize in text order, so each wrapper must stay below its flow, because moved
     * above it, it would receive null.
     */
    public static final dd.m0_2 firstShared = new dd.m0_2(ThemeStateHolders.firstStateFlow);
    public static final dd.z0_2 secondStateFlow = dd.q0_2.b(null);
    public static final dd.m0_2 secondShared = new dd.m0_2(ThemeStateHolders.secondStateFlow);
    public static final dd.z0_2 thirdStateFlow = dd.q0_2.b(null);
    public static final dd.m0_2 thirdShared = new dd.m0_2(ThemeStateHolders.thirdStateFlow);
}
