// Stand-in for Compose's boxed Offset (x and y packed as two floats in one long).
package geometry

class BoxedOffset(val packedValue: Long)
