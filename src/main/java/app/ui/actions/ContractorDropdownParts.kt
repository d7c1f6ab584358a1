package app.ui.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import app.fixy.home.data.Contractor

/** The compiled text field under the name ContractorDropdownContent calls it by. */
typealias FormFields = PassportScaffold

/** The read-only field's onValueChange (ContractorDropdownContent): the text is not typed, so it does nothing. */
class SimpleCallback(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}

/** The dropdown's dismiss (ContractorDropdownContent): closes the menu. */
class StateCallback(@JvmField val expanded: g2.a1_2, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() { expanded.value = false }
}

/** StateCallback under the name the contractor picker uses. */
typealias DismissCallback = StateCallback

/** The field's trailing arrow, up while the menu is open. */
class StateContentLambda(@JvmField val expanded: g2.a1_2, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded.value as Boolean)
        return Unit
    }
}

/** The contractor field's trailing slot: a clear button once a contractor is chosen, else the arrow. */
class TrailingContent(@JvmField val contractor: Contractor?, @JvmField val onClear: Function0<*>, @JvmField val expanded: g2.a1_2,
                      @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (contractor != null) IconButton(onClick = { onClear.invoke() }) { Icon(Icons.Filled.Close, "Очистить") }
        else ExposedDropdownMenuDefaults.TrailingIcon(expanded.value as Boolean)
        return Unit
    }
}

/** The labelled dropdown's menu: an item per option under its label; a tap chooses it and closes the menu. */
class MenuItemsContent(@JvmField val items: List<*>, @JvmField val onSelect: Function1<*, *>, @JvmField val itemLabel: Function1<*, *>,
                       @JvmField val expanded: g2.a1_2, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        for (item in items) DropdownMenuItem(text = { Text((itemLabel as (Any?) -> Any?).invoke(item) as String) },
            onClick = { (onSelect as (Any?) -> Any?).invoke(item); expanded.value = false })
        return Unit
    }
}

/** The contractor menu: "Нет контрагентов" when there are none, an item per contractor, then "+ Новый контрагент". */
class ContractorMenuContent(@JvmField val items: List<*>, @JvmField val action: Function0<*>, @JvmField val onSelect: Function1<*, *>,
                            @JvmField val expanded: g2.a1_2, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (items.isEmpty()) DropdownMenuItem(text = { Text("Нет контрагентов") }, onClick = {}, enabled = false)
        for (item in items) DropdownMenuItem(text = { Text((item as Contractor).name) },
            onClick = { (onSelect as (Any?) -> Any?).invoke(item); expanded.value = false })
        DropdownMenuItem(text = { Text("+ Новый контрагент") }, onClick = { expanded.value = false; action.invoke() })
        return Unit
    }
}
