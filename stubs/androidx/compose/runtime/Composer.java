// Stand-in for androidx.compose.runtime.Composer (Compose runtime, not served for this code): the top of the one
// composer class chain. Readable, made-up and R8 member names all live here as one-line calls into the engine
// (standin.StandInComposer). Groups always execute: shouldExecute is true, nothing is skipped, no restart scopes.
package androidx.compose.runtime;

/**
 * Each group, node, remember, change check and local read is passed to one of seven abstract core
 * methods that a subclass implements; the remaining members return fixed values or do nothing.
 */
public abstract class Composer {
    public static final g2.d_2 Empty = new g2.d_2();
    public static final Composer.Companion Companion = new Composer.Companion();
    public static final class Companion { public g2.d_2 getEmpty() { return Empty; } }

    public boolean inserting = true;
    public boolean S = true;
    public boolean defaultsInvalid = false;
    public long compoundKeyHash, compositeKeyHash, compositionKey, keyHash, key, T;
    public w3.f2_2 a = null;
    public node.NodeApplier applier = null;

    protected abstract void coreStart(Object key);
    protected abstract void coreEnd();
    protected abstract Object coreRemembered();
    protected abstract void coreUpdate(Object value);
    protected abstract Object coreConsume(Object local);
    protected abstract g2.o1_2 coreLocals();
    protected abstract void coreCreateNode(Object factory);

    public boolean changed(Object v) { Object old = coreRemembered(); coreUpdate(v); return old == Empty || !java.util.Objects.equals(old, v); }
    public boolean changed(int v) { return changed((Object) v); }
    public boolean changed(long v) { return changed((Object) v); }
    public boolean changed(float v) { return changed((Object) v); }
    public boolean changed(boolean v) { return changed((Object) v); }
    public boolean changedInstance(Object v) { Object old = coreRemembered(); coreUpdate(v); return old != v; }
    public boolean changed(int changed, boolean paramsChanged) { return true; }

    public boolean shouldExecute(int changed, boolean paramsChanged) { return true; }
    public boolean shouldExecute(boolean paramsChanged, int changed) { return true; }
    public boolean T(int changed, boolean paramsChanged) { return true; }
    public boolean shouldCompose(int changed, boolean paramsChanged) { return true; }
    public boolean isSkipping() { return false; }
    public boolean getSkipping() { return false; }
    /**
     * Inserting is reported on every pass here, whereas the Compose runtime reports it only while
     * new groups are being added.
     */
    public boolean getInserting() { return true; }
    public boolean getDefaultsInvalid() { return false; }
    /**
     * Key hashes are 0 for every group here, whereas the Compose runtime derives them from the
     * keys of the enclosing groups.
     */
    public long getCompoundKeyHash() { return 0L; }
    public long getCurrentCompositeKeyHashCode() { return 0L; }
    public int getCurrentCompositeKeyHash() { return 0; }
    public void skipToGroupEnd() {}
    public void W() {}
    public void skipToEnd() {}
    public void skipCurrentGroup() {}
    public void startDefaults() {}
    public void endDefaults() {}

    public void startReplaceGroup(int key) { coreStart(key); }
    public void startReplaceableGroup(int key) { coreStart(key); }
    /**
     * Only dataKey identifies a movable group here, whereas the Compose runtime keys it by both
     * key and dataKey.
     */
    public void startMovableGroup(int key, Object dataKey) { coreStart(dataKey); }
    public void b0(int key) { coreStart(key); }
    public Composer startGroup(int key) { coreStart(key); return this; }
    public Composer startRestartGroup(int key) { coreStart(key); return this; }
    public g2.h0_2 d0(int key) { coreStart(key); return (g2.h0_2) this; }
    public void endReplaceGroup() { coreEnd(); }
    public void endReplaceableGroup() { coreEnd(); }
    public void endReplaceableGroup(boolean isNode) { coreEnd(); }
    public void endMovableGroup() { coreEnd(); }
    public void endGroup() { coreEnd(); }
    public void endGroup(boolean isNode) { coreEnd(); }
    public void end(boolean isNode) { coreEnd(); }
    public void q(boolean isNode) { coreEnd(); }
    public void endNode() { coreEnd(); }
    public void endNode(boolean isNode) { coreEnd(); }
    public ScopeUpdateScope endRestartGroup() { coreEnd(); return null; }
    public g2.t1_2 u() { coreEnd(); return null; }

    public void startReusableNode() { coreStart("node"); }
    public void startNode() { coreStart("node"); }
    public void f0() { coreStart("node"); }
    public void createNode(Object factory) { coreCreateNode(factory); }
    public void l(Object factory) { coreCreateNode(factory); }
    public void useNode() { coreCreateNode(null); }
    public void p0() { coreCreateNode(null); }

    public Object rememberedValue() { return coreRemembered(); }
    public Object Q() { return coreRemembered(); }
    public Object cachedValue() { return coreRemembered(); }
    public void updateRememberedValue(Object v) { coreUpdate(v); }
    public void m0(Object v) { coreUpdate(v); }
    public void cacheValue(Object v) { coreUpdate(v); }

    public boolean g(Object v) { return changed(v); }
    public boolean changedValue(Object v) { return changed(v); }
    public boolean i(Object v) { return changedInstance(v); }
    public boolean h(boolean v) { return changed(v); }
    public boolean changedBoolean(boolean v) { return changed(v); }
    public boolean e(int v) { return changed(v); }
    public boolean changedInt(int v) { return changed(v); }
    public boolean f(long v) { return changed(v); }
    public boolean changedLong(long v) { return changed(v); }
    public boolean c(float v) { return changed(v); }
    public boolean c(double v) { return changed((Object) v); }
    public boolean changedFlag(float v) { return changed(v); }
    public boolean changedFlag(boolean v) { return changed(v); }

    public Object consume(Object local) { return coreConsume(local); }
    @SuppressWarnings("unchecked")
    public <T> T consume(CompositionLocal<T> local) { return (T) coreConsume(local); }
    public Object k(Object local) { return coreConsume(local); }
    public Object readLocal(Object local) { return coreConsume(local); }
    public g2.o1_2 m() { return coreLocals(); }
    public g2.o1_2 currentCompositionLocalMap() { return coreLocals(); }
    public g2.o1_2 getCurrentCompositionLocalMap() { return coreLocals(); }
    public g2.o1_2 localMap() { return coreLocals(); }
    public g2.o1_2 currentLocalMap() { return coreLocals(); }
    public g2.o1_2 currentLocals() { return coreLocals(); }
}
