/*
 * Document kinds with their display labels, read back from stored names by parse.
 */
package app.fixy.home.data

/** Вид документа. */
enum class DocumentKind(val label: String) {
    INSTRUCTION("Инструкция"),
    WARRANTY("Гарантия"),
    RECEIPT("Чек"),
    CONTRACT("Договор"),
    INSURANCE("Страховка"),
    CAR("Документы авто"),
    PLAN("План, схема"),
    OTHER("Другое");

    companion object {
        /**
         * Matches exact constant names only, so null, unknown or differently cased strings give
         * OTHER.
         */
        fun parse(s: String?): DocumentKind =
            entries.find { it.name == s } ?: OTHER
    }
}
