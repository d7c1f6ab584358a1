// Stand-in for made-up f1.Binder (a composable lambda type DispatchContent hands its stored values to): bind(changed, value,
// composer, flags).
package f1;

public interface Binder {
    void bind(int changed, Object value, Object composer, int flags);
}
