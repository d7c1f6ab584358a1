// Stand-in (R8 name) for Compose text input's OffsetMapping as ComposeDropdownLambda 6 / ActionLambda6 5 use it: n maps
// an original offset to the transformed text. k_2 the IME options (ActionLambda6 7, only handed on).
package m4

interface p_2 {
    fun n(offset: Int): Int
}

class k_2
