package wc

/** Stand-in for kotlin.text.StringsKt under its R8 name: the members the app calls, handing on to the real ones. */
object j_2 {
    /** isBlank */
    @JvmStatic fun Y(text: CharSequence?): Boolean = text.isNullOrBlank()

    /** trim */
    @JvmStatic fun t0(text: CharSequence): CharSequence = text.trim()

    /** substringBefore(delimiter) */
    @JvmStatic fun q0(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    /** take(n) */
    @JvmStatic fun s0(n: Int, text: String): String = text.take(n)

    /** lines */
    @JvmStatic fun c0(text: CharSequence): List<String> = text.lines()

    /** contains(other, ignoreCase) */
    @JvmStatic fun P(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** indexOf$default(char, startIndex, ignoreCase = false) */
    @JvmStatic fun V(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int = text.indexOf(char, startIndex)

    /** indexOf$default(string, startIndex, ignoreCase) */
    @JvmStatic fun W(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, startIndex, ignoreCase)

    /** indexOfAny(chars, startIndex, ignoreCase) */
    @JvmStatic fun X(text: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int =
        text.indexOfAny(chars, startIndex, ignoreCase)

    /** regionMatches(thisOffset, other, otherOffset, length, ignoreCase) */
    @JvmStatic fun f0(text: CharSequence, thisOffset: Int, other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean =
        text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)
}
