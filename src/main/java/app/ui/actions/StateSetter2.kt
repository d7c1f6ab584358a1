/*
 * A no-argument action that writes into one state holder in a way chosen by mode. Modes 0, 1 and 4
 * assign the stored string. Modes 2 and 3 toggle between the string and an empty string. Any other
 * mode wraps the string in c2.x4_2, subject to a rule on kinds.
 */
package app.ui.actions

internal class StateSetter2(
    private val value: String,
    private val state: g2.a1_2,
    private val mode: Int,
) : nc.a_2 {
        /**
         * Each branch evaluates to the assignment's Unit, so invoke always returns Unit.
         */
        override fun invoke(): Any =
            when (mode) {
            0 -> {
                this.state.value = this.value
            }
            1 -> {
                this.state.value = this.value
            }
            2 -> {
                // Toggle rule: if the state already equals value it is cleared, otherwise it is
                // set. For example, with value "A", a state of "A" becomes "" and a state of "B"
                // becomes "A".
                this.state.value =
                    if (this.state.value as String != this.value) this.value else ""
            }
            3 -> {
                this.state.value =
                    if (this.state.value as String != this.value) this.value else ""
            }
            4 -> {
                this.state.value = this.value
            }
            else -> {
                // Reads field a of the c2.x4_2 currently held. The cast throws if the state holds
                // any other type.
                val global = (
                    this.state.value as c2.x4_2
                ).a
                val atom3 = c2.g5_2.a
                // Primary kinds always replace the state; SecondaryEditable only when the current kind is SecondaryEditable.
                val matches =
                    if (this.value !=
                        "PrimaryNotEditable" &&
                        this.value != "PrimaryEditable"
                    ) {
                        if (this.value == "SecondaryEditable") {
                            global == "SecondaryEditable"
                        } else {
                            false
                        }
                    } else {
                        true
                    }
                // When no rule matches, the state is left unchanged and nothing is written.
                if (matches) {
                    this.state.value =
                        c2.x4_2(
                            this.value,
                        )
                }
                Unit
            }
        }
    }
