// Stand-in for R8 interface w3.e2_2 (Compose ui TraversableNode): a modifier node found by key.
package w3;

public interface e2_2 {
}
