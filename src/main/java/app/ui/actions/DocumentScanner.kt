/*
 * Turns a document image into structured fields. recognize sends the URL to the remote
 * "recognizeDocument" function and reads back an optional QR payload and text. It classifies the
 * document kind, then pulls amount, dates, names, numbers and vehicle identifiers out with
 * regexes, mostly over the uppercased text. describeReceipt renders the resulting DocumentInfo as
 * a one-line Russian summary, and buildAddUrl assembles a query string for an "add" route. The
 * object keeps no state between calls.
 */
@file:OptIn(ExperimentalTime::class)

package app.ui.actions

import app.fixy.home.data.fs.callFunction
import app.report.DocumentInfo
import app.report.DocumentKind
import app.report.DocumentParser
import app.report.formatDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlin.time.ExperimentalTime

object DocumentScanner {

    /**
     * delegated is always written first, so every later parameter can safely begin with "&". Null
     * parameters are left out, and dueAt is appended as a raw number without encoding. For
     * example, title="X" and dueAt=5 give "add?delegated=false&title=" plus the encoded X plus
     * "&dueAt=5".
     */
    fun buildAddUrl(title: String? = null, homeId: String? = null, passportItemId: String? = null, vehicleId: String? = null, dueAt: Long? = null, notes: String? = null, delegated: Boolean = false, assignee: String? = null): String {
        val q = buildString {
            append("add?")
            append("delegated=" + delegated)
            if (title != null) { append("&title=" + StringUtils.encode(title)) }
            if (homeId != null) { append("&homeId=" + StringUtils.encode(homeId)) }
            if (passportItemId != null) { append("&passportItemId=" + StringUtils.encode(passportItemId)) }
            if (vehicleId != null) { append("&vehicleId=" + StringUtils.encode(vehicleId)) }
            if (dueAt != null) { append("&dueAt=" + dueAt) }
            if (notes != null) { append("&notes=" + StringUtils.encode(notes)) }
            if (assignee != null) { append("&assignee=" + StringUtils.encode(assignee)) }
        }
        return q
    }

    /** Сопоставление по name; неизвестные имена пропускаются. */
    @JvmStatic fun findKindsByName(list: List<String>): Set<ServiceKind> =
        list.mapNotNull { name -> ServiceKind.entries.firstOrNull { it.name == name } }.toSet()

    /** Человеческая строка распознанного документа. */
    fun describeReceipt(r: DocumentInfo): String {
        // The order of this list sets the order of the summary. listOfNotNull drops missing
        // fields, name falls back to insurer, and plate is shown as is.
        val parts = listOfNotNull(
            r.amount?.let { "${CurrencyFormatter.formatCurrency("RUB", it)}${if (r.qr) " (по QR чека)" else ""}" },
            r.date?.let { formatDate(it) },
            r.name ?: r.insurer,
            r.number?.let { "№ $it" },
            r.endDate?.let { "до ${formatDate(it)}" },
            r.model?.let { "модель $it" },
            r.serial?.let { "S/N $it" },
            r.warrantyMonths?.let { "гарантия $it мес." },
            r.vin?.let { "VIN $it" },
            r.plate
        )
        // With no recognized fields the user is told to fill the form by hand; otherwise the parts
        // are joined with " · ".
        return if (parts.isEmpty()) "Ничего не нашлось — заполните вручную." else "Нашлось: ${parts.joinToString(" · ")}. Проверьте поля."
    }

    /** Денежное значение найденной суммы: без пробелов-разделителей, запятая как точка. */
    private fun amountOf(m: MatchResult): Double? =
        m.value.filterNot { it == ' ' || it == '\u00A0' }.replace(',', '.').toDoubleOrNull()

