/*
 * Home engineering systems with their display labels, read back from stored names by parse.
 */
package app.fixy.home.data

/** Инженерная система дома. */
enum class EngineeringSystem(val label: String) {
    HEATING("Отопление и котельная"),
    WATER("Водоснабжение и фильтры"),
    SEWAGE("Канализация"),
    ELECTRICITY("Электрика"),
    VENTILATION("Вентиляция и кондиционеры"),
    SECURITY("Безопасность и сигнализация"),
    APPLIANCES("Бытовая техника"),
    OTHER("Другое");

    companion object {
        /**
         * The name match is case-sensitive, so null or unmatched strings such as "heating" fall
         * back to OTHER.
         */
        fun parse(s: String?): EngineeringSystem =
            entries.find { it.name == s } ?: OTHER
    }
}
