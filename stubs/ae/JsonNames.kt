// Stand-ins (R8 names) for kotlinx.serialization.json's Json instance (c_2) and the JsonNames annotation (u_2: its
// alternative names), as be.n_2 case 0 reads them.
package ae

open class c_2

interface u_2 {
    fun names(): Array<String>?
}
