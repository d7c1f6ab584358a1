// Stand-in for made-up node.ComposeNode (Compose ComposeUiNode): its Companion is w3.h_2's, only null-checked.
package node;

public final class ComposeNode {
    public static final Object Companion = w3.h_2.S;
}
