// Stand-in for made-up lazy.ItemIndex (Compose LazyItemScope, the scope lazy item content gets): f1.b_2 extends it.
package lazy;

public interface ItemIndex {}
