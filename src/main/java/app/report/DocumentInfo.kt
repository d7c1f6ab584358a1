package app.report

/** What DocumentScanner.recognize read off a document; null where nothing was found. */
data class DocumentInfo(
    val kind: DocumentKind,
    val amount: Double?,
    val date: Long?,
    /** true when the amount and date came from a receipt's QR code. */
    val qr: Boolean,
    val name: String?,
    val inn: String?,
    val number: String?,
    val insurer: String?,
    val startDate: Long?,
    val endDate: Long?,
    val serial: String?,
    val model: String?,
    val warrantyMonths: Int?,
    val vin: String?,
    val plate: String?,
)
