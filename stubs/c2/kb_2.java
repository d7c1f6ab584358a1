// Stand-in for R8 class c2.kb_2 (a Material 3 colour pair ProviderSupplier 2 blends): a the start colour, b the end one.
package c2;

public final class kb_2 {
    public long a;
    public long b;
}
