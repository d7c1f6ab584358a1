// Stand-ins (R8 names) for androidx.collection's MutableIntList (e_2, with its initial capacity) and MutableObjectList
// (r_2), which app.adapter2.MultiDelegate's default constructor allocates.
package s0

class e_2(@JvmField val capacity: Int)

class r_2(@JvmField val initial: Any?)
