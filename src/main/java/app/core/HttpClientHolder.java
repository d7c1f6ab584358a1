/*
 * Holds the shared ua.c_2 client built by LazyFactory id 2 and returns it from client().
 */
package app.core;

import q9.a_2;

import ua.c_2;

import yb.o_2;

public abstract class HttpClientHolder {
    public static final o_2 clientLazy = a_2.n(new LazyFactory(2));

    public static c_2 client() {
        return (c_2) clientLazy.getValue();
    }
}
