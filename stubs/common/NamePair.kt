// kotlin.Pair under the made-up name common.NamePair (app.adapter.AdapterWrapper reads a prefetch line's
// (index, constraints) pairs).
package common

typealias NamePair<A, B> = kotlin.Pair<A, B>
