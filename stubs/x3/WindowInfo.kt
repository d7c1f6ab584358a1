// Stand-ins (R8 names) for Compose UI's window info as ComposeDropdownLambda 6 reads it: n2_2 the info, u1_2 its one
// implementation (c: whether the window has the focus, which a window on screen has), and k2_2 the software keyboard
// controller (ActionLambda6 7).
package x3

interface n2_2

class u1_2 : n2_2 {
    @JvmField val c: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(true)
}

interface k2_2
