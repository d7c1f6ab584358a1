package b8

import app.report.DocumentInfo

/** What the vehicle form does with a recognised vehicle paper (the scan button's result, kind 13): the VIN and plate found fill their fields. */
class ScanResultHandler(val kind: Int, val vin: g2.a1_2, val plate: g2.a1_2) : nc.e_2 {
    override fun invoke(url: Any?, info: Any?): Any? {
        (info as DocumentInfo).vin?.let { vin.value = it }
        info.plate?.let { plate.value = it }
        return Unit
    }
}
