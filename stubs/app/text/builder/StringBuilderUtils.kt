// Stand-in for R8's outlined string concatenations (StringBuilder append chains) under the name the screens call.
package app.text.builder

object StringBuilderUtils {
    /** The parts appended in order, as StringBuilder.append writes them (null as "null"). */
    @JvmStatic fun concat(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic fun concat2(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic fun concat4(vararg parts: Any?): String = parts.joinToString("")

    /** A list key of a home's item; the separator is our choice ("homeId/id", as the calendar sync keys it). */
    @JvmStatic fun join(homeId: String?, id: String?): String = "$homeId/$id"
}
