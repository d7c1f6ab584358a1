// Stand-in for made-up unit.PackedSize (Compose DpSize packed in a long: width in the high, height in the low 32 bits).
package unit;

public final class PackedSize {
    public static float width(long size) { return Float.intBitsToFloat((int) (size >>> 32)); }
    public static float height(long size) { return Float.intBitsToFloat((int) size); }
}
