// Stand-in for Material 3's BasicAlertDialog under its R8 name (RepositoryCallAction 5): the engine's dialog around the
// content; a dismiss runs [onDismissRequest].
package c2

object d_2 {
    @JvmStatic fun b(onDismissRequest: nc.a_2, modifier: Any?, properties: x4.t_2?, content: Any?, composer: Any?, changed: Int) =
        androidx.compose.ui.window.Dialog({ onDismissRequest.invoke() }) { standin.Slots.call(content) }
}
