package b8

import app.core.FixyClock
import app.fixy.home.data.Vehicle

/**
 * The vehicle form's save button (renderVehicleForm): the edited texts onto [vehicle], handed to
 * [onSave]. As the form's other save (VehicleSaveLambda) reads them: texts are trimmed and blank
 * ones become null, the name stays text; year and mileage that do not parse become null; mileageAt
 * is renewed only when the mileage changed. Fields the form does not edit keep their values.
 */
class SaveVehicleAction(
    private val onSave: nc.c_2,
    private val vehicle: Vehicle,
    private val mileage: g2.a1_2,
    private val name: g2.a1_2,
    private val brand: g2.a1_2,
    private val model: g2.a1_2,
    private val year: g2.a1_2,
    private val plate: g2.a1_2,
    private val vin: g2.a1_2,
    private val color: g2.a1_2,
    private val notes: g2.a1_2,
) : nc.a_2 {
    override fun invoke(): Any? {
        val parsedMileage = (mileage.value as String).toIntOrNull()
        onSave.invoke(
            vehicle.copy(
                name = (name.value as String).trim(),
                brand = text(brand),
                model = text(model),
                year = (year.value as String).toIntOrNull(),
                plate = text(plate),
                vin = text(vin),
                color = text(color),
                mileage = parsedMileage,
                mileageAt = if (parsedMileage != vehicle.mileage) FixyClock.now() else vehicle.mileageAt,
                notes = text(notes),
            )
        )
        return Unit
    }

    private fun text(state: g2.a1_2): String? = (state.value as String).trim().ifEmpty { null }
}
