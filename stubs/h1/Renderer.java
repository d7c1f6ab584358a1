// Stand-in for made-up h1.Renderer (a composable lambda type DispatchContent hands its stored values to): render(changed, value,
// composer, flags).
package h1;

public interface Renderer {
    void render(int changed, Object value, Object composer, int flags);
}
