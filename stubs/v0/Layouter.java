// Stand-in for made-up v0.Layouter (a composable lambda type DispatchContent kind 17 calls): layout(value, composer, flags).
package v0;

public interface Layouter {
    void layout(Object value, Object composer, int flags);
}
