// Stand-in for R8 class u2.b_2 (Compose runtime MutableSnapshot): its id, the ids it cannot see, and its read and
// write observers. The engine keeps no snapshots; ActionHandler's last kind builds one.
package u2

class b_2(id: Int, @JvmField val invalid: k_2, @JvmField val readObserver: Function1<Any?, Any?>?,
          @JvmField val writeObserver: Function1<Any?, Any?>?) : f_2(id)
