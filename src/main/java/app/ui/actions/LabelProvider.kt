package app.ui.actions

import app.fixy.home.data.Category
import app.fixy.home.data.Home

/** The label of a dropdown option: kind 3 a home's name, 4 a category's name (TaskFormContent2). */
class LabelProvider(private val kind: Int) : (Any?) -> String {
    override fun invoke(option: Any?): String = if (kind == 3) (option as Home).name else (option as Category).name
}
