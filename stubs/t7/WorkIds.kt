// Stand-ins (R8 names) for WorkManager's WorkGenerationalId (j_2: work spec id, generation), SystemIdInfo (g_2:
// work spec id, generation, system id) and its DAO (b_2: h inserts one), as app.adapter2.MultiDelegate reads and
// writes them.
package t7

class j_2(@JvmField val a: String, @JvmField val b: Int)

class g_2(@JvmField val a: String?, @JvmField val b: Int, @JvmField val c: Int)

fun interface b_2 {
    fun h(info: g_2)
}
