// Stand-in for R8 class j2.e_2 (Compose runtime's KeyInfo): a the group key, b its object key (null when none).
package j2;

public class e_2 {
    public int a;
    public Object b;
}
