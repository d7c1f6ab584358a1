// Stand-in for R8 class g2.d_2 (Compose runtime): the type of the one Empty marker, Composer.Empty.
package g2;

public final class d_2 extends runtime.EmptyMarker {
    @Override public String toString() { return "Empty"; }
}
