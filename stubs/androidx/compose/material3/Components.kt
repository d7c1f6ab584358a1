// Stand-in for the Material 3 components (androidx.compose.material3) the source-level files call: each maps to one
// stand-in widget (standin.Widgets) with the parameters the code names; colours, shapes and elevations are accepted
// and ignored.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import standin.Widgets

/**
 * Only text, modifier and maxLines reach the widget; colour, size, weight, alignment, overflow,
 * softWrap, minLines and style are dropped, and onTextLayout is never called, whereas the library
 * applies all of them.
 */
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
         fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
         letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
         lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
         maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((Any) -> Unit)? = null, style: TextStyle = TextStyle.Default) =
    Widgets.text(text, modifier, maxLines)

/**
 * Only the plain characters are kept, so span styles that the library would draw are lost.
 */
fun Text(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
         fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
         letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
         lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
         maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((Any) -> Unit)? = null, style: TextStyle = TextStyle.Default) =
    Widgets.text(text.text, modifier, maxLines)

class ButtonColors
class CardColors : c2.m0_2()
class IconButtonColors
class TextFieldColors
class CheckboxColors
class SwitchColors
class ChipColors
class SelectableChipColors
class CardElevation
class ButtonElevation
object ButtonDefaults {
    val ContentPadding = PaddingValues(24.dp, 8.dp)
    val TextButtonContentPadding = PaddingValues(12.dp, 8.dp)
    val shape: Shape get() = RectangleShape
    /**
     * Like every colours and elevation factory in this file, it discards its arguments and returns
     * an empty holder, whereas the library's carries the colours into the component.
     */
    fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                     disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified) = ButtonColors()
    fun textButtonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                         disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified) = ButtonColors()
    fun outlinedButtonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                             disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified) = ButtonColors()
    fun filledTonalButtonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) = ButtonColors()
    /**
     * A fixed 1 dp gray stroke whatever enabled is; the library's border uses the theme outline
     * colour and fades when disabled.
     */
    fun outlinedButtonBorder(enabled: Boolean = true) = BorderStroke(1.dp, Color.Gray)
    fun buttonElevation(defaultElevation: Dp = 0.dp, pressedElevation: Dp = 0.dp) = ButtonElevation()
}
object CardDefaults {
    val shape: Shape get() = RectangleShape
    fun cardColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) = CardColors()
    fun outlinedCardColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) = CardColors()
    fun cardElevation(defaultElevation: Dp = 0.dp, pressedElevation: Dp = 0.dp) = CardElevation()
    fun outlinedCardBorder(enabled: Boolean = true) = BorderStroke(1.dp, Color.Gray)
}
object IconButtonDefaults { fun iconButtonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) = IconButtonColors() }
object TextFieldDefaults { fun colors(vararg ignored: Any?, focusedContainerColor: Color = Color.Unspecified, unfocusedContainerColor: Color = Color.Unspecified, focusedIndicatorColor: Color = Color.Unspecified, unfocusedIndicatorColor: Color = Color.Unspecified) = TextFieldColors() }
object OutlinedTextFieldDefaults { fun colors(focusedBorderColor: Color = Color.Unspecified, unfocusedBorderColor: Color = Color.Unspecified, focusedContainerColor: Color = Color.Unspecified, unfocusedContainerColor: Color = Color.Unspecified) = TextFieldColors() }
object CheckboxDefaults { fun colors(checkedColor: Color = Color.Unspecified, uncheckedColor: Color = Color.Unspecified, checkmarkColor: Color = Color.Unspecified) = CheckboxColors() }
object SwitchDefaults { fun colors(checkedThumbColor: Color = Color.Unspecified, checkedTrackColor: Color = Color.Unspecified, uncheckedThumbColor: Color = Color.Unspecified, uncheckedTrackColor: Color = Color.Unspecified,
    checkedBorderColor: Color = Color.Unspecified, disabledCheckedThumbColor: Color = Color.Unspecified, disabledCheckedTrackColor: Color = Color.Unspecified, disabledCheckedBorderColor: Color = Color.Unspecified) = SwitchColors() }
