// Stand-in for made-up node.ComposeNode (Compose ComposeUiNode): Companion is only null-checked.
package node;

public final class ComposeNode {
    public static final Object Companion = w3.h_2.S;
}
