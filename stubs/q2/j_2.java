// Stand-in for R8 class q2.j_2 (Compose ComposableLambdaKt): rememberComposableLambda wraps the block.
package q2;

public final class j_2 {
    public static e_2 d(int key, Object block, Object composer) { return new e_2(block, true, key); }

    /** Calls [b] as the function of [arity] (Java casts: a Kotlin cast would take only the lowest arity a class implements). */
    @SuppressWarnings("unchecked")
    static Object call(Object b, int arity, Object[] a) {
        switch (arity) {
            case 0: return ((kotlin.jvm.functions.Function0<Object>) b).invoke();
            case 1: return ((kotlin.jvm.functions.Function1<Object, Object>) b).invoke(a[0]);
            case 2: return ((kotlin.jvm.functions.Function2<Object, Object, Object>) b).invoke(a[0], a[1]);
            case 3: return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) b).invoke(a[0], a[1], a[2]);
            case 4: return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) b).invoke(a[0], a[1], a[2], a[3]);
            case 5: return ((kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>) b).invoke(a[0], a[1], a[2], a[3], a[4]);
            case 6: return ((kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object>) b).invoke(a[0], a[1], a[2], a[3], a[4], a[5]);
            default: return ((kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object>) b).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6]);
        }
    }
}
