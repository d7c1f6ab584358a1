// Stand-in for made-up layout.Paddings (Compose padding modifiers): one-line calls into the engine's implementations.
// Kotlin, so that callers may name the sides (padding(m, start = .., end = ..)).
package layout

import androidx.compose.ui.Modifier

object Paddings {
    @JvmStatic fun padding(m: w2.q_2, all: Number): Modifier = d1.c_2.C(m, all)
    @JvmStatic fun padding(m: w2.q_2, paddingValues: Any?): Modifier = d1.c_2.B(m, paddingValues)
    @JvmStatic fun padding(m: w2.q_2, horizontal: Number, vertical: Number): Modifier = d1.c_2.D(m, horizontal, vertical)
    @JvmStatic fun padding(m: w2.q_2, start: Number = 0f, top: Number = 0f, end: Number = 0f, bottom: Number = 0f): Modifier =
        d1.c_2.G(m, start, top, end, bottom, 0)
}
