/*
 * Holds hourly pricing settings. The defaults give hourly = false with all fees, rates and
 * discounts at zero.
 */
package app.fixy.home.data

data class HourlyTariff(
    val hourly: Boolean = false,
    val calloutFee: Double = 0.0,
    val hourRate: Double = 0.0,
    val discountPct: Double = 0.0,
    val oneTimeDiscountPct: Double = 0.0,
    val trigger: String = "geo",
    val roundTo: Int = 0,
)
