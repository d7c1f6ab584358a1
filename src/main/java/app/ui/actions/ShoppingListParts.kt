package app.ui.actions

// The names ShoppingListContent calls that no other file holds, written from its calls.

/** An icon beside a text (ShoppingListContent's "Кто вы?"): the icon, then the text, as its other rows draw them. */
object IconLabel {
    @JvmStatic fun show(icon: Any?, text: String, composer: Any?, changed: Int) = androidx.compose.foundation.layout.Row {
        c2.b6_2.b(icon, null, null, 0L, composer, 0, 0)
        androidx.compose.material3.Text(text)
    }
}

/** The title slot of ShoppingListContent's compact top bar: no file gives what it shows, so it draws nothing. */
object ActionContents {
    @JvmField val buttonContent = q2.e_2({ _: Any?, _: Any? -> }, true, 0)
}
