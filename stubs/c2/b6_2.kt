// Stand-in for R8 class c2.b6_2 (Material 3 IconKt): Icon(imageVector, contentDescription, modifier, tint).
package c2

object b6_2 {
    @JvmStatic fun b(image: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, default: Int) =
        standin.Widgets.icon(image, contentDescription, orNull(default, 2, modifier))
}
