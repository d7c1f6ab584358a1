// Stand-in for R8 class p8.g_2 (a bag of Material icon getters): the icons the code reads, as the engine's named
// placeholders (names chosen here after what each shows).
package p8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object g_2 {
    /** The PDF (document) icon beside "Экспорт в PDF". */
    @JvmStatic fun t(): ImageVector = Icons.named("PictureAsPdf")
    /** The paid (check in a circle) icon. */
    @JvmStatic fun r(): ImageVector = Icons.named("CheckCircle")
    /** A task chat's icon (the chat list's Home). */
    @JvmStatic fun q(): j3.f_2 = j3.f_2("Home")
    /** The clock icon beside "Почасовая оплата". */
    @JvmStatic fun u(): j3.f_2 = j3.f_2("Timer")
    /** The add-home icon beside "Стать и заказчиком", built once by its first reader. */
    @JvmField var a: j3.f_2? = null
    /** The event icon, built once by its first reader. */
    @JvmField var e: j3.f_2? = null
    /** The devices icon beside "Устройство", built once by its first reader. */
    @JvmField var d_3: j3.f_2? = null
    /** The microphone icon beside "Записать голосовое", built once by its first reader. */
    @JvmField var g: j3.f_2? = null
    /** The built Outlined.Upload icon beside "Экспорт в файл" (ComposeLambda 10), cached by its first reader. */
    @JvmField var j: j3.f_2? = null
}
