package wc

/** Stand-in for kotlin.text.StringsKt (StringsJVM part) under its R8 name. */
object q_2 {
    /** toIntOrNull */
    @JvmStatic fun M(text: String): Int? = text.toIntOrNull()

    /** replace(oldChar, newChar) */
    @JvmStatic fun I(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)

    /** equals(other, ignoreCase) */
    @JvmStatic fun E(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)

    /** regionMatches(thisOffset, other, otherOffset, length, ignoreCase), receiver after the offsets */
    @JvmStatic fun G(thisOffset: Int, otherOffset: Int, length: Int, text: String, other: String, ignoreCase: Boolean): Boolean =
        text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)
}
