// Stand-in for R8 class h2.a_2 (Compose runtime's MultiValueMap, a value class over a scatter map): a the map.
package h2;

public final class a_2 {
    public final s0.j0_2 a;

    public a_2(s0.j0_2 map) {
        this.a = map;
    }
}
