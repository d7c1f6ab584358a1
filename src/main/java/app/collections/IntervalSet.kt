/*
 * Keeps a growable IntArray, ranges, whose first count slots serve in several ways: as inclusive
 * (start, end) pairs of code points, as a stack of single ints, triples or quads, or, through
 * setFlag and hasFlag, with count itself used as a bitmask of filled slots. Range input from
 * addRanges, addFromSet, addRangeFolded and addRangeTable all ends in appendRange, which merges
 * only with the last two pairs. compact then sorts the pairs with sortRanges and merges every
 * overlap before toArray returns them. toString prints the pairs in hex for kind 0 only.
 */
package app.collections

class IntervalSet {

    companion object {
        // Quicksorts the (start, end) pairs in array[lo..hi] by start, ties by descending end
        @JvmStatic
        fun sortRanges(lo: Int, hi: Int, array: IntArray) {
            // The midpoint is rounded down to an even index so the pivot lands on a pair's start,
            // so lo and hi must be even start indices. Example: lo 0 and hi 6 give 3, masked to 2.
            val pivot = ((lo + hi) / 2) and 1.inv()
            val pivotStart = array[pivot]
            val pivotEnd = array[pivot + 1]
            var left = lo
            var right = hi
            while (left <= right) {
                // Steps left past pairs that order before the pivot. On equal starts diff becomes
                // pivotEnd minus the pair's end, so a larger end counts as smaller. Stopping at hi
                // keeps the scan in bounds.
                while (left < hi) {
                    var diff = array[left] - pivotStart
                    if (diff == 0) {
                        diff = pivotEnd - array[left + 1]
                    }
                    if (diff >= 0) {
                        break
                    }
                    left += 2
                }
                // Mirror scan from the right for a pair that does not order after the pivot,
                // stopping at lo.
                while (right > lo) {
                    var diff = array[right] - pivotStart
                    if (diff == 0) {
                        diff = pivotEnd - array[right + 1]
                    }
                    if (diff <= 0) {
                        break
                    }
                    right -= 2
                }
                if (left <= right) {
                    if (left != right) {
                        val start = array[left]
                        array[left] = array[right]
                        array[right] = start
                        val leftEnd = left + 1
                        val end = array[leftEnd]
                        val rightEnd = right + 1
                        array[leftEnd] = array[rightEnd]
                        array[rightEnd] = end
                    }
                    left += 2
                    right -= 2
                }
            }
            // After the loop, right sits on the last pair of the left part and left on the first
            // pair of the right part, so only parts holding more than one pair recurse.
            if (lo < right) {
                sortRanges(lo, right, array)
            }
            if (left < hi) {
                sortRanges(left, hi, array)
            }
        }
    }



    /**
     * Growth replaces this with a larger copy, so an array reference taken earlier stops tracking
     * later writes.
     */
    var ranges: IntArray
    val kind: Int
    /**
     * Number of slots in use in range or stack mode; after setFlag it holds one bit per filled
     * slot instead.
     */
    var count: Int = 0

    constructor(kind: Int, flag: Byte) {
        this.kind = kind
        // Kinds 1 and 2 start with room for 10 ints; every other kind starts from p_2.a with
        // nothing in use.
        when (kind) {
            1 -> ranges = IntArray(10)
            2 -> ranges = IntArray(10)
            else -> {
                ranges = p_2.a
                count = 0
            }
        }
    }

    /**
     * Wraps the given array as it is, with all its slots in use, as kind 0.
     */
    constructor(ranges: IntArray) {
        this.ranges = ranges
        this.count = ranges.size
        kind = 0
    }

    constructor(size: Int) {
        kind = 3
        ranges = IntArray(size)
        count = 0
    }

    fun hasFlag(bit: Int): Boolean {
        return (count and (1 shl bit)) != 0
    }

    /**
     * Returns the top of the stack without removing it, or fallback when count is 0.
     */
    fun peekOr(fallback: Int): Int {
        val top = count - 1
        return if (top >= 0) {
            ranges[top]
        } else {
            fallback
        }
    }

    /**
     * Precondition: the stack is not empty.
     */
    fun pop(): Int {
        count--
        return ranges[count]
    }

    fun push(value: Int) {
        var needed = ranges
        // Doubles when full; example: 10 slots at count 10 become 20.
        if (count >= needed.size) {
            val newSize = needed.size * 2
            ranges = needed.copyOf(newSize)
            needed = ranges
        }
        needed[count++] = value
    }

