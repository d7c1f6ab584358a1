// Stand-in for R8 class zb.j_2: Kotlin's ArrayDeque.
package zb

typealias j_2 = kotlin.collections.ArrayDeque<Any?>
