// Stand-in for the image loader's target size (androidx.lifecycle.HomeCoroutine kind 13).
package size

class TargetSize(val width: Int, val height: Int)
