// Stand-in for R8 class d2.d1_2 (a value provider over a state, chosen by kind): gives the state's value.
package d2

class d1_2(@JvmField val a: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (a as? androidx.compose.runtime.State<*>)?.value ?: a
}