    suspend fun recognize(url: String): DocumentInfo {
        // A response that is not a Map yields no QR and empty text, which ends up classified as
        // UNKNOWN with every field null.
        val r = callFunction("recognizeDocument", mapOf("url" to url))
        val map = r as? Map<*, *>
        val qr = map?.get("qr") as? String
        val text = (map?.get("text") as? String).orEmpty()
        val moneyRe = DocumentParser.moneyRegex
        // T is used for keyword and field matching, while lines keeps the original case for
        // amounts, store names and insurers.
        val T = text.uppercase()
        // Lines are trimmed and blank ones are removed, so "next line" below means the next
        // non-blank line.
        val lines = text.lines().map { it.trim() }.filter { it.isNotEmpty() }

        // VIN: 17 символов, без I/O/Q; первый кандидат, в котором есть и цифры, и буквы.
        val vin = Regex("(?<![\\p{L}\\d])([A-HJ-NPR-Z0-9]{17})(?![\\p{L}\\d])").findAll(T).map { it.value }
            .firstOrNull { it.any(Char::isDigit) && it.any(Char::isLetter) }

        // These are filled by the kind-specific sections below. startDate and endDate are set only
        // for policies.
        var amount: Double? = null
        var date: Long? = null
        var number: String? = null
        var insurer: String? = null
        var inn: String? = null
        var startDate: Long? = null
        var endDate: Long? = null
        var warrantyMonths: Int? = null
        var plate: String? = null

        // QR кассового чека: s — сумма, t — время вида ГГГГММДДTЧЧММ.
        val qrData = qr?.let {
            // QR payload is parsed as key=value pairs split at the first '=', with keys
            // lowercased. Pairs with no '=' or an empty key are dropped, and for duplicate keys
            // toMap keeps the last one.
            val p = it.split('&').mapNotNull { part ->
                val eq = part.indexOf('=')
                if (eq > 0) part.substring(0, eq).lowercase() to part.substring(eq + 1) else null
            }.toMap()
            val s = p["s"]?.replace(',', '.')?.toDoubleOrNull()
            val t = p["t"]?.let { ts ->
                val dm = Regex("(\\d{4})(\\d{2})(\\d{2})T(\\d{2})(\\d{2})").find(ts)
                if (dm != null) dm.groupValues.let { g ->
                    runCatching {
                        LocalDateTime(g[1].toInt(), g[2].toInt(), g[3].toInt(), g[4].toInt(), g[5].toInt())
                            .toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
                    }.getOrNull()
                } else null
            }
            // Both the sum and the time are required. Otherwise qrData stays null and the kind and
            // amount come from the text alone.
            if (s != null && t != null) s to t else null
        }

        // The first matching branch wins, so a parsed QR always means RECEIPT, and vehicle
        // keywords are checked before policy, warranty or receipt keywords.
        val kind = when {
            qrData != null -> DocumentKind.RECEIPT
            T.contains("СВИДЕТЕЛЬСТВО О РЕГИСТРАЦИИ") || T.contains("ПАСПОРТ ТРАНСПОРТНОГО") || (vin != null && (T.contains("VIN") || T.contains("ИДЕНТИФИКАЦИОННЫЙ"))) -> DocumentKind.VEHICLE
            T.contains("ПОЛИС") || T.contains("СТРАХОВ") -> DocumentKind.POLICY
            T.contains("ГАРАНТИЙН") -> DocumentKind.WARRANTY
            T.contains("КАССОВЫЙ ЧЕК") || Regex("(?<![\\p{L}\\d])ИТОГО?(?![\\p{L}\\d])").containsMatchIn(T) || T.contains("ФН ") -> DocumentKind.RECEIPT
            Regex("(?<![\\p{L}\\d])(S/N|SN|SERIAL|MODEL|МОДЕЛЬ)(?![\\p{L}\\d])").containsMatchIn(T) -> DocumentKind.NAMEPLATE
            else -> DocumentKind.UNKNOWN
        }
        // All dates in the text serve as fallbacks for date and the policy period.
        val dates = DocumentParser.extractDates(text)
        // период «С … ПО …» или «дата – дата», упорядоченный по возрастанию
        val dateRange = run {
            // This tries an "С … ПО …" span of up to 40 characters, allowing an optional time
            // before each date, then falls back to two dates joined by a dash.
            val m = Regex("(?<![\\p{L}\\d])С\\s+(?:\\d{2}[:.]\\d{2}\\s+)?(\\d{1,2}[./]\\d{1,2}[./](?:\\d{4}|\\d{2})).{0,40}?ПО\\s+(?:\\d{2}[:.]\\d{2}\\s+)?(\\d{1,2}[./]\\d{1,2}[./](?:\\d{4}|\\d{2}))").find(T)
                ?: Regex("(\\d{1,2}[./]\\d{1,2}[./](?:\\d{4}|\\d{2}))\\s*[-–—]\\s*(\\d{1,2}[./]\\d{1,2}[./](?:\\d{4}|\\d{2}))").find(T)
            if (m == null) null
            else {
                val a = m.groupValues
                // If either half does not parse the range is null. Otherwise the pair is swapped
                // when needed so the first value is not after the second.
                val pair = DocumentParser.extractDates(a[1]).firstOrNull() to DocumentParser.extractDates(a[2]).firstOrNull()
                if (pair.first == null || pair.second == null) null else if (pair.first!! <= pair.second!!) pair.first!! to pair.second!! else pair.second!! to pair.first!!
            }
        }

        when {
            // QR values take priority over anything found in the text.
            qrData != null -> { amount = qrData.first; date = qrData.second }
            kind == DocumentKind.RECEIPT || kind == DocumentKind.UNKNOWN -> {
                // строка с итогом; берём наибольшую сумму этой строки или следующей.
                val totalRe = Regex("(?<![\\p{L}\\d])(ИТОГО?|К ОПЛАТЕ|ВСЕГО К ОПЛАТЕ|СУММА К ОПЛАТЕ)(?![\\p{L}\\d])")
                for ((idx, line) in lines.withIndex()) {
                    if (!totalRe.containsMatchIn(line.uppercase())) continue
                    // The largest amount on the total line wins, else the largest on the following
                    // line. A match like "1 234,50" becomes 1234.5 through amountOf.
                    val m = moneyRe.findAll(line).mapNotNull(::amountOf).toList().maxOrNull()
                        ?: lines.getOrNull(idx + 1)?.let { moneyRe.findAll(it) }?.mapNotNull(::amountOf)?.toList()?.maxOrNull()
                    // Only the first total line that yields an amount is used; later totals are
                    // ignored.
                    if (m != null) { amount = m; break }
                }
            }
        }
        // The label search is tried first for policies and warranties; all other kinds take the
        // first date in the text.
        if (qrData == null) date = when (kind) {
            DocumentKind.POLICY -> DocumentParser.findDateNearLabel(text, "ДАТА ВЫДАЧИ|ДАТА ЗАКЛЮЧЕНИЯ") ?: dates.firstOrNull()
            DocumentKind.WARRANTY -> DocumentParser.findDateNearLabel(text, "ДАТА ПРОДАЖИ|ДАТА ПОКУПКИ|ПРОДАН") ?: dates.firstOrNull()
            else -> dates.firstOrNull()
        }

        // магазин: организация в первых 12 строках, иначе название в «кавычках».
        val name = if (kind == DocumentKind.RECEIPT || kind == DocumentKind.WARRANTY) {
            // A line starting with a legal form is kept whole, cut to 80 characters. Otherwise the
            // first quoted name of 2–60 characters is taken, searching only the first 12 lines.
            val orgRe = Regex("^(ООО|ИП|АО|ПАО|ЗАО|OOO)(?![\\p{L}\\d])")
            lines.take(12).firstOrNull { orgRe.containsMatchIn(it.uppercase()) }?.take(80)
                ?: lines.take(12).firstNotNullOfOrNull { q ->
                    val m = Regex("«([^»]{2,60})»").find(q)
                    m?.groupValues?.get(1)
                }
        } else null

        // The 12-digit alternative is tried first so a 12-digit INN is not cut to 10 digits. This
        // runs for every kind.
        inn = Regex("ИНН\\s*:?\\s*(\\d{12}|\\d{10})").find(T)?.groupValues?.get(1)

        if (kind == DocumentKind.POLICY) {
            // There are three fallbacks: three letters plus ten digits, rejoined with one space;
            // then "№" after ПОЛИС or ДОГОВОР; then any "№" followed by six or more characters.
            number = Regex("(?<![\\p{L}\\d])([A-ZА-Я]{3})\\s*[№N]?\\s*(\\d{10})(?![\\p{L}\\d])").find(T)?.groupValues?.let { "${it[1]} ${it[2]}" }
                ?: Regex("(?:ПОЛИС|ДОГОВОР)[^\\n№]{0,30}№\\s*([A-ZА-Я0-9][A-ZА-Я0-9\\-/]{4,})").find(T)?.groupValues?.get(1)
                ?: Regex("№\\s*([A-ZА-Я0-9][A-ZА-Я0-9\\-/]{5,})").find(T)?.groupValues?.get(1)
            val joined = lines.joinToString("\n")
            // Known insurer names are matched first, ignoring case. Failing that, the first line
            // containing СТРАХОВ plus a legal form is used, cut to 80 characters.
            insurer = DocumentParser.insurerNames.firstOrNull { joined.contains(it, ignoreCase = true) }
                ?: lines.firstOrNull { it.uppercase().contains("СТРАХОВ")
                    && Regex("(?<![\\p{L}\\d])(ООО|АО|ПАО|САО|СПАО|ОСАО)(?![\\p{L}\\d])").containsMatchIn(it.uppercase()) }?.take(80)
            // Without an explicit range, the period spans the earliest and latest dates found, but
            // only if there are at least two dates.
            val range = dateRange
            if (range != null) { startDate = range.first; endDate = range.second }
            else { startDate = dates.minOrNull().takeIf { dates.size >= 2 }; endDate = dates.maxOrNull().takeIf { dates.size >= 2 } }
        }

        // S/N и модель.
        val serial = Regex("(?:S/N|SN|SER\\.?\\s*NO\\.?|SERIAL(?:\\s+NO\\.?|\\s+NUMBER)?|СЕРИЙНЫЙ\\s+НОМЕР|ЗАВ(?:ОДСКОЙ)?\\.?\\s*(?:НОМЕР|№))\\s*[:.#№]?\\s*([A-Z0-9][A-Z0-9\\-]{4,})").find(T)?.groupValues?.get(1)
        // ТИП also counts as a model label. An optional second word of Latin capitals or digits is
        // kept, and the result is trimmed.
        val model = Regex("(?:MODEL(?:\\s+NO\\.?)?|МОДЕЛЬ|ТИП)\\s*[:.]?\\s*([A-ZА-Я0-9][A-ZА-Я0-9\\-/.]{2,}(?:\\s[A-Z0-9\\-]{2,})?)").find(T)?.groupValues?.get(1)?.trim()
        if (kind == DocumentKind.WARRANTY || kind == DocumentKind.RECEIPT) {
            // МЕС keeps the number as months, while ГОД, ЛЕТ or Г. multiply it by 12. For example,
            // "ГАРАНТИЯ 2 ГОДА" gives 24.
            val wm = Regex("ГАРАНТИ[ЯИЙ][^\\n\\d]{0,30}(\\d{1,2})\\s*(МЕС|ГОД|ЛЕТ|Г\\.)").find(T)
            warrantyMonths = wm?.groupValues?.let { it[1].toInt() * if (it[2].startsWith("МЕС")) 1 else 12 }
        }
        // Госномер: латинские буквы-двойники приводятся к кириллице.
        plate = Regex("(?<![А-ЯA-Z0-9])([АВЕКМНОРСТУХABEKMHOPCTYX])\\s?(\\d{3})\\s?([АВЕКМНОРСТУХABEKMHOPCTYX]{2})\\s?(\\d{2,3})(?!\\d)")
            .find(T)?.groupValues?.let { g ->
                DocumentParser.latinToCyrillic(g[1]) + g[2] + DocumentParser.latinToCyrillic(g[3]) + " " + g[4]
            }

        // The qr flag is true only when both QR s and t parsed. The arguments are positional, so
        // their order must follow the DocumentInfo constructor.
        return DocumentInfo(kind, amount, date, qrData != null, name, inn, number, insurer, startDate, endDate, serial, model, warrantyMonths, vin, plate)
    }
}