object FilterChipDefaults {
    fun filterChipColors(selectedContainerColor: Color = Color.Unspecified, selectedLabelColor: Color = Color.Unspecified,
                         containerColor: Color = Color.Unspecified, labelColor: Color = Color.Unspecified,
                         selectedLeadingIconColor: Color = Color.Unspecified) = SelectableChipColors()
    fun filterChipBorder(enabled: Boolean, selected: Boolean, borderColor: Color = Color.Unspecified, selectedBorderColor: Color = Color.Unspecified) = BorderStroke(1.dp, Color.Gray)
}
object AssistChipDefaults { fun assistChipColors(containerColor: Color = Color.Unspecified, labelColor: Color = Color.Unspecified) = ChipColors() }
object TopAppBarDefaults {
    /**
     * Returns a bare Any where the library returns TopAppBarColors, and the app bars below ignore
     * colors anyway.
     */
    fun topAppBarColors(containerColor: Color = Color.Unspecified, titleContentColor: Color = Color.Unspecified,
                        navigationIconContentColor: Color = Color.Unspecified, actionIconContentColor: Color = Color.Unspecified) = Any()
}

private fun button(kind: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: RowScope.() -> Unit) =
    Widgets.button(kind, onClick, modifier, enabled, RowScopeInstance, content)

/**
 * Shape, colours, elevation, border, padding and interaction source are ignored, and all five
 * button kinds produce the same "button" widget, so they cannot be told apart as they can in the
 * library.
 */
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape,
           colors: ButtonColors = ButtonColors(), elevation: ButtonElevation? = null, border: BorderStroke? = null,
           contentPadding: PaddingValues = ButtonDefaults.ContentPadding, interactionSource: Any? = null,
           content: RowScope.() -> Unit) = button("button", onClick, modifier, enabled, content)
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape,
               colors: ButtonColors = ButtonColors(), elevation: ButtonElevation? = null, border: BorderStroke? = null,
               contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding, interactionSource: Any? = null,
               content: RowScope.() -> Unit) = button("button", onClick, modifier, enabled, content)
fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape,
                   colors: ButtonColors = ButtonColors(), elevation: ButtonElevation? = null, border: BorderStroke? = null,
                   contentPadding: PaddingValues = ButtonDefaults.ContentPadding, interactionSource: Any? = null,
                   content: RowScope.() -> Unit) = button("button", onClick, modifier, enabled, content)
fun FilledTonalButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape,
                      colors: ButtonColors = ButtonColors(), contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
                      content: RowScope.() -> Unit) = button("button", onClick, modifier, enabled, content)
fun ElevatedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) =
    button("button", onClick, modifier, enabled, content)
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, colors: IconButtonColors = IconButtonColors(),
               interactionSource: Any? = null, content: () -> Unit) = Widgets.button("button", onClick, modifier, enabled, null, content)
fun FloatingActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, shape: Shape = RectangleShape,
                         containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                         elevation: Any? = null, interactionSource: Any? = null, content: () -> Unit) =
    Widgets.button("button", onClick, modifier, true, null, content)
/**
 * expanded is ignored and icon and text are always both shown; the library collapses to the icon
 * alone when expanded is false.
 */
fun ExtendedFloatingActionButton(text: () -> Unit, icon: () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier,
                                 expanded: Boolean = true, containerColor: Color = Color.Unspecified) =
    Widgets.button("button", onClick, modifier, true, null, { standin.Slots.call(icon); standin.Slots.call(text) })

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    Widgets.icon(imageVector, contentDescription, modifier)
fun Icon(painter: Any?, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    Widgets.icon(painter, contentDescription, modifier)

fun Card(modifier: Modifier = Modifier, shape: Shape = RectangleShape, colors: CardColors = CardColors(),
         elevation: CardElevation = CardElevation(), border: BorderStroke? = null, content: ColumnScope.() -> Unit) =
    Widgets.layout("card", modifier, ColumnScopeInstance, content)
fun Card(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape,
         colors: CardColors = CardColors(), elevation: CardElevation = CardElevation(), border: BorderStroke? = null,
         content: ColumnScope.() -> Unit) = Widgets.button("card", onClick, modifier, enabled, ColumnScopeInstance, content)
fun OutlinedCard(modifier: Modifier = Modifier, shape: Shape = RectangleShape, colors: CardColors = CardColors(),
                 border: BorderStroke? = null, content: ColumnScope.() -> Unit) = Widgets.layout("card", modifier, ColumnScopeInstance, content)
fun ElevatedCard(modifier: Modifier = Modifier, shape: Shape = RectangleShape, colors: CardColors = CardColors(),
                 elevation: CardElevation = CardElevation(), content: ColumnScope.() -> Unit) = Widgets.layout("card", modifier, ColumnScopeInstance, content)

fun Surface(modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = Color.Unspecified,
            contentColor: Color = Color.Unspecified, tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp,
            border: BorderStroke? = null, content: () -> Unit) = Widgets.layout("surface", modifier, null, content)
fun Surface(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape,
            color: Color = Color.Unspecified, contentColor: Color = Color.Unspecified, tonalElevation: Dp = 0.dp,
            shadowElevation: Dp = 0.dp, border: BorderStroke? = null, content: () -> Unit) =
    Widgets.button("surface", onClick, modifier, enabled, null, content)

fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color.Unspecified) = Widgets.leaf("divider", modifier)
fun VerticalDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color.Unspecified) = Widgets.leaf("divider", modifier)
fun Divider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color.Unspecified) = Widgets.leaf("divider", modifier)

fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = 4.dp,
                              trackColor: Color = Color.Unspecified) = Widgets.leaf("progress", modifier)
/**
 * The progress lambda is never called, so this is the same leaf as an indeterminate indicator,
 * unlike the library, which draws the given fraction.
 */
fun CircularProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier, color: Color = Color.Unspecified,
                              strokeWidth: Dp = 4.dp, trackColor: Color = Color.Unspecified) = Widgets.leaf("progress", modifier)
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, trackColor: Color = Color.Unspecified) =
    Widgets.leaf("progress", modifier)
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier, color: Color = Color.Unspecified,
                            trackColor: Color = Color.Unspecified, strokeCap: Any? = null, gapSize: Dp = 0.dp,
                            drawStopIndicator: Any? = null) = Widgets.leaf("progress", modifier)

/**
 * The public text fields never pass isError, singleLine, maxLines, keyboard options or actions,
 * visual transformation, prefix, suffix or text style, so an error state, a masked password or an
 * IME action handler has no effect, unlike the library.
 */
private fun field(value: Any, onValueChange: Any, modifier: Modifier, enabled: Boolean, readOnly: Boolean, label: (() -> Unit)?,
                  placeholder: (() -> Unit)?, leadingIcon: (() -> Unit)?, trailingIcon: (() -> Unit)?, supportingText: (() -> Unit)?) {
    Widgets.textField(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon)
    supportingText?.let { Widgets.layout("column", Modifier, null, it) }
}

fun OutlinedTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
                      readOnly: Boolean = false, textStyle: TextStyle = TextStyle.Default, label: (() -> Unit)? = null,
                      placeholder: (() -> Unit)? = null, leadingIcon: (() -> Unit)? = null, trailingIcon: (() -> Unit)? = null,
                      prefix: (() -> Unit)? = null, suffix: (() -> Unit)? = null, supportingText: (() -> Unit)? = null,
                      isError: Boolean = false, visualTransformation: Any? = null, keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
                      keyboardActions: KeyboardActions = KeyboardActions.Default, singleLine: Boolean = false,
                      maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1, interactionSource: Any? = null,
                      shape: Shape = RectangleShape, colors: TextFieldColors = TextFieldColors()) =
    field(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, supportingText)

fun OutlinedTextField(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
                      readOnly: Boolean = false, textStyle: TextStyle = TextStyle.Default, label: (() -> Unit)? = null,
                      placeholder: (() -> Unit)? = null, leadingIcon: (() -> Unit)? = null, trailingIcon: (() -> Unit)? = null,
                      prefix: (() -> Unit)? = null, suffix: (() -> Unit)? = null, supportingText: (() -> Unit)? = null,
                      isError: Boolean = false, visualTransformation: Any? = null, keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
                      keyboardActions: KeyboardActions = KeyboardActions.Default, singleLine: Boolean = false,
                      maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1, interactionSource: Any? = null,
                      shape: Shape = RectangleShape, colors: TextFieldColors = TextFieldColors()) =
    field(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, supportingText)

fun TextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
              readOnly: Boolean = false, textStyle: TextStyle = TextStyle.Default, label: (() -> Unit)? = null,
              placeholder: (() -> Unit)? = null, leadingIcon: (() -> Unit)? = null, trailingIcon: (() -> Unit)? = null,
              prefix: (() -> Unit)? = null, suffix: (() -> Unit)? = null, supportingText: (() -> Unit)? = null,
              isError: Boolean = false, visualTransformation: Any? = null, keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
              keyboardActions: KeyboardActions = KeyboardActions.Default, singleLine: Boolean = false,
              maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1, interactionSource: Any? = null,
              shape: Shape = RectangleShape, colors: TextFieldColors = TextFieldColors()) =
    field(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, supportingText)

fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true,
             colors: CheckboxColors = CheckboxColors(), interactionSource: Any? = null) =
    Widgets.toggle("checkbox", checked, onCheckedChange, modifier, enabled)
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, thumbContent: (() -> Unit)? = null,
           enabled: Boolean = true, colors: SwitchColors = SwitchColors(), interactionSource: Any? = null) =
    Widgets.toggle("switch", checked, onCheckedChange, modifier, enabled)
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true,
                colors: Any? = null, interactionSource: Any? = null) = Widgets.toggle("radio", selected, onClick, modifier, enabled)

