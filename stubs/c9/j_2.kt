// Stand-in (R8 name) for datatransport's TransportContext: the backend an event goes to.
package c9

data class j_2(@JvmField val backendName: String)
