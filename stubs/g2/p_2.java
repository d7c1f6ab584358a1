// Stand-in for R8 class g2.p_2 (a consumer of a Compose runtime scatter set's elements): z takes one element.
package g2;

public interface p_2 {
    void z(Object element);

    /** Takes one value (SwitchLambda 22). */
    default void y(Object value) {}
}
