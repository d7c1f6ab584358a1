// Stand-in for R8 class ad.p1_2 (a Kotlin function reference, kind 10: s1.g_2::tryShowContextMenu in PointerInputHandler
// 4): kotlin's FunctionReferenceImpl; the engine feeds no pointer events, so it is never called and does nothing.
package ad;

public final class p1_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public p1_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object position) {
        return kotlin.Unit.INSTANCE;
    }
}
