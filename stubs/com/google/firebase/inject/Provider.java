// Stand-in for Firebase's component provider: hands out an instance.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
