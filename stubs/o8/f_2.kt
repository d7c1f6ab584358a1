// Stand-ins (R8 names) for Compose UI's velocity tracker (f_2: b, c = the x and y trackers) and its one-axis
// tracker (r3.c_2: b = the velocity, at most the given maximum). The engine tracks no pointer moves: velocity 0.
package o8

class f_2 {
    @JvmField val b: Any = r3.c_2()
    @JvmField val c: Any = r3.c_2()
}
