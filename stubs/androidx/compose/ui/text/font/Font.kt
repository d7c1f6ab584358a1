// Stand-in for androidx.compose.ui.text.font (Compose fonts): weights, styles and families as plain values.
package androidx.compose.ui.text.font

open class FontWeight(val weight: Int) : l4.FontWeight {
    override fun equals(other: Any?) = other is FontWeight && other.weight == weight
    override fun hashCode() = weight
    companion object {
        val Thin = FontWeight(100); val ExtraLight = FontWeight(200); val Light = FontWeight(300)
        val Normal = FontWeight(400); val Medium = FontWeight(500); val SemiBold = FontWeight(600)
        val Bold = FontWeight(700); val ExtraBold = FontWeight(800); val Black = FontWeight(900)
        val W400 = Normal; val W500 = Medium; val W600 = SemiBold; val W700 = Bold
    }
}
@JvmInline value class FontStyle(val value: Int) { companion object { val Normal = FontStyle(0); val Italic = FontStyle(1) } }
open class FontFamily(val name: String) {
    companion object { val Default = FontFamily("default"); val Monospace = FontFamily("monospace"); val Serif = FontFamily("serif"); val SansSerif = FontFamily("sans-serif") }
}
/** A font file in the app's assets; the engine renders no text, so it is only recorded. */
interface Font { val weight: FontWeight }
fun Font(path: String, assetManager: android.content.res.AssetManager, weight: FontWeight = FontWeight.Normal): Font =
    object : Font { override val weight = weight; override fun toString() = path }
