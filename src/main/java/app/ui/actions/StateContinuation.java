/*
 * Resumes a suspended DocumentScanner.recognize call: it keeps the result, sets the top bit of
 * label and calls recognize again, passing null and itself.
 */
package app.ui.actions;

public final class StateContinuation extends ec.c_2 {
    public Object result;
    public int label;
    public final DocumentScanner scanner;

    public StateContinuation(DocumentScanner documentScanner, ec.c_2 continuation) {
        super(continuation);
        this.scanner = documentScanner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scanner.recognize(null, this);
    }
}
