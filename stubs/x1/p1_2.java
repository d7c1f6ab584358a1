// Stand-in for the R8 switch map of Compose foundation's Handle (m1.a0_2) in the text field selection manager:
// SelectionStart 1, SelectionEnd 2, Cursor 3.
package x1;

public final class p1_2 {
    public static final int[] $SwitchMap$m1$a0_2 = {3, 1, 2};
}
