/*
 * Supplies the actions slot of a top bar. When invoked with a RowScope, it draws three icon
 * buttons if editing is allowed, the editing flag is false and a selection exists, and draws
 * nothing otherwise. Kind 0 reads the selection as a PassportItem and uses the passport icons with
 * StateReader handlers. Any other kind reads it as a Vehicle and uses the vehicle icons with
 * VehicleStateAction handlers. The handlers live in remembered slots, one per button, and receive
 * leadingState, editing and trailingState respectively.
 */
package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.fixy.home.data.PassportItem
import app.fixy.home.data.Vehicle

/**
 * Top app bar actions: three icon buttons shown while a passport item (kind 0)
 * or a vehicle (other kinds) is selected and not being edited.
 */
class TopBarActions(
    val canEdit: Boolean,
    val editing: MutableState<*>,
    val selected: MutableState<*>,
    val leadingState: MutableState<*>,
    val trailingState: MutableState<*>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scopeArg as RowScope
        val composer = composerArg as Composer
        val changed = changedArg as Int
        when (kind) {
            0 -> {
                // Runs unless changed masked with 0x11 is exactly 16, meaning bit 16 is set and
                // bit 1 is clear. For example, changed=16 skips, while changed=17 or changed=0
                // runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (canEdit) {
                        val editing = this.editing
                        // Both conditions are read from state objects during composition, so a
                        // change to either recomposes this lambda and toggles the buttons. A
                        // non-null selection that is not a PassportItem makes the cast throw.
                        if (!(editing.value as Boolean) && (selected.value as PassportItem?) != null) {
                            composer.startReplaceGroup(-957843608)
                            var acc = composer.rememberedValue()
                            val empty = Composer.Empty
                            // Each handler is created only while its slot still holds
                            // Composer.Empty, so it is built once and then reused. The three reads
                            // must keep their order because each one takes the next slot.
                            if (acc == empty) {
                                // Each button pairs one state with its own number: 12 for
                                // leadingState, 13 for editing and 14 for trailingState.
                                acc = StateReader(leadingState, 12)
                                composer.updateRememberedValue(acc)
                            }
                            c2.i8_2.f(acc as () -> Unit, null, false, null, null, AppRoutes.passportLeadingIcon, composer, 1572870, 62)
                            var acc2 = composer.rememberedValue()
                            if (acc2 == empty) {
                                acc2 = StateReader(editing, 13)
                                composer.updateRememberedValue(acc2)
                            }
                            c2.i8_2.f(acc2 as () -> Unit, null, false, null, null, AppRoutes.passportEditIcon, composer, 1572870, 62)
                            var acc3 = composer.rememberedValue()
                            if (acc3 == empty) {
                                acc3 = StateReader(trailingState, 14)
                                composer.updateRememberedValue(acc3)
                            }
                            c2.i8_2.f(acc3 as () -> Unit, null, false, null, null, AppRoutes.passportTrailingIcon, composer, 1572870, 62)
                            composer.endReplaceGroup()
                        } else {
                            // This empty group stands in for the buttons. The same key is used
                            // whether editing is disallowed or nothing is selected, since both
                            // produce no content.
                            composer.startReplaceGroup(-957198777)
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.startReplaceGroup(-957198777)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (canEdit) {
                        val editing = this.editing
                        // Uses the same gate as kind 0, but the selection must be a Vehicle or
                        // null, or the cast throws.
                        if (!(editing.value as Boolean) && (selected.value as Vehicle?) != null) {
                            composer.startReplaceGroup(1989773330)
                            var acc = composer.rememberedValue()
                            val empty = Composer.Empty
                            if (acc == empty) {
                                // Vehicle handlers use the numbers 7, 8 and 9 for leadingState,
                                // editing and trailingState, and are again created once per slot.
                                acc = VehicleStateAction(leadingState, 7)
                                composer.updateRememberedValue(acc)
                            }
                            c2.i8_2.f(acc as () -> Unit, null, false, null, null, ScreensKt.vehicleLeadingIcon, composer, 1572870, 62)
                            var acc2 = composer.rememberedValue()
                            if (acc2 == empty) {
                                acc2 = VehicleStateAction(editing, 8)
                                composer.updateRememberedValue(acc2)
                            }
                            c2.i8_2.f(acc2 as () -> Unit, null, false, null, null, ScreensKt.vehicleEditIcon, composer, 1572870, 62)
                            var acc3 = composer.rememberedValue()
                            if (acc3 == empty) {
                                acc3 = VehicleStateAction(trailingState, 9)
                                composer.updateRememberedValue(acc3)
                            }
                            c2.i8_2.f(acc3 as () -> Unit, null, false, null, null, ScreensKt.vehicleTrailingIcon, composer, 1572870, 62)
                            composer.endReplaceGroup()
                        } else {
                            // The vehicle branch uses its own group keys, distinct from the
                            // passport branch, for both the buttons and the empty case.
                            composer.startReplaceGroup(1990418161)
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.startReplaceGroup(1990418161)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
