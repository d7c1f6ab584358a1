/*
 * Orders values of many unrelated types through one comparator object, picking the rule from the
 * integer passed at construction. Each call casts both arguments to the type that the chosen case
 * expects, so mixing types or choosing the wrong case throws ClassCastException. Cases 1 to 7 pass
 * the pair to static members of library classes, and the other cases compare fields directly. Any
 * type outside 0 to 13, negative values included, uses the GraphNode rule.
 */
package app.adapter

import android.util.Size

import com.google.firebase.firestore.core.FieldFilter
import com.google.firebase.firestore.model.Document
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.TargetIndexMatcher
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Util

import graph.GraphNode
import nodes.IndexedNode
import nodes.WeightedNode
import ranking.RankedItem
import spans.TextSpan

import java.util.Comparator
import kotlin.math.sign

// Compares two values in the way selected by [type].
class ComparatorDispatch(val type: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (type) {
            0 -> {
                // Orders entries by the natural order of their keys.
                val a = o1 as KeyedEntry
                val b = o2 as KeyedEntry
                a.key.compareTo(b.key)
            }
            1 -> {
                Document.a(o1 as Document, o2 as Document)
            }
            2 -> {
                val a = o1 as DocumentKey
                a.compareTo(o2 as DocumentKey)
            }
            3 -> {
                FieldIndex.a(o1 as FieldIndex, o2 as FieldIndex)
            }
            4 -> {
                FieldIndex.IndexOffset.a(o1 as MutableDocument, o2 as MutableDocument)
            }
            5 -> {
                TargetIndexMatcher.a(o1 as FieldFilter, o2 as FieldFilter)
            }
            6 -> {
                AsyncQueue.a(o1 as AsyncQueue.DelayedTask, o2 as AsyncQueue.DelayedTask)
            }
            7 -> {
                // Both values are cast to an unchecked Comparable and passed to Util.
                Util.a(o1 as Comparable<Any?>, o2 as Comparable<Any?>)
            }
            8 -> {
                val a = (o1 as RankedItem)
                val b = o2 as RankedItem
                a.rank.compareTo(b.rank)
            }
            9 -> {
                // Descending by weight
                val a = (o1 as WeightedNode)
                val b = o2 as WeightedNode
                b.weight.compareTo(a.weight)
            }
            10 -> {
                val a = (o1 as IndexedNode)
                val b = o2 as IndexedNode
                a.getIndex().compareTo(b.getIndex())
            }
            11 -> {
                val a = (o1 as ByteArray)
                val b = o2 as ByteArray
                // Length is compared first, so a shorter array always sorts before a longer one:
                // sizes 3 and 2 give 1. Only equal-length arrays are compared byte by byte.
                val result = if (a.size == b.size) {
                    for (i in a.indices) {
                        if (a[i] != b[i]) {
                            // Returns straight out of compare with the signed difference at the
                            // first differing byte: [1,5] against [1,3] gives 2. Bytes are signed,
                            // so 0x80 (-128) sorts before 0x01.
                            return a[i] - b[i]
                        }
                    }
                    0
                } else {
                    a.size - b.size
                }
                result
            }
            12 -> {
                // Orders spans by length, end minus start, shortest first.
                val a = (o1 as TextSpan)
                val b = o2 as TextSpan
                (a.end - a.start) - (b.end - b.start)
            }
            13 -> {
                // Areas are multiplied as Long and only the sign is returned. A 50000x50000 Int
                // product would overflow, and the result here is always -1, 0 or 1.
                val a = (o1 as Size)
                val b = o2 as Size
                (a.width.toLong() * a.height - b.width.toLong() * b.height).sign
            }
            else -> {
                val a = o1 as GraphNode
                val b = o2 as GraphNode
                // Depth decides the order, and drawOrder breaks ties only when the depths are
                // equal.
                if (a.layout.params.depth == b.layout.params.depth) {
                    a.drawOrder().compareTo(b.drawOrder())
                } else {
                    a.layout.params.depth.compareTo(b.layout.params.depth)
                }
            }
        }
    }
}
