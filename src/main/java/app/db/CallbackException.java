/*
 * Runtime exception that carries an int callback code along with its cause.
 */
package app.db;

import d9.c_2;

public final class CallbackException extends RuntimeException {

    public final int code;

    public final Throwable cause;

    public CallbackException(int code, Throwable cause) {
        super(cause);
        c_2.s(code, "callbackName");
        this.code = code;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        // Returns the stored cause field, which holds the same Throwable that was passed to super.
        return cause;
    }
}
