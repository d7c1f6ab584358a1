// Stand-in for Compose's Offset under a made-up name: a value packed into a Long (c3.b_2 is this type).
package c3;

public class Offset {
    public final long packedValue;
    /** The packed value under the R8 name. */
    public final long a;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
        this.a = packedValue;
    }
}
