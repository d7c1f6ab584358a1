// Stand-in for made-up formatting.CountText (an R8-outlined concatenation): the prefix followed by the number.
package formatting

object CountText {
    @JvmStatic fun format(count: Int, prefix: String): String = prefix + count
}
