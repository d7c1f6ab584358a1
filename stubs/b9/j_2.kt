// Stand-in (R8 name) for datatransport's batched log request: the log requests sent in one upload.
package b9

class j_2(@JvmField val logRequests: List<Any?>)
