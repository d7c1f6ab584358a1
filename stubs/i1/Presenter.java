// Stand-in for made-up i1.Presenter (a composable lambda type DispatchContent hands its stored values to): present(changed, value,
// composer, flags).
package i1;

public interface Presenter {
    void present(int changed, Object value, Object composer, int flags);
}
