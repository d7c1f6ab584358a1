// Stand-in for R8 type ka.o1_2 (an obfuscated library ranking: e gives an item's rank).
package ka

interface o1_2 {
    fun e(item: Any?): Int
}
