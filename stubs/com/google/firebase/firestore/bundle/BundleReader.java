// Stand-in for Firestore's internal bundle.BundleReader: the bytes of a data bundle.
package com.google.firebase.firestore.bundle;

public final class BundleReader {
    public final byte[] data;

    public BundleReader(byte[] data) {
        this.data = data;
    }
}
