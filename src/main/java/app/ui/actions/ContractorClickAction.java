package app.ui.actions;

/**
 * A row's tap in ContractorListContent, written from its two calls. Kind 0 (contractor, its merged group, two states) is
 * ContractorLoader 0: the contractor and its group into the two states. Kind 1 (scope, entry, callback, list state) runs
 * the callback; no line gives the scope, the entry or the list state a use here.
 */
public final class ContractorClickAction implements kotlin.jvm.functions.Function0<Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ContractorClickAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new ContractorLoader(first, second, third, fourth, 0).invoke();
        }
        return ((kotlin.jvm.functions.Function0<?>) third).invoke();
    }
}
