// Stand-in for R8 class s4.k_2 (Compose TextAlign, a value class over an int; 3 is Center): a is the value.
// The engine's Text takes the alignment as any object and lays out no text, so it is only carried.
package s4;

public final class k_2 {
    public final int a;

    public k_2(int a) {
        this.a = a;
    }
}
