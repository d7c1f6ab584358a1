// Stand-in for the R8 lambda a8.m_2 of Compose Material3 (27 an exposed dropdown menu anchor's click, 28 a bottom
// sheet's expand action). The engine draws no menu or sheet, so the action changes nothing and reports it unhandled.
package a8

class m_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : nc.a_2 {
    override fun invoke(): Any? = false
}