    // Stores first + offset, second + offset and offset
    fun pushTriple(first: Int, second: Int, offset: Int) {
        var top = count
        var needed = ranges
        val newCount = top + 3
        // Grows by one doubling when the three new values would reach or pass the end; example:
        // count 8 in 10 slots gives newCount 11, so the array becomes 20 slots.
        if (newCount >= needed.size) {
            val newSize = needed.size * 2
            ranges = needed.copyOf(newSize)
            needed = ranges
        }
        needed[top] = first + offset
        top++
        needed[top] = second + offset
        needed[top + 1] = offset
        count = newCount
    }

    fun pushQuad(first: Int, second: Int, third: Int, fourth: Int) {
        var top = count
        var needed = ranges
        val newCount = top + 4
        // Same growth rule as pushTriple, for four values.
        if (newCount >= needed.size) {
            val newSize = needed.size * 2
            ranges = needed.copyOf(newSize)
            needed = ranges
        }
        needed[top] = first
        top++
        needed[top] = second
        needed[top + 1] = third
        needed[top + 2] = fourth
        count = newCount
    }

    // A negative sign adds the gaps between the ranges, up to 1114111
    fun addRanges(rs: IntArray, sign: Int) {
        // For a negative sign, rs must hold ascending, non-overlapping pairs for the gaps to come
        // out right. Example: [10,20, 30,40] adds [0,9], [21,29] and [41,1114111].
        var index = 0
        if (sign < 0) {
            var next = 0
            while (index < rs.size) {
                val start = rs[index]
                val end = rs[index + 1]
                val gapEnd = start - 1
                // Skips empty gaps, such as when rs starts at 0 or two pairs touch.
                if (next <= gapEnd) {
                    appendRange(next, gapEnd)
                }
                next = end + 1
                index += 2
            }
            if (next <= 1114111) {
                appendRange(next, 1114111)
                return
            }
            return
        }
        // Any other sign copies the pairs through appendRange, merging as it goes.
        while (index < rs.size) {
            appendRange(rs[index], rs[index + 1])
            index += 2
        }
    }

    fun addFromSet(group: ResponseValidator, ignoreCase: Boolean) {
        var source = group.ranges
        // Folding happens in a temporary set that is compacted first, so a negative sign takes the
        // gaps of the folded ranges rather than of the originals.
        if (ignoreCase) {
            val folded = IntervalSet(0, 0.toByte())
            var index = 0
            while (index < source.size) {
                folded.addRangeFolded(source[index], source[index + 1])
                index += 2
            }
            folded.compact()
            source = folded.toArray()
        }
        addRanges(source, group.sign)
    }

    // Values in [65, 66639] are added one by one together with every value p_2.f cycles through
    fun addRangeFolded(start: Int, end: Int) {
        var lo = start
        var hi = end
        // A range covering the whole [65, 66639] band is appended in one step, without per-value
        // mapping.
        if (lo <= 65 && hi >= 66639) {
            appendRange(lo, hi)
            return
        }
        // Ranges lying wholly outside the band need no mapping either.
        if (hi < 65 || lo > 66639) {
            appendRange(lo, hi)
            return
        }
        // Parts outside the band are appended whole and trimmed off; example: 60 to 70 appends
        // [60,64] and loops over 65 to 70 only.
        if (lo < 65) {
            appendRange(lo, 64)
            lo = 65
        }
        if (hi > 66639) {
            appendRange(66640, hi)
            hi = 66639
        }
        var codePoint = lo
        while (codePoint <= hi) {
            appendRange(codePoint, codePoint)
            var mapped = p_2.f(codePoint)
            // The loop ends only once repeated p_2.f calls come back to codePoint.
            while (mapped != codePoint) {
                appendRange(mapped, mapped)
                mapped = p_2.f(mapped)
            }
            codePoint++
        }
    }

    // Merges into one of the last two ranges when they touch or overlap, else appends
    fun appendRange(start: Int, end: Int) {
        if (count > 0) {
            // back 2 checks the last pair and back 4 the one before it. Merging into the earlier
            // pair can leave it overlapping the last one, which compact later resolves.
            var back = 2
            while (back <= 4) {
                if (count >= back) {
                    val needed = ranges
                    val pos = count - back
                    val lastStart = needed[pos]
                    val lastEnd = needed[pos + 1]
                    // Overlap-or-adjacency test; example: last [10,20] and new [21,25] pass
                    // because 21 <= 21 and 10 <= 26, giving [10,25].
                    if (start <= lastEnd + 1 && lastStart <= end + 1) {
                        if (start < lastStart) {
                            needed[pos] = start
                        }
                        if (end > lastEnd) {
                            needed[pos + 1] = end
                        }
                        return
                    }
                }
                back += 2
            }
        }
        // Grows to the larger of count * 2 and count + 2, so an empty array still gets 2 slots.
        val required = count + 2
        if (ranges.size < required) {
            val doubled = count * 2
            val copy = IntArray(if (required < doubled) doubled else required)
            System.arraycopy(ranges, 0, copy, 0, count)
            ranges = copy
        }
        val needed2 = ranges
        val pos = count
        val next = pos + 1
        count = next
        needed2[pos] = start
        count = next + 1
        needed2[next] = end
    }

