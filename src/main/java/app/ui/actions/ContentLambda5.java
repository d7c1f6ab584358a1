/*
 * Renders one of many small Compose-style UI blocks (labels, icon buttons, a scrolling column of
 * help text and an icon row) through a single two-argument callable whose constructor index picks
 * the block. Each call casts its first argument to the Composer that records the UI and its second
 * to a packed int, then either emits content into that composer or skips the group when the
 * composer's change check fails. The column and row blocks build their layout node by hand: they
 * gather a measure policy, the current locals, a key hash and a materialized modifier, open the
 * node, apply those through the node setters, emit the children and close the node. Every path
 * returns Unit.INSTANCE.
 */
package app.ui.actions;

import app.fixy.home.data.TaskType;
import app.ui.compose.ActionButton;
import app.ui.compose.AppText;
import app.ui.compose.AppTextStyles;
import app.ui.compose.ItemKeys;
import app.ui.compose.ItemState;
import app.ui.compose.LocalAppTextStyles;
import core.Unit;
import functions.Function2;
import geometry.AppGlobals;
import graphics.IconImage;
import icons.IconCatalog;
import layout.Arrangement;
import layout.Dimens;
import layout.IconBox;
import layout.IconFactory;
import layout.ModifierFactory;
import layout.RowBox;
import layout.RowFactory;
import navigation.NavIcons;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import runtime.ComposeFlags;
import runtime.Composer;
import runtime.CompositionLocalMap;
import scroll.ModifierSpec;
import symbols.Icons;
import text.Typography;
import ui.ComposedModifier;
import ui.IconSpec;
import ui.IconSpecs;
import ui.Insets;
import ui.Modifier;
import ui.state.savers.AppColors;
import widgets.Card;

/**
 * One class serves 29 numbered blocks plus a default, so instances differ only in the stored index
 * and share this single invoke body.
 */
public final class ContentLambda5 implements Function2 {
    /**
     * Chosen once at construction and never changed; 0 to 28 select a numbered case, and any other
     * value, negative ones included, falls through to the default "+ New category" text.
     */
    public final int index;

