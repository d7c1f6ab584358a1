// Stand-ins (R8 names): d_2 an owner whose d handles a request, g_2 the request (be.n_2 case 19).
package p1

class d_2(@JvmField val d: (Any?) -> Any?)

open class g_2
