/*
 * Checks what DocumentScanner.recognize reads from a stored photo. The stub storage holds the text
 * itself as the image bytes, so each test controls exactly what is recognized. The results cover
 * the document kind, amounts, dates, numbers, VIN and plate, and warranty months. The zone is
 * pinned to Moscow because dates come back as local times. The file also checks the summary from
 * describeReceipt and the encoding in buildAddUrl.
 */
package app.ui.actions

import app.report.DocumentKind
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone

/** What DocumentScanner reads off a document through the recognizeDocument function. */
class DocumentScannerTest {
    @Before
    fun zone() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))

    private fun day(y: Int, m: Int, d: Int): Long = LocalDate.of(y, m, d).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** The photo of the document as the camera stand-in hands it over: a file whose bytes are the text on it. */
    private fun scan(name: String, text: String) = runBlocking {
        // The storage key must equal the URL's path after the bucket, or recognize finds no
        // object.
        FirebaseStorage.getInstance().objects["attachments/h1/$name"] = FirebaseStorage.StoredObject(text.toByteArray(), "image/jpeg")
        DocumentScanner.recognize("stub-storage://fixy-home/attachments/h1/$name")
    }

    @Test
    fun receiptTotalShopAndDate() {
        // The total comes from the line after ИТОГО (1 250,50), not from the item price or the
        // cash line. The first line becomes the name.
        val r = scan("r1.jpg", "ООО «Ромашка»\nКассовый чек 12.03.2024\nМолоко 2 x 50,00\nИТОГО\n1 250,50\nНаличными 1 300,00")
        assertEquals(DocumentKind.RECEIPT, r.kind)
        assertEquals(1250.5, r.amount!!, 0.001)
        assertEquals(day(2024, 3, 12), r.date)
        assertEquals("ООО «Ромашка»", r.name)
        // Found from text alone, so qr stays false.
        assertEquals(false, r.qr)
    }

    @Test
    fun receiptQrGivesSumAndTimeOverTheText() {
        // The last line is a receipt QR payload. Its sum and time win over the ИТОГО 99,00 text.
        val r = scan("q1.jpg", "Спасибо за покупку\nИТОГО 99,00\nt=20240312T1530&s=1250.50&fn=9999078900012345&i=1&fp=2&n=1")
        assertEquals(DocumentKind.RECEIPT, r.kind)
        assertEquals(1250.5 to true, r.amount to r.qr)
        // The QR time 15:30 is added to that day's local midnight: (15×60+30)×60,000 ms.
        assertEquals(day(2024, 3, 12) + (15 * 60 + 30) * 60_000L, r.date)
    }

    @Test
    fun policyNumberInsurerAndPeriod() {
        val r = scan("u2", "Полис ОСАГО ХХХ 0123456789\nСПАО «Ингосстрах»\nСрок страхования с 01.02.2024 по 31.01.2025")
        assertEquals(DocumentKind.POLICY, r.kind)
        // The number keeps its series letters together with the digits.
        assertEquals("ХХХ 0123456789", r.number)
        // The period's "с" and "по" dates become the start and the end.
        assertEquals(day(2024, 2, 1), r.startDate)
        assertEquals(day(2025, 1, 31), r.endDate)
    }

    @Test
    fun vehicleVinAndPlateInCyrillic() {
        val r = scan("u3", "Свидетельство о регистрации ТС\nVIN XTA21099012345678\nРег. знак A123BC 77")
        assertEquals(DocumentKind.VEHICLE, r.kind)
        assertEquals("XTA21099012345678", r.vin)
        // The VIN stays Latin, while the plate's look-alike letters are turned into Cyrillic.
        assertEquals("А123ВС 77", r.plate)
    }

    @Test
    fun emptyTextFindsNothingAndAsksToFillByHand() {
        val r = scan("u4", "")
        assertEquals(DocumentKind.UNKNOWN, r.kind)
        assertNull(r.amount)
        // With nothing found, the summary asks for the fields to be filled in by hand.
        assertEquals("Ничего не нашлось — заполните вручную.", DocumentScanner.describeReceipt(r))
        val warranty = scan("u5", "Гарантийный талон\nМодель: WM-1200\nS/N: AB12345\nГарантия 2 года")
        assertEquals(DocumentKind.WARRANTY, warranty.kind)
        // "2 года" becomes 24 months.
        assertEquals(24, warranty.warrantyMonths)
        // The found fields are joined with " · ". The double dot is the "мес." abbreviation
        // followed by the sentence's full stop.
        assertEquals("Нашлось: модель WM-1200 · S/N AB12345 · гарантия 24 мес.. Проверьте поля.", DocumentScanner.describeReceipt(warranty))
    }

    @Test
    fun addUrlForADriverErrand() {
        // Arguments given as null are left out of the query. The space is encoded as %20 and the
        // slash in the home id as %2F.
        assertEquals("add?delegated=true&title=Lada%20Vesta&homeId=h%2F1&vehicleId=v1", DocumentScanner.buildAddUrl("Lada Vesta", "h/1", null, "v1", null, null, true, null))
    }
}
