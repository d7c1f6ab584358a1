// Stand-in for R8 class c2.v8_2 (Material 3 Shapes): five shapes, extraSmall to extraLarge.
package c2;

public class v8_2 {
    public Object a, b, c, d, e;

    public v8_2(Object a, Object b, Object c, Object d, Object e) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e;
    }
}
