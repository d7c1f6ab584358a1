package wc

/** Stand-in for kotlin.text.StringsKt (StringNumberConversions) under its R8 name. */
object p_2 {
    /** toDoubleOrNull */
    @JvmStatic fun B(text: String): Double? = text.toDoubleOrNull()
}
