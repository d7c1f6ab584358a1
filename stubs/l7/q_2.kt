// Stand-in for R8 class l7.q_2 (a bag of Material icon getters): the icons the code reads, as the engine's named
// placeholders (names chosen here after what each shows).
package l7

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object q_2 {
    /** The built "Outlined.PhotoLibrary" icon, cached by the gallery button's label. */
    @JvmField var h: ImageVector? = null

    /** The money icon of a cost. */
    @JvmStatic fun m(): ImageVector = Icons.named("Payments")

    /** The file icon of an attachment that is not an image. */
    @JvmStatic fun p(): ImageVector = Icons.named("InsertDriveFile")
    /** The upload icon beside "Загрузить документ" (ReminderSectionLambda). */
    @JvmStatic fun v(): ImageVector = Icons.named("UploadFile")
    /** Font(path, assetManager, weight), merged into this class by R8. */
    @JvmStatic fun a(path: String, assets: android.content.res.AssetManager, weight: androidx.compose.ui.text.font.FontWeight) =
        androidx.compose.ui.text.font.Font(path, assets, weight)
    /** The chat icon beside "Чат". */
    @JvmStatic fun o(): ImageVector = Icons.named("Chat")
    /** The built "Outlined.Save" icon, cached by the "Сохранить прогресс и уйти" button. */
    @JvmField var i_2: ImageVector? = null

    /** JvmClassMappingKt.getJavaClass, R8-merged here (app.adapter2.MultiDelegate): no class reference is built here. */
    @JvmStatic fun s(kClass: kotlin.jvm.internal.f_2): Class<*> = throw UnsupportedOperationException("class reference")

    /** kotlinx's startUndispatchedOrReturn, merged here by R8 (ArrayFlowMerger): runs [block] on [receiver] at once with
     *  [completion] as its continuation; the suspension marker when it suspends, else its result. */
    @JvmStatic fun G(completion: kotlin.coroutines.Continuation<Any?>, undispatched: Boolean, receiver: Any?, block: Function2<*, *, *>): Any? =
        @Suppress("UNCHECKED_CAST") (block as Function2<Any?, Any?, Any?>).invoke(receiver, completion)
}
