package app.ui.actions

import androidx.compose.material3.Text
import app.fixy.home.data.Home

/** The fixed chip labels of HomeChipsContent: the first chip, which clears the selection ("Все", as the history filters). */
object ActionsComposables {
    @JvmField val allHomesLabel = q2.e_2({ _: Any?, _: Any? -> Text("Все") }, true, 1)
    @JvmField val allItemsLabel = q2.e_2({ _: Any?, _: Any? -> Text("Все") }, true, 2)
    /** The task grid's last item (ContentLambda2 kind 2): the space under the list, as the catalogs' list ends. */
    @JvmField val footerContent = TaskListSingletons.footer
}

/** A home chip's label: the home's name (HomeChipsContent 0). */
class HomeLabelContent(private val home: Home, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(home.name)
        return Unit
    }
}

/** A plain text label of a chip or menu item. */
class TextLambda(private val text: String, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(text)
        return Unit
    }
}
