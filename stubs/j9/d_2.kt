// Stand-in (R8 name) for datatransport's event store as a type (app.adapter2.MultiDelegate's provider hands it on).
package j9

open class d_2
