// Stand-in (R8 name) for androidx.lifecycle's SynchronizedObject: the lock of a view-model provider.
package k6

class c_2
