// Stand-in for androidx.collection's ScatterSet wrapped as a Set.
package wrappers

class ScatterSetWrapper<T>(val set: Set<T>) : Set<T> by set
