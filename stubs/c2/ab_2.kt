// Stand-in for R8 class c2.ab_2 (Material3 TimePickerState): b is the hour, a the minute. The engine draws no
// time picker, so nothing makes one yet.
package c2

interface ab_2 : app.ui.compose.TimeState {
    fun b(): Int

    fun a(): Int

    override fun hour(): Int = b()

    override fun minute(): Int = a()

    override fun is24Hour(): Boolean = true
}
