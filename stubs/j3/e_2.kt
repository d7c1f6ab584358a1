// Stand-in for R8 class j3.e_2 (Compose ImageVector.Builder): the built icon is a named placeholder (paths ignored).
package j3

open class e_2(@JvmField val name: String?, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
               tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int) {
    /** build(). */
    fun b(): f_2 = f_2((name ?: "icon").substringAfterLast('.'))
    fun build(): f_2 = b()

    companion object {
        /** addPath$default(builder, pathData, fill, mask). */
        @JvmStatic fun a(builder: e_2, pathData: Any?, fill: Any?, mask: Int): e_2 = builder
    }
}

/** Stand-in for R8 class j3.f_2 (Compose ImageVector). */
open class f_2(name: String) : androidx.compose.ui.graphics.vector.ImageVector(name)

/** Stand-in for R8 class j3.h0_2 (Compose VectorKt): a is the default fill type. */
object h0_2 {
    @JvmField val a: Int = 0
}

/** Stand-ins for R8 path node classes (Compose PathNode subclasses): recorded values. */
open class PathNodeValue(vararg val values: Float)
class n_2(vararg v: Float) : PathNodeValue(*v)
class s_2(vararg v: Float) : PathNodeValue(*v)
class a0_2(vararg v: Float) : PathNodeValue(*v)
class p_2(vararg v: Float) : PathNodeValue(*v)
class z_2(vararg v: Float) : PathNodeValue(*v)
class k_2(vararg v: Float) : PathNodeValue(*v)
class r_2(vararg v: Float) : PathNodeValue(*v) {
    /** RelativeArcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, dx, dy). */
    constructor(a: Float, b: Float, theta: Float, large: Boolean, positive: Boolean, dx: Float, dy: Float) :
        this(a, b, theta, if (large) 1f else 0f, if (positive) 1f else 0f, dx, dy)
}
class m_2(vararg v: Float) : PathNodeValue(*v)
object j_2 { @JvmField val c = PathNodeValue() }
