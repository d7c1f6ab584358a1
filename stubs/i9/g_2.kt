// Stand-in (R8 name) for datatransport's uploader as its merged lambda reads it: i = its event store.
package i9

class g_2(@JvmField val i: Any?)
