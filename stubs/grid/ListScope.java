// Stand-in for made-up grid.ListScope (Compose LazyItemScope as a list or grid item's content gets it): f1.b_2
// extends it.
package grid;

public interface ListScope {}