    /**
     * The index is stored without range checks, so an out-of-range value does not fail here but
     * silently renders the default block.
     */
    public ContentLambda5(int i) {
        this.index = i;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer; another type throws ClassCastException
     * and a null obj2 throws NullPointerException on intValue, before anything is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int i;
        // Each case repeats the same casts and change check, so adding a block means copying that
        // gate as well as the content call.
        switch (this.index) {
            case 0:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                // The composer receives the low bit of i and whether the two low bits are other
                // than 2; for i = 2 that is 0 and false, for i = 3 it is 1 and true. When the call
                // returns false the branch only calls skipToGroupEnd and emits nothing, and the
                // same gate guards every case below.
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // Title "Two roles", passing null in the style slot where the help column
                    // passes an explicit style.
                    AppText.Text("Две роли", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // The column scrolls vertically over Dimens.padding, with its scroll state
                    // obtained from the composer so it belongs to this composition.
                    Modifier scrollModifier = ModifierSpec.verticalScroll(Dimens.padding, ModifierSpec.rememberScrollState(composer), true);
                    // Children are spaced 10 apart; the resulting IconBox becomes the node's
                    // measure policy once the node is open.
                    IconBox columnPolicy = IconFactory.create(Arrangement.spacedBy(10), IconSpecs.Small, composer, 6);
                    // Long.hashCode folds the 64-bit composite key to an int by XOR-ing its high
                    // and low halves, which is the form the key-hash setter takes.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    // The modifier is materialized against the composer before startNode, so it is
                    // ready when the setter runs.
                    Modifier materialized = ComposedModifier.materialize(composer, scrollModifier);
                    ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.constructor;
                    // Create the layout node on first composition, reuse it afterwards
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run after the node exists and before any child is emitted, so
                    // the texts below are laid out under this policy, these locals and this
                    // modifier.
                    ComposeFlags.set(composer, columnPolicy, ComposeNodeSetters.setMeasurePolicy);
                    ComposeFlags.set(composer, currentCompositionLocalMap, ComposeNodeSetters.setLocals);
                    ComposeFlags.set(composer, hashCode, ComposeNodeSetters.setKeyHash);
                    // The attach flag sits between the key hash and the modifier; the row block
                    // keeps the same order, and keeping the two alike keeps the node setup
                    // consistent.
                    ComposeFlags.setFlag(composer, ComposeNodeSetters.onAttach);
                    ComposeFlags.set(composer, materialized, ComposeNodeSetters.setModifier);
                    // Reads the ambient text styles from the composer; the cast assumes the value
                    // provided for that key is an AppTextStyles and throws ClassCastException
                    // otherwise.
                    AppTextStyles appTextStyles = (AppTextStyles) composer.consume(LocalAppTextStyles.key);
                    // The paragraph style is derived once from the body style and reused as-is by
                    // the three paragraphs, while each heading builds its own copy on top of it.
                    AppColors style = AppColors.copy(appTextStyles.body, 0L, 0L, null, null, 0L, 5, 0L, null, 16744447);
                    AppText.Text("Одна учётная запись может быть и заказчиком, и исполнителем. Например, прораб работает у хозяина дома и сам нанимает мастеров.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
                    // Both headings share this typography but each calls AppColors.copy
                    // separately, so changing one heading's look does not affect the other.
                    Typography headingWeight = Typography.heading;
                    // Heading "How to get the second role"; apart from the heading typography it
                    // keeps every setting of the paragraph style.
                    AppText.Text("Как получить вторую роль", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppColors.copy(style, 0L, 0L, headingWeight, null, 0L, 0, 0L, null, 16777211), composer, 6, 0, 131070);
                    // Two bullet points go in one string joined by a newline, so they render as a
                    // single text element, not two.
                    AppText.Text("• Вы исполнитель — нажмите «Стать и заказчиком» в «Настройках», заведите свой дом и добавляйте своих исполнителей.\n• Вы заказчик — возьмите код у того, на кого будете работать, и введите его в «Ввести код приглашения». Или примите его запрос по Fixy-ID.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
                    AppText.Text("Как переключаться", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppColors.copy(style, 0L, 0L, headingWeight, null, 0L, 0, 0L, null, 16777211), composer, 6, 0, 131070);
                    AppText.Text("На главной и в «Заданиях» вверху появится переключатель «Заказываю / Работаю». У каждой стороны свой цвет. Новое на другой стороне видно числом на переключателе и точкой на вкладках — ничего не пропустите.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
                    // Closes the column node; every text emitted since startNode becomes its
                    // child, which is why none of them may be moved past this call.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    AppText.Text("Звук уведомлений", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 3:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // Children of the row are vertically centred and packed from the start.
                    IconSpec alignment = IconSpecs.Centered;
                    RowBox rowPolicy = RowFactory.create(Arrangement.start, alignment, composer, 48);
                    int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                    // Insets.NONE is both the row's modifier and the base that the icon size and
                    // spacer width are built on.
                    Insets insets = Insets.NONE;
                    Modifier materialized2 = ComposedModifier.materialize(composer, insets);
                    ComposeNodeFactory composeNodeFactory2 = ComposeNodeSetters.constructor;
                    // Create the layout node on first composition, reuse it afterwards
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    ComposeFlags.set(composer, rowPolicy, ComposeNodeSetters.setMeasurePolicy);
                    ComposeFlags.set(composer, currentCompositionLocalMap2, ComposeNodeSetters.setLocals);
                    ComposeFlags.set(composer, hashCode2, ComposeNodeSetters.setKeyHash);
                    ComposeFlags.setFlag(composer, ComposeNodeSetters.onAttach);
                    ComposeFlags.set(composer, materialized2, ComposeNodeSetters.setModifier);
                    // The statistics icon is tinted with the value field of the item state read
                    // from the composer.
                    IconImage icon = IconCatalog.statistics();
                    long tint = ((ItemState) composer.consume(ItemKeys.key)).value;
                    // A 20-unit icon with a null description, so the visible "Statistics" label
                    // next to it is the only text in this row.
                    ActionButton.Button(icon, null, Dimens.size(insets, 20), tint, composer, 432, 0);
                    // An 8-wide spacer separates the icon from the label; the row arrangement
                    // itself adds no gap.
                    ModifierFactory.spacer(composer, Dimens.width(insets, 8));
                    AppText.Text("Статистика", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // Ends the row node opened above, enclosing the icon, spacer and label.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 4:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // Back button with the label "Back"; case 9 emits the same call.
                    ActionButton.Button(NavIcons.back(), "Назад", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 5:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // "My expenses" goes through ButtonKt.StyledText, not AppText.Text, as "My
                    // earnings" below does.
                    ButtonKt.StyledText("Мои расходы", null, 0L, 0L, null, null, null, 0, composer, 6, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 6:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    ButtonKt.StyledText("Мой заработок", null, 0L, 0L, null, null, null, 0, composer, 6, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 7:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // Question text "Decline the task?"
                    AppText.Text("Отклонить задание?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 8:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // Add icon with the label "Suggest a task", shown through LabelButton.
                    LabelButton.show(Icons.add(), "Предложить задание", composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 9:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // Identical to case 4: the same back icon and "Back" label.
                    ActionButton.Button(NavIcons.back(), "Назад", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 10:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // The edit icon takes its tint from the same item-state value field as the
                    // statistics icon.
                    IconImage icon2 = AppGlobals.edit();
                    long tint2 = ((ItemState) composer.consume(ItemKeys.key)).value;
                    // The size is built from Insets.NONE at 20, matching the statistics icon.
                    ActionButton.Button(icon2, "Изменить", Dimens.size(Insets.NONE, 20), tint2, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 11:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // Question text "Delete the task?"
                    AppText.Text("Удалить задание?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 12:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // Unlike cases 4 and 9, this back icon comes from Card, not NavIcons.
                    ActionButton.Button(Card.back(), "Назад", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 13:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // Delete button labelled "Delete", also using a Card icon.
                    ActionButton.Button(Card.delete(), "Удалить", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 14:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // Empty-list text "No houses".
                    AppText.Text("Нет домов", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 15:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // Label "Title"; cases 20, 24 and 25 emit the same text, so they render
                    // identically.
                    AppText.Text("Название", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 16:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // Label "Phone".
                    AppText.Text("Телефон", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 17:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // Label "Address".
                    AppText.Text("Адрес", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 18:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // The text comes from the PERSONAL task type's getLabel, so it follows
                    // whatever that enum returns, not a fixed string here.
                    ButtonKt.StyledText(TaskType.PERSONAL.getLabel(), null, 0L, 0L, null, null, null, 0, composer, 6, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 19:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // Clear button labelled "Clear".
                    ActionButton.Button(IconCatalog.clear(), "Очистить", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 20:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    AppText.Text("Название", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 21:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // Empty-list text "No counterparties".
                    AppText.Text("Нет контрагентов", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 22:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // Unlike the plain labels, this one passes the item state's id in the third
                    // argument slot, so its text is drawn from the ambient item state.
                    AppText.Text("+ Новый контрагент", null, ((ItemState) composer.consume(ItemKeys.key)).id, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 23:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // Heading text "New subtask".
                    AppText.Text("Новая подзадача", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 24:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    AppText.Text("Название", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 25:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    AppText.Text("Название", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 26:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // Same pattern as case 18, taking its label from the DELEGATED task type.
                    ButtonKt.StyledText(TaskType.DELEGATED.getLabel(), null, 0L, 0L, null, null, null, 0, composer, 6, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 27:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // Label "Recurrence".
                    AppText.Text("Периодичность", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 28:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // "Custom interval…" takes the same item-state id in the third slot as "+ New
                    // counterparty".
                    AppText.Text("Свой интервал…", null, ((ItemState) composer.consume(ItemKeys.key)).id, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            // Reached for index 29 and for any value outside 0 to 28.
            default:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.changed(i & 1, (i & 3) != 2)) {
                    // "+ New category", using the same item-state id in the third slot as the
                    // other "new" entries.
                    AppText.Text("+ Новая категория", null, ((ItemState) composer.consume(ItemKeys.key)).id, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        // Unit.INSTANCE is the only result, so callers use invoke solely for what it emits into
        // the composer.
        return Unit.INSTANCE;
    }
}
