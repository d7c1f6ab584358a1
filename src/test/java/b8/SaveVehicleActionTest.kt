package b8

import app.fixy.home.data.Vehicle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** J55: the vehicle form's save reads the edited texts onto the vehicle. */
class SaveVehicleActionTest {
    private fun save(vehicle: Vehicle, mileage: String, name: String, brand: String, year: String, plate: String): Vehicle {
        var saved: Vehicle? = null
        val onSave = object : nc.c_2 { override fun invoke(p1: Any?): Any? { saved = p1 as Vehicle; return Unit } }
        val s = { v: String -> g2.q_2.x(v) }
        SaveVehicleAction(onSave, vehicle, s(mileage), s(name), s(brand), s("Vesta"), s(year), s(plate), s(""), s(" "), s("Ключи у соседа")).invoke()
        return saved!!
    }

    @Test
    fun textsAreTrimmedBlankOnesDroppedAndMileageTimeRenewedOnChange() {
        val old = Vehicle(id = "v1", homeId = "h1", brand = "Lada", mileage = 12000, mileageAt = 5L, createdAt = 3L)
        val edited = save(old, "12500", " Рабочая ", "", "20x4", " А123ВС 77 ")
        assertEquals("Рабочая", edited.name)
        assertNull(edited.brand)
        assertNull(edited.year)
        assertNull(edited.color)
        assertEquals("А123ВС 77", edited.plate)
        assertEquals(12500, edited.mileage)
        assertTrue(edited.mileageAt!! > 5L)
        assertEquals(3L, edited.createdAt)
        assertEquals(5L, save(old, "12000", "", "Lada", "2019", "").mileageAt)
    }
}
