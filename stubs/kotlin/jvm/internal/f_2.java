// Stand-in for R8 class kotlin.jvm.internal.f_2 (a class reference: h tells whether a value is an instance), paired
// with a fetcher factory by be.n_2 case 4 and asked by app.adapter2.MultiDelegate's view-model lookup.
package kotlin.jvm.internal;

public abstract class f_2 {
    public abstract boolean h(Object value);
}
