// Stand-in (R8 name) for datatransport's SynchronizationGuard as a type (app.adapter2.MultiDelegate's provider hands
// it on).
package k9

open class c_2
