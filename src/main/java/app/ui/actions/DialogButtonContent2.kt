/*
 * Holds fixed composable lambdas that fill the content slots of buttons, plus one list-end spacer.
 * The RowScope receiver matches the content parameter of Material3 buttons, so each value can be
 * passed straight in; listBottomSpacer uses LazyItemScope instead, so it belongs inside a lazy
 * list item. Each value is a top-level val, so one lambda instance is shared by every caller. Most
 * show a single label through AppText; some add the theme's error color, a 13 sp size or a leading
 * add icon.
 */
package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.icons.addIcon

// Shared content of dialog and list buttons.

internal val doneTextButtonContent: @Composable RowScope.() -> Unit = {
    AppText("Готово")
}

/**
 * Same label as doneTextButtonContent but a separate value, so changing the text of one leaves the
 * other unchanged; the same holds for the other numbered variants below.
 */
internal val doneTextButtonContent2: @Composable RowScope.() -> Unit = {
    AppText("Готово")
}

internal val approveButtonContent: @Composable RowScope.() -> Unit = {
    AppText("Одобрить")
}

internal val changeOutlinedButtonContent: @Composable RowScope.() -> Unit = {
    AppText("Изменить")
}

/**
 * The color is read from MaterialTheme at composition, so the label follows whatever error color
 * the current color scheme provides.
 */
internal val rejectTextButtonContent: @Composable RowScope.() -> Unit = {
    AppText("Отклонить", color = MaterialTheme.colorScheme.error)
}

internal val rejectTextButtonContent2: @Composable RowScope.() -> Unit = {
    AppText("Отклонить", color = MaterialTheme.colorScheme.error)
}

internal val cancelTextButtonContent: @Composable RowScope.() -> Unit = {
    AppText("Отмена")
}

/**
 * Passes a fixed 13 sp font size to AppText, as showAllTextButtonContent does, instead of leaving
 * the size to AppText.
 */
internal val detailsButtonContent: @Composable RowScope.() -> Unit = {
    AppText("Подробности", fontSize = 13.sp)
}

internal val deleteTextButtonContent: @Composable RowScope.() -> Unit = {
    AppText("Удалить", color = MaterialTheme.colorScheme.error)
}

internal val cancelTextButtonContent2: @Composable RowScope.() -> Unit = {
    AppText("Отмена")
}

internal val callOutlinedButtonContent: @Composable RowScope.() -> Unit = {
    AppText("Позвонить")
}

internal val onMapOutlinedButtonContent: @Composable RowScope.() -> Unit = {
    AppText("На карте")
}

internal val saveButtonContent: @Composable RowScope.() -> Unit = {
    AppText("Сохранить")
}

internal val saveTextButtonContent: @Composable RowScope.() -> Unit = {
    AppText("Сохранить")
}

internal val cancelTextButtonContent3: @Composable RowScope.() -> Unit = {
    AppText("Отмена")
}

/**
 * Unlike deleteTextButtonContent, no error color is passed, so the label keeps AppText's default
 * color.
 */
internal val plainDeleteTextButtonContent: @Composable RowScope.() -> Unit = {
    AppText("Удалить")
}

internal val addTextButtonContent: @Composable RowScope.() -> Unit = {
    AppText("Добавить")
}

internal val cancelTextButtonContent4: @Composable RowScope.() -> Unit = {
    AppText("Отмена")
}

internal val addTextButtonContent2: @Composable RowScope.() -> Unit = {
    AppText("Добавить")
}

internal val cancelTextButtonContent5: @Composable RowScope.() -> Unit = {
    AppText("Отмена")
}

/**
 * The icon's content description is null, so only the text labels the button for accessibility;
 * the 4 dp Spacer sets the gap between icon and text inside the button's row.
 */
internal val anotherTaskTextButtonContent: @Composable RowScope.() -> Unit = {
    Icon(addIcon(), null)
    Spacer(Modifier.width(4.dp))
    AppText("Ещё дело")
}

internal val receivedButtonContent: @Composable RowScope.() -> Unit = {
    AppText("Получил")
}

internal val receivedButtonContent2: @Composable RowScope.() -> Unit = {
    AppText("Получил")
}

internal val showAllTextButtonContent: @Composable RowScope.() -> Unit = {
    AppText("Все →", fontSize = 13.sp)
}

internal val attachTextButtonContent: @Composable RowScope.() -> Unit = {
    AppText("Приложить")
}

internal val cancelTextButtonContent6: @Composable RowScope.() -> Unit = {
    AppText("Отмена")
}

internal val saveTextButtonContent2: @Composable RowScope.() -> Unit = {
    AppText("Сохранить")
}

internal val cancelTextButtonContent7: @Composable RowScope.() -> Unit = {
    AppText("Отмена")
}

// Empty space at the end of a list.
internal val listBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(80.dp))
}

/**
 * There is no Spacer here; the gap between icon and label comes from the leading space in the text
 * itself.
 */
internal val addStepTextButtonContent: @Composable RowScope.() -> Unit = {
    Icon(addIcon(), null)
    AppText(" Добавить шаг")
}
