package app.ui.actions

import androidx.compose.ui.graphics.Color
import app.fixy.home.data.PublicProfile

/**
 * Палитра градиентов для карты клиента.
 * Значение cardColor от 100000 задаёт собственный оттенок; иначе, если
 * это валидный индекс, берём пресет из палитры.
 */
object CardColors {
    // 8 пар цветов для градиента
    val palette: List<Pair<Color, Color>> = listOf(
        Pair(Color(0xFF0A84FF), Color(0xFF5E5CE6)),   // синий
        Pair(Color(0xFF30B158), Color(0xFF1F9E9A)),   // зелёный
        Pair(Color(0xFFBF5AF2), Color(0xFF5E5CE6)),   // фиолетовый
        Pair(Color(0xFFFF9F0A), Color(0xFFFF453A)),   // оранжевый
        Pair(Color(0xFFFF375F), Color(0xFFBF5AF2)),   // розовый
        Pair(Color(0xFF40C8E0), Color(0xFF0A84FF)),   // бирюзовый
        Pair(Color(0xFF636366), Color(0xFF1C1C1E)),   // серый
        Pair(Color(0xFFD4A017), Color(0xFF9C6B10)),   // золотой
    )

    /** Градиент по индексу палитры; индекс ограничивается её границами. */
    fun gradientAt(index: Int): Gradient {
        // Any out-of-range index is clamped, so -5 gives palette[0] and 20 gives palette[7].
        val i = index.coerceIn(palette.indices)
        val (a, b) = palette[i]
        return Gradient(listOf(a, b))
    }

    /**
     * Gradient для карты клиента: кастомный hue если cardColor >= 100000,
     * иначе палитра 8 пресетов с дефолтным фолбэком на palette[6]
     * (серый).
     */
    fun cardGradient(card: PublicProfile): Gradient {
        val custom = card.cardColor
        if (custom != null && custom >= 100000) {
            // Above 100000 the value packs hue and variance: 118045 gives hue 180 and variance
            // 45/99 ≈ 0.45.
            val hue = ((custom - 100000) / 100).toFloat()
            val variance = ((custom - 100000) % 100) / 99.0f
            val dark = hue
            // The second color is shifted 30 degrees and wraps: hue 350 gives 20.
            val bright = (hue + 30f) % 360f
            val darkS = 0.15f + variance * 0.65f
            val darkL = 0.18f + variance * 0.55f
            // Saturation is capped at 1, so variance 1 gives 0.80 and 0.90.
            val brightS = (darkS + 0.10f).coerceAtMost(1.0f)
            return Gradient(
                listOf(
                    Color.hsl(dark, darkS, variance * 0.65f + 0.3f),
                    Color.hsl(bright, brightS, darkL),
                )
            )
        }
        // Null and values below 100000 that are not palette indices fall back to index 6.
        val idx = card.cardColor?.takeIf { it in palette.indices } ?: 6
        return gradientAt(idx)
    }
}

/** The colours of a card's gradient, first to last. */
data class Gradient(val colors: List<Color>)
