// Stand-in for R8 class t7.s_2 (Compose text's typeface tracker list): a resolved typeface state [a], its value when
// it was resolved ([d]) and the previous entry [b].
package t7

class s_2(@JvmField val a: Any?, @JvmField val b: s_2?) {
    @JvmField val d: Any? = (a as? androidx.compose.runtime.State<*>)?.value
}
