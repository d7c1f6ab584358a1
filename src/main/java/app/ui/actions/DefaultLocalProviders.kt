/*
 * Supplies a default value chosen by providerIndex, which is fixed when the object is built: each
 * invoke call switches on it and either returns a value or throws. Indices 0 to 28 have their own
 * branches, and any other value, negative ones included, goes to the else branch. Indices 14 and
 * 24 return a new UUID or empty map on every call, and 20 and 22 redo their asset and style work
 * each time.
 */
package app.ui.actions

import android.content.res.AssetManager
import appstate.AppContextHolder
import java.util.LinkedHashMap
import java.util.UUID
import theme.AppFonts
import theme.AppTypography

class DefaultLocalProviders(
    val providerIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.providerIndex) {
            0 -> return LabelProvider(18)
            1 -> return c2.i4_2.a
            2 -> return c2.m4_2.a
            3 -> return c2.n4_2.a
            4 -> return c2.u1_2.e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, -1, 65535)
            5 -> return true
            6 -> return g2.q_2.x(m4.w(null, 0L, 7))
            7 -> return g2.q_2.x(false)
            8 -> return 0.0f
            9 -> return 1.0f
            10 -> return true
            11 -> return t4.f_2(48)
            12 -> return false
            13 -> return c2.i7_2.a
            14 -> {
                // UUID.randomUUID() runs on every call, so two reads of index 14 never return the
                // same instance.
                val uuid: UUID = UUID.randomUUID()
                return uuid
            }

            15 -> return c2.h8_2()
            16 -> return c2.v8_2(c2.u8_2.a, c2.u8_2.b, c2.u8_2.c, c2.u8_2.d, c2.u8_2.f)

            17 -> return t4.f_2(0)
            18 -> return f2.c1_2.a
            19 -> return c2.ob_2(null, null, null, null, null, null, null, null, null, 32767)
            20 -> {
                // Index 20 needs AppContextHolder.appContext to be set before it is read, and it
                // looks up all four Inter files on each call, each paired with its own l4.u_2
                // field.
                val assets: AssetManager = AppContextHolder.appContext.assets
                val fonts = arrayOf(
                    l7.q_2.a("fonts/Inter-Regular.ttf", assets, l4.u_2.e),
                    l7.q_2.a("fonts/Inter-Medium.ttf", assets, l4.u_2.f),
                    l7.q_2.a("fonts/Inter-SemiBold.ttf", assets, l4.u_2.T),
                    l7.q_2.a("fonts/Inter-Bold.ttf", assets, l4.u_2.U)
                )
                // The list keeps the array's order: Regular, Medium, SemiBold, Bold.
                return l4.m_2(fonts.asList())
            }

            // Indices 21, 26 and 27 have no usable default and throw IllegalStateException, so any
            // read that falls back to them fails at once.
            21 -> throw IllegalStateException("LocalThemePrefs не задан. Оберните содержимое в CompositionLocalProvider.")
            22 -> {
                // The font family is read from AppFonts.fontFamily.value at each call and cast to
                // l4.j_2, which throws ClassCastException if the value has another type; a later
                // change is seen only on the next call.
                val fontFamily = AppFonts.fontFamily.value as l4.j_2
                val base = AppTypography.base
                val displayLarge = AppTypography.withFontFamily(base.a, fontFamily)
                val displayMedium = AppTypography.withFontFamily(base.b, fontFamily)
                val displaySmall = AppTypography.withFontFamily(base.c, fontFamily)
                val headlineLarge = AppTypography.withFontFamily(base.d, fontFamily)
                val headlineMedium = AppTypography.withFontFamily(base.e, fontFamily)
                val headlineSmall = AppTypography.withFontFamily(base.f, fontFamily)
                val titleLarge = AppTypography.withFontFamily(base.g, fontFamily)
                val titleMedium = AppTypography.withFontFamily(base.h, fontFamily)
                val titleSmall = AppTypography.withFontFamily(base.i, fontFamily)
                val bodyLarge = AppTypography.withFontFamily(base.j, fontFamily)
                val bodyMedium = AppTypography.withFontFamily(base.k, fontFamily)
                val bodySmall = AppTypography.withFontFamily(base.l, fontFamily)
                val labelLarge = AppTypography.withFontFamily(base.m, fontFamily)
                val labelMedium = AppTypography.withFontFamily(base.n, fontFamily)
                val labelSmall = AppTypography.withFontFamily(base.o, fontFamily)
                // The fifteen styles are passed twice in the same order, thirty arguments in all.
                return c2.ob_2(
                    displayLarge, displayMedium, displaySmall,
                    headlineLarge, headlineMedium, headlineSmall,
                    titleLarge, titleMedium, titleSmall,
                    bodyLarge, bodyMedium, bodySmall,
                    labelLarge, labelMedium, labelSmall,
                    displayLarge, displayMedium, displaySmall,
                    headlineLarge, headlineMedium, headlineSmall,
                    titleLarge, titleMedium, titleSmall,
                    bodyLarge, bodyMedium, bodySmall,
                    labelLarge, labelMedium, labelSmall
                )
            }

            23 -> return e2.s_2(v0.c_2(0.0f, v0.d_2.k, null, 12))
            24 -> return LinkedHashMap<Any?, Any?>()
            25 -> {
                // g2.l_2.b gets the message first, then the branch always throws and never returns
                // a value.
                g2.l_2.b("Unexpected call to default provider")
                throw ad.y_2()
            }

            26 -> {
                throw IllegalStateException("CompositionLocal LocalHostDefaultProvider not present")
            }

            27 -> {
                throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            }

            28 -> return g8.a_2.a
            else -> return g8.k_2.a
        }
    }
}
