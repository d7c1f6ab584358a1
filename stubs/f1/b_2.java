// Stand-in for R8 class f1.b_2 (Compose LazyItemScope): the scope every lazy item content gets.
package f1;

public interface b_2 extends lazy.ItemIndex, grid.ListScope {}
