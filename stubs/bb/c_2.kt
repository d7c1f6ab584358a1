// Stand-in (R8 name) for datatransport's HTTP request: b = URL, c = the batched log request, d = API key or none.
package bb

class c_2(@JvmField val b: java.net.URL, @JvmField val c: b9.j_2, @JvmField val d: String?)
