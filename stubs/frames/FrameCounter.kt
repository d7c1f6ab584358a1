// Stand-in for a frame counter merged into TaskCoroutine (case 19): how many frames its callback saw.
package frames

class FrameCounter(private val kind: Int) { @JvmField var frames = 0 }