private fun chip(onClick: () -> Unit, label: () -> Unit, modifier: Modifier, enabled: Boolean, leading: (() -> Unit)?,
                 trailing: (() -> Unit)?, selected: Boolean?) =
    Widgets.button("chip", onClick, modifier, enabled, null) {
        standin.Ambient.current.currentNode()["selected"] = selected
        standin.Slots.call(leading); standin.Slots.call(label); standin.Slots.call(trailing)
    }

fun FilterChip(selected: Boolean, onClick: () -> Unit, label: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
               leadingIcon: (() -> Unit)? = null, trailingIcon: (() -> Unit)? = null, shape: Shape = RectangleShape,
               colors: SelectableChipColors = SelectableChipColors(), elevation: Any? = null, border: BorderStroke? = null,
               interactionSource: Any? = null) = chip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, selected)
fun AssistChip(onClick: () -> Unit, label: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
               leadingIcon: (() -> Unit)? = null, trailingIcon: (() -> Unit)? = null, shape: Shape = RectangleShape,
               colors: ChipColors = ChipColors(), elevation: Any? = null, border: BorderStroke? = null) =
    chip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, null)
fun SuggestionChip(onClick: () -> Unit, label: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
                   icon: (() -> Unit)? = null) = chip(onClick, label, modifier, enabled, icon, null, null)
fun InputChip(selected: Boolean, onClick: () -> Unit, label: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
              leadingIcon: (() -> Unit)? = null, avatar: (() -> Unit)? = null, trailingIcon: (() -> Unit)? = null) =
    chip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, selected)

fun Badge(modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
          content: (RowScope.() -> Unit)? = null) = Widgets.layout("row", modifier, RowScopeInstance, content)
/**
 * The badge follows the content in a row; the library overlays it at the content's top end corner.
 */
fun BadgedBox(badge: () -> Unit, modifier: Modifier = Modifier, content: () -> Unit) =
    Widgets.layout("row", modifier, null, { standin.Slots.call(content); standin.Slots.call(badge) })

fun Scaffold(modifier: Modifier = Modifier, topBar: () -> Unit = {}, bottomBar: () -> Unit = {}, snackbarHost: () -> Unit = {},
             floatingActionButton: () -> Unit = {}, floatingActionButtonPosition: Any? = null, containerColor: Color = Color.Unspecified,
             contentColor: Color = Color.Unspecified, contentWindowInsets: WindowInsets = WindowInsets("scaffold"),
             content: (PaddingValues) -> Unit) = Widgets.layout("scaffold", modifier, null) {
    standin.Slots.call(topBar)
    // The content always gets zero padding, whereas the library passes padding that clears the
    // bars and insets.
    content(PaddingValues(0.dp))
    standin.Slots.call(floatingActionButton)
    standin.Slots.call(bottomBar)
    standin.Slots.call(snackbarHost)
}

private fun bar(title: () -> Unit, modifier: Modifier, navigationIcon: () -> Unit, actions: RowScope.() -> Unit) =
    Widgets.layout("row", modifier, null) {
        standin.Slots.call(navigationIcon); standin.Slots.call(title); standin.Slots.call(actions, RowScopeInstance)
    }
/**
 * expandedHeight, windowInsets, colors and scrollBehavior are ignored, so the bar neither
 * collapses nor recolours on scroll as the library's does.
 */
fun TopAppBar(title: () -> Unit, modifier: Modifier = Modifier, navigationIcon: () -> Unit = {}, actions: RowScope.() -> Unit = {},
              expandedHeight: Dp = 64.dp, windowInsets: WindowInsets? = null, colors: Any? = null, scrollBehavior: Any? = null) =
    bar(title, modifier, navigationIcon, actions)
fun CenterAlignedTopAppBar(title: () -> Unit, modifier: Modifier = Modifier, navigationIcon: () -> Unit = {},
                           actions: RowScope.() -> Unit = {}, windowInsets: WindowInsets? = null, colors: Any? = null,
                           scrollBehavior: Any? = null) = bar(title, modifier, navigationIcon, actions)

fun NavigationBar(modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified, content: RowScope.() -> Unit) =
    Widgets.layout("row", modifier, RowScopeInstance, content)
/**
 * The icon goes in the chip's label slot and the label in its trailing slot; alwaysShowLabel is
 * ignored, while the library hides unselected labels when it is false.
 */
