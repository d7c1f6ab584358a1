// Stand-in for androidx.savedstate's missing-key error under its R8 name, and Compose's Dialog under the same name.
package r

object a0_2 {
    @JvmStatic
    fun o(key: String): Nothing = throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")

    @JvmStatic
    fun b(onDismissRequest: () -> Unit, properties: x4.t_2, content: () -> Unit) =
        androidx.compose.ui.window.Dialog(onDismissRequest, androidx.compose.ui.window.DialogProperties(), content)

    /** buildSerialDescriptor for a class serializer (be.n_2 case 23): no serializer here builds descriptors this way. */
    @JvmStatic fun k(serialName: String, kind: Any?, typeParameters: Array<xd.g_2>, builder: (Any?) -> Any?): xd.g_2 =
        throw UnsupportedOperationException("descriptor $serialName")

    /** buildSerialDescriptor with no elements (an enum constant's element, ListValueAction 2): its name and kind. */
    @JvmStatic fun l(serialName: String, kind: Any?, typeParameters: Array<xd.g_2>): xd.g_2 = object : xd.g_2 {
        override fun f(): Int = 0
        override fun h(index: Int): List<Any?> = throw IndexOutOfBoundsException("$serialName has no elements")
        override fun e(): Any? = kind
        override fun g(index: Int): String = throw IndexOutOfBoundsException("$serialName has no elements")
        override fun toString(): String = serialName
    }
}
