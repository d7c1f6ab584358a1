/*
 * Packs three form-save actions into one callable that implements nc.a_2, with an integer kind
 * choosing the branch in invoke. Each constructor maps its arguments onto the same fixed slots, so
 * a slot holds different things per kind, and invoke casts them back by position. Kinds 0 and 1
 * raise a saving flag and launch a save task in the given scope, passing the form states along.
 * Kind 2 builds an updated Vehicle from the edit fields and hands it straight to the callback,
 * with no coroutine.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.Vehicle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.Repository
import time.Clock

// One action body shared by several forms; [kind] selects which one runs.
class VehicleSaveLambda private constructor(
    val kind: Int,
    val host: Any?,
    val firstState: MutableState<*>,
    val firstExtra: Any?,
    val secondExtra: Any?,
    val thirdExtra: Any?,
    val secondState: MutableState<*>,
    val thirdState: MutableState<*>,
    val fourthState: MutableState<*>,
    val fifthState: MutableState<*>,
    val sixthState: MutableState<*>,
    val seventhState: MutableState<*>,
) : nc.a_2 {

    /**
     * Kind 1: the profile and both actions fill the three extra slots, and the six remaining
     * states pass unchanged to SaveProfileTask.
     */
    constructor(
        scope: CoroutineScope,
        saving: MutableState<*>,
        profile: PublicProfile,
        firstAction: () -> Any?,
        secondAction: () -> Any?,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        sixthState: MutableState<*>,
        seventhState: MutableState<*>,
    ) : this(
        1, scope, saving, profile, firstAction, secondAction,
        secondState, thirdState, fourthState, fifthState, sixthState, seventhState,
    )

    /**
     * Kind 0: the two extra states go to firstExtra and secondExtra and the repository to
     * thirdExtra, while the six states keep their order.
     */
    constructor(
        scope: CoroutineScope,
        saving: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        sixthState: MutableState<*>,
        seventhState: MutableState<*>,
        firstExtraState: MutableState<*>,
        secondExtraState: MutableState<*>,
        repository: Repository,
    ) : this(
        0, scope, saving, firstExtraState, secondExtraState, repository,
        secondState, thirdState, fourthState, fifthState, sixthState, seventhState,
    )

    /**
     * Kind 2: mileage goes to firstState, fuel type and notes to the first two extra slots, and
     * the current vehicle to thirdExtra, while make through license plate fill the six state slots
     * in order.
     */
    constructor(
        onSave: (Vehicle) -> Unit,
        currentVehicle: Vehicle,
        editMileage: MutableState<String>,
        editMake: MutableState<String>,
        editModel: MutableState<String>,
        editTrim: MutableState<String>,
        editYear: MutableState<String>,
        editColor: MutableState<String>,
        editLicensePlate: MutableState<String>,
        editFuelType: MutableState<String>,
        editNotes: MutableState<String>,
    ) : this(
        2, onSave, editMileage, editFuelType, editNotes, currentVehicle,
        editMake, editModel, editTrim, editYear, editColor, editLicensePlate,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val scope = host as CoroutineScope
                val repository = thirdExtra as Repository
                val saving = firstState as MutableState<Boolean>
                // Saving is raised before the launch, and the same state is passed last to
                // SaveFormTask.
                saving.value = true
                scope.launch(
                    block = SaveFormTask(
                        secondState,
                        thirdState,
                        fourthState,
                        fifthState,
                        sixthState,
                        seventhState,
                        repository,
                        firstExtra as MutableState<*>,
                        secondExtra as MutableState<*>,
                        saving,
                    )
                )
            }
            1 -> {
                val scope = host as CoroutineScope
                val profile = firstExtra as PublicProfile
                // The constructor takes () -> Any? but the actions are read as () -> Unit; the
                // cast checks only that the value is a no-argument function, so it succeeds.
                val firstAction = secondExtra as () -> Unit
                val secondAction = thirdExtra as () -> Unit
                val saving = firstState as MutableState<Boolean>
                saving.value = true
                scope.launch(
                    block = SaveProfileTask(
                        profile,
                        firstAction,
                        secondAction,
                        secondState,
                        thirdState,
                        fourthState,
                        fifthState,
                        sixthState,
                        seventhState,
                        saving,
                    )
                )
            }
            else -> {
                val onSave = host as (Vehicle) -> Unit
                val currentVehicle = thirdExtra as Vehicle
                val editFuelType = firstExtra as MutableState<*>
                val editNotes = secondExtra as MutableState<*>
                // Mileage and year use toIntOrNull, so blank or non-numeric text such as "12k"
                // becomes null instead of throwing, and that null is stored.
                val parsedMileage = (firstState.value as String).toIntOrNull()
                // Only this field keeps an empty string after trimming; every other text field
                // turns a blank into null through ifEmpty.
                val makeVal = (secondState.value as String).trim()
                val modelVal = (thirdState.value as String).trim().ifEmpty { null }
                val trimVal = (fourthState.value as String).trim().ifEmpty { null }
                val parsedYear = (fifthState.value as String).toIntOrNull()
                val colorVal = (sixthState.value as String).trim().ifEmpty { null }
                val licenseVal = (seventhState.value as String).trim().ifEmpty { null }
                val fuelVal = (editFuelType.value as String).trim().ifEmpty { null }
                // The mileage time is renewed only when the parsed mileage differs from the stored
                // one. With 1200 stored, the text "1200" keeps the old mileageAt, while "1250" or
                // a blank field takes Clock.now(), because null differs from 1200.
                val mileageAt = if (parsedMileage != currentVehicle.mileage) Clock.now() else currentVehicle.mileageAt
                val notesVal = (editNotes.value as String).trim().ifEmpty { null }
                // Properties not named in this call keep their values from currentVehicle.
                val updated = currentVehicle.copy(
                    name = makeVal,
                    brand = modelVal,
                    model = trimVal,
                    year = parsedYear,
                    plate = colorVal,
                    vin = licenseVal,
                    color = fuelVal,
                    mileage = parsedMileage,
                    mileageAt = mileageAt,
                    notes = notesVal,
                )
                // onSave runs synchronously inside invoke, after every field has been parsed.
                onSave(updated)
            }
        }
    }
}