fun RowScope.NavigationBarItem(selected: Boolean, onClick: () -> Unit, icon: () -> Unit, modifier: Modifier = Modifier,
                               enabled: Boolean = true, label: (() -> Unit)? = null, alwaysShowLabel: Boolean = true) =
    chip(onClick, icon, modifier, enabled, null, label, selected)

fun TabRow(selectedTabIndex: Int, modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified,
           contentColor: Color = Color.Unspecified, indicator: Any? = null, divider: Any? = null, tabs: () -> Unit) =
    Widgets.layout("row", modifier, null, tabs)
fun ScrollableTabRow(selectedTabIndex: Int, modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified,
                     contentColor: Color = Color.Unspecified, edgePadding: Dp = 52.dp, indicator: Any? = null, divider: Any? = null,
                     tabs: () -> Unit) = Widgets.layout("row", modifier, null, tabs)
fun Tab(selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, text: (() -> Unit)? = null,
        icon: (() -> Unit)? = null, selectedContentColor: Color = Color.Unspecified, unselectedContentColor: Color = Color.Unspecified) =
    chip(onClick, { standin.Slots.call(icon); standin.Slots.call(text) }, modifier, enabled, null, null, selected)

fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, offset: Any? = null,
                 scrollState: Any? = null, properties: Any? = null, shape: Shape = RectangleShape, containerColor: Color = Color.Unspecified,
                 content: ColumnScope.() -> Unit) {
    if (expanded) Widgets.overlay("menu", onDismissRequest, modifier) { content(ColumnScopeInstance) }
}
fun DropdownMenuItem(text: () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier, leadingIcon: (() -> Unit)? = null,
                     trailingIcon: (() -> Unit)? = null, enabled: Boolean = true, colors: Any? = null, contentPadding: PaddingValues? = null) =
    chip(onClick, text, modifier, enabled, leadingIcon, trailingIcon, null)

/**
 * properties is ignored, whereas the library uses it to decide whether a back press or an outside
 * tap dismisses the dialog.
 */
fun AlertDialog(onDismissRequest: () -> Unit, confirmButton: () -> Unit, modifier: Modifier = Modifier,
                dismissButton: (() -> Unit)? = null, icon: (() -> Unit)? = null, title: (() -> Unit)? = null,
                text: (() -> Unit)? = null, shape: Shape = RectangleShape, containerColor: Color = Color.Unspecified,
                iconContentColor: Color = Color.Unspecified, titleContentColor: Color = Color.Unspecified,
                textContentColor: Color = Color.Unspecified, tonalElevation: Dp = 0.dp, properties: Any? = null) =
    Widgets.overlay("dialog", onDismissRequest, modifier) {
        standin.Slots.call(icon); standin.Slots.call(title); standin.Slots.call(text)
        Widgets.layout("row", Modifier, null) { standin.Slots.call(dismissButton); standin.Slots.call(confirmButton) }
    }

class SheetState(val skipPartiallyExpanded: Boolean = false) {
    var isVisible = true; private set
    /**
     * hide, show and expand only set the flag and return at once, with no animation to wait for;
     * skipPartiallyExpanded is stored but never read.
     */
    suspend fun hide() { isVisible = false }
    suspend fun show() { isVisible = true }
    suspend fun expand() { isVisible = true }
}
/**
 * confirmValueChange is never called; the library calls it to let the caller veto a state change.
 */
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false, confirmValueChange: (Any) -> Boolean = { true }): SheetState =
    androidx.compose.runtime.remember { SheetState(skipPartiallyExpanded) }
/**
 * sheetState is ignored, so hiding the state does not remove the sheet; it stays until the caller
 * stops calling this, whereas the library's sheet animates away.
 */
fun ModalBottomSheet(onDismissRequest: () -> Unit, modifier: Modifier = Modifier, sheetState: SheetState? = null,
                     sheetMaxWidth: Dp = 640.dp, shape: Shape = RectangleShape, containerColor: Color = Color.Unspecified,
                     contentColor: Color = Color.Unspecified, tonalElevation: Dp = 0.dp, scrimColor: Color = Color.Unspecified,
                     dragHandle: (() -> Unit)? = null, contentWindowInsets: Any? = null, properties: Any? = null,
                     content: ColumnScope.() -> Unit) = Widgets.overlay("sheet", onDismissRequest, modifier) { content(ColumnScopeInstance) }

/**
 * Returns Unit at once; the library's showSnackbar suspends until the snackbar is dismissed or its
 * action pressed and returns a SnackbarResult.
 */
class SnackbarHostState { suspend fun showSnackbar(message: String, actionLabel: String? = null, withDismissAction: Boolean = false,
                                                   duration: Any? = null): Any = Unit }
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier) {}
