// Stand-in for R8 class g2.b_2 (Compose BroadcastFrameClock's FrameAwaiter): the waiting continuation [a] and the
// frame callback [b].
package g2

import kotlin.coroutines.Continuation

class b_2(@JvmField var a: Continuation<Any?>?, @JvmField var b: ((Long) -> Any?)?)