    fun addRangeTable(table: Array<IntArray>) {
        for (r in table) {
            var start = r[0]
            val end = r[1]
            val step = r[2]
            // Each row is start, end, step. Step 1 adds the span whole; any other step adds every
            // step-th value singly. Example: [10,16,2] adds 10, 12, 14 and 16.
            if (step == 1) {
                appendRange(start, end)
            } else {
                while (start <= end) {
                    appendRange(start, start)
                    start += step
                }
            }
        }
    }

    fun compact() {
        // Zero or one pair is already compact.
        if (count < 4) {
            return
        }
        val out = ranges
        // count - 2 is the start index of the last pair.
        sortRanges(0, count - 2, out)
        // w is the next write slot; the first sorted pair stays at slots 0 and 1, and the pair
        // just before w absorbs merges.
        var w = 2
        var r = 2
        while (r < count) {
            val curStart = out[r]
            val curEnd = out[r + 1]
            val lastEnd = out[w - 1]
            // Uses the same adjacency rule as appendRange. Example: [1,5] [6,8] [10,12] becomes
            // [1,8] [10,12] with count 4.
            if (curStart <= lastEnd + 1) {
                if (curEnd > lastEnd) {
                    out[w - 1] = curEnd
                }
            } else {
                out[w] = curStart
                out[w + 1] = curEnd
                w += 2
            }
            r += 2
        }
        count = w
    }

    fun swapTriples(from: Int, to: Int) {
        val needed = ranges
        val first = needed[from]
        needed[from] = needed[to]
        needed[to] = first
        val fromSecond = from + 1
        val toSecond = to + 1
        val second = needed[fromSecond]
        needed[fromSecond] = needed[toSecond]
        needed[toSecond] = second
        val fromThird = from + 2
        val toThird = to + 2
        val third = needed[fromThird]
        needed[fromThird] = needed[toThird]
        needed[toThird] = third
    }

    // Quicksorts triples in [lo, hi] by first, then second value, using the triple at hi as pivot
    fun sortTriples(lo: Int, hi: Int) {
        if (lo >= hi) {
            return
        }
        // lo and hi are start indices of triples. boundary trails the last triple placed before
        // the pivot and starts one triple before lo.
        var boundary = lo - 3
        var j = lo
        while (j < hi) {
            val value = ranges[j]
            val pivot = ranges[hi]
            if (value < pivot) {
                boundary += 3
                swapTriples(boundary, j)
            } else if (value == pivot && ranges[j + 1] <= ranges[hi + 1]) {
                boundary += 3
                swapTriples(boundary, j)
            }
            j += 3
        }
        // The pivot moves to just after the smaller part, and recursion skips it, covering lo to
        // boundary and boundary + 6 to hi.
        swapTriples(boundary + 3, hi)
        sortTriples(lo, boundary)
        sortTriples(boundary + 6, hi)
    }

    // Marks bit in the count bitmask and stores value at that slot
    fun setFlag(bit: Int, value: Int) {
        // Slots past the array's end are ignored and leave count unchanged.
        if (bit >= ranges.size) {
            return
        }
        count = (1 shl bit) or count
        ranges[bit] = value
    }

    fun toArray(): IntArray {
        val cnt = count
        val needed = ranges
        // A full array is returned itself rather than copied, so later writes to this set show
        // through; otherwise the first count ints are copied.
        if (cnt == needed.size) {
            return needed
        }
        val result = IntArray(count)
        System.arraycopy(ranges, 0, result, 0, count)
        return result
    }

    override fun toString(): String {
        // Kind 0 prints the pairs in hex, with a single-value pair as one number, e.g. [0x41-0x5a
        // 0x5f]; other kinds fall back to the default.
        when (kind) {
            0 -> {
                val sb = StringBuilder()
                sb.append("[")
                var index = 0
                while (index < count) {
                    if (index > 0) {
                        sb.append(' ')
                    }
                    val start = ranges[index]
                    val end = ranges[index + 1]
                    if (start == end) {
                        sb.append("0x")
                        sb.append(Integer.toHexString(start))
                    } else {
                        sb.append("0x")
                        sb.append(Integer.toHexString(start))
                        sb.append("-0x")
                        sb.append(Integer.toHexString(end))
                    }
                    index += 2
                }
                sb.append(']')
                return sb.toString()
            }
            else -> return super.toString()
        }
    }
}
