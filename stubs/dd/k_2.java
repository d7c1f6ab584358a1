// Stand-in for R8 class dd.k_2 (kotlinx.coroutines flowOf(value)): a flow that emits its one value.
package dd;

public final class k_2 implements i {
    public final Object value;
    public final int flags;

    public k_2(Object value, int flags) {
        this.value = value;
        this.flags = flags;
    }

    @Override
    public Object collect(j_2 collector, cc.c_2 continuation) {
        return collector.emit(value, continuation);
    }
}
