// Stand-in (R8 name) for the owner be.n_2 case 9 builds a provider over (h1.a1_2).
package t2

interface f_2 {
    /** Whether the value is accepted (SwitchLambda 27). */
    fun a(value: Any?): Boolean = true
}
