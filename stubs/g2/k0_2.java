// Stand-in for R8 class g2.k0_2 (Compose runtime's Pending: the groups a recomposition may move), a the key infos
// ProviderSupplier's last kind groups by key.
package g2;

public class k0_2 {
    public final java.util.ArrayList a = new java.util.ArrayList();
}
