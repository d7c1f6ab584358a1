// Stand-in (R8 name) for kotlinx.serialization's enum descriptor: a class descriptor whose elements are the constants'
// names (ListValueAction 2 builds one element descriptor per name).
package zd

class x_2(serialName: String, names: Array<String>) : d1_2(serialName, names) {
    override fun e(): Any? = xd.j_2.c
}
