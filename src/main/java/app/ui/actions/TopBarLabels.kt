package app.ui.actions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The label of the top bar's button that ends a selection (TopBarActions2). */
@Composable
fun SelectingActionLabel() = Text("Отмена")

/** The label of the top bar's button that finishes (TopBarActions2). */
@Composable
fun DisabledActionLabel() = Text("Готово")
