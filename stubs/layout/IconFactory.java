// Stand-in for made-up layout.IconFactory (Compose columnMeasurePolicy): one-line call into the engine's d1.v_2.
package layout;

public final class IconFactory {
    public static standin.Policy create(Object arrangement, Object alignment, Object composer, int changed) {
        return (standin.Policy) d1.v_2.a(arrangement, alignment, composer, changed);
    }
}
