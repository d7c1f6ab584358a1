// Stand-in for an R8-merged bound function reference class; kind 2 is TextFieldController::process.
package ad;

public final class FunctionReferenceAdapter extends uc.CallableReference implements nc.ValueCallback {
    private final int kind;

    public FunctionReferenceAdapter(int arity, Object receiver, Class<?> owner, String name, String signature, int flags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind != 2) {
            throw new IllegalStateException("function reference kind " + kind);
        }
        return ((app.textfield.TextFieldController) getBoundReceiver()).process((android.view.KeyEvent) argument);
    }
}
