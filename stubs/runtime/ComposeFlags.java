// Stand-in for made-up runtime.ComposeFlags (Compose runtime Updater and top-level functions): one-line calls to g2.q_2, the engine's facade.
package runtime;

public final class ComposeFlags {
    public static void set(Object c, Object value, Object setter) { g2.q_2.H(c, value, setter); }
    public static void H(Object c, Object value, Object setter) { g2.q_2.H(c, value, setter); }
    public static void setNodeValue(Object c, Object value, Object setter) { g2.q_2.H(c, value, setter); }
    public static void setNodeProperty(Object c, Object value, Object setter) { g2.q_2.H(c, value, setter); }
    public static void update(Object c, Object block) { g2.q_2.D(c, block); }
    public static void D(Object c, Object block) { g2.q_2.D(c, block); }
    public static void apply(Object c, Object block) { g2.q_2.D(c, block); }
    public static void applyAction(Object c, Object block) { g2.q_2.D(c, block); }
    public static void applyNodeUpdate(Object c, Object block) { g2.q_2.D(c, block); }
    public static void reconcile(Object c, Object block) { g2.q_2.D(c, block); }
    public static void init(Object c, Object block) { g2.q_2.D(c, block); }
    public static void initNode(Object c, Object block) { g2.q_2.D(c, block); }
    public static void initialize(Object c, Object block) { g2.q_2.D(c, block); }
    public static void setFlag(Object c, Object block) { g2.q_2.D(c, block); }
    /**
     * These four return the flags as given, unlike Compose's updateChangedFlags, which rewrites
     * the changed bits of parameters marked static.
     */
    public static int J(int flags) { return flags; }
    public static int changedFlags(int flags) { return flags; }
    public static int updateChangedFlags(int flags) { return flags; }
    public static int updateFlags(int flags) { return flags; }
    /**
     * Always 0 here, unlike Compose's currentCompositeKeyHash, which hashes the composer's current
     * position in the composition.
     */
    public static int currentKeyHash(Object c) { return 0; }
    public static g2.a1_2 x(Object value) { return g2.q_2.x(value); }
    public static g2.a1_2 mutableStateOf(Object value) { return g2.q_2.x(value); }
    public static g2.a1_2 of(Object value) { return g2.q_2.x(value); }
    public static g2.s2_2 derivedStateOf(kotlin.jvm.functions.Function0<?> calculation) { return g2.q_2.q(calculation); }
    public static ad.g0_2 rememberCoroutineScope(Object c) { return g2.q_2.n(c); }
    public static void runEffect(Object c, Object key, Object block) { g2.q_2.e(c, key, block); }
    public static void provideLocals(Object provided, Object content, Object c, int changed) { g2.q_2.a(provided, content, c, changed); }
    public static void provideValues(Object[] provided, Object content, Object c, int changed) { g2.q_2.b(provided, content, c, changed); }
    public static void provideValues(ae.Provider provided, Object content, Object c, int changed) { g2.q_2.a(provided, content, c, changed); }
    public static void provideArray(Object[] provided, Object content, Object c, int changed) { g2.q_2.b(provided, content, c, changed); }
}
