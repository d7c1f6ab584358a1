/*
 * Renders one of thirty small composable bodies, chosen by the integer fixed at construction:
 * titles, dialog texts, labels and icon buttons with or without a caption. Callers go through the
 * two-argument function interface, passing a Composer and an Integer flag word. Each branch tests
 * those flags with shouldCompose and either emits its content or calls skipToGroupEnd. Only the
 * second branch opens a layout node by hand, and it builds a nine-square vector icon that it
 * caches in a shared global field so that later compositions reuse it. Every branch returns the
 * Unit singleton, so the return value carries no data.
 */
package app.ui.actions;

import kotlin.Unit;
import cards.Card;
import editing.EditIcons;
import functions.Function2;
import graphics.ColorUtils;
import graphics.SolidColor;
import geometry.AppGlobals;
import iconset.IconCache;
import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import layout.Dimens;
import layout.IconProvider;
import layout.ModifierFactory;
import nav.NavIcons;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import app.adapter.BuilderAppender;
import app.adapter.PathBuilder;
import results.ResultUtils;
import routes.AgreementsRoute;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.Updater;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import ui.IconSpecs;
import ui.Insets;
import ui.Modifier;
import vector.IconDefaults;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import app.ui.compose.ActionButton;
import app.ui.compose.AppText;
import app.ui.compose.IconRenderer;
import app.ui.compose.ItemKeys;
import app.ui.compose.ItemState;

// Composable content bodies for action screens, selected by functionId.
public final class ScreenRouter implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, falls through to the default text.
     */
    public final int functionId;

    /**
     * The id is not range-checked, so an unknown id renders the default branch instead of failing.
     */
    public ScreenRouter(int functionId) {
        this.functionId = functionId;
    }

    /**
     * obj must be a Composer and obj2 an Integer. A wrong type throws ClassCastException at the
     * cast, and a null obj2 throws NullPointerException when it is unboxed. Every case follows the
     * same shape: cast, test the flags, emit on true, otherwise skipToGroupEnd, then return unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the low two bits matter to the test below. For example, 0 gives shouldCompose(0,
        // true), 2 gives (0, false), 3 gives (1, true) because 3 & 3 is 3, not 2, and 6 behaves
        // like 2.
        int intValue = (Integer) obj2;
        // This single Unit instance is what every branch returns.
        Unit unit = Unit.INSTANCE;
        switch (this.functionId) {
            case 0:
                Composer composer = (Composer) obj;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Every AppText.render call in this class passes the same defaults and the
                    // same trailing integers; only the string differs between those branches. This
                    // one shows "Notification".
                    AppText.render("Уведомление", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Emits nothing when the flag test fails; no text call is made on this pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Children are arranged from the start and centred horizontally. The policy is
                    // computed before startNode because it is written into the node straight after
                    // the node is created or reused.
                    HorizontalAlignment alignment = IconSpecs.center;
                    ColumnMeasurePolicy measurePolicy = IconProvider.policy(Arrangement.start, alignment, composer2, 48);
                    // The composer's long compound key hash is folded to an int here and later
                    // stored on the node through setKeyHash.
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap locals = composer2.currentLocals();
                    Insets base = Insets.EMPTY;
                    // base is Insets.EMPTY. It is materialized as the node's modifier and is also
                    // the receiver from which the icon size and spacer width below are derived.
                    Modifier modifier = ComposedModifier.materialize(composer2, base);
                    ComposeNodeFactory factory = ComposeNodeSetters.nodeFactory;
                    // Must stay paired with end(true) at the bottom of this branch. The icon,
                    // spacer and text are emitted between the two calls.
                    composer2.startNode();
                    // On the inserting pass a new node is made with the shared factory. Otherwise
                    // the node already in place is reused, so both paths reach the same setter
                    // calls.
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    // Setter order is measure policy, locals, key hash, the attach step, then the
                    // modifier. Keep the attach step after the locals and key hash when adding
                    // setters here.
                    Updater.set(composer2, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    Updater.set(composer2, locals, ComposeNodeSetters.setLocals);
                    Updater.set(composer2, keyHash, ComposeNodeSetters.setKeyHash);
                    Updater.apply(composer2, ComposeNodeSetters.onAttach);
                    Updater.set(composer2, modifier, ComposeNodeSetters.setModifier);
                    // The path below is built only while the shared field is null. Once the field
                    // is stored, every later pass skips straight to the colour lookup.
                    ImageVector imageVector = AppGlobals.appsIcon;
                    if (imageVector == null) {
                        // Default size and viewport are both 24 by 24, so path coordinates map
                        // one-to-one onto the default size.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Apps", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = IconDefaults.defaultFillType;
                        // One solid fill is shared by all nine subpaths added below.
                        SolidColor solidColor = new SolidColor(ColorUtils.defaultColor);
                        PathBuilder pathBuilder = new PathBuilder(2, (byte) 0);
                        // First square, traced: move to (4,8), right 4 to (8,8), line to (8,4),
                        // line to (4,4), then a relative vertical 4 back to (4,8), and close. It
                        // spans x 4–8 and y 4–8.
                        pathBuilder.moveTo(4.0f, 8.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.lineTo(8.0f, 4.0f);
                        pathBuilder.lineTo(4.0f, 4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        // This subpath starts from the helper call with (10,20) and the two
                        // offsets. The relative steps that follow continue from wherever the
                        // helper leaves the pen, so changing its arguments also moves the closing
                        // edges.
                        BuilderAppender.moveAndLines(pathBuilder, 10.0f, 20.0f, 4.0f, -4.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        // Left column, bottom square: x 4–8, y 16–20. The next subpath adds the
                        // middle one of that column, y 10–14.
                        pathBuilder.moveTo(4.0f, 20.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.lineTo(4.0f, 16.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(4.0f, 14.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.lineTo(4.0f, 10.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        // Same helper pattern as above, starting from (10,14) this time, followed
                        // by relative closing edges.
                        BuilderAppender.moveAndLines(pathBuilder, 10.0f, 14.0f, 4.0f, -4.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        // Right column, top square, traced: (16,4) to (16,8), right to (20,8), up
                        // to (20,4), left 4 back to (16,4).
                        pathBuilder.moveTo(16.0f, 4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.lineTo(20.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.close();
                        // Middle column, top square: x 10–14, y 4–8.
                        pathBuilder.moveTo(10.0f, 8.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.lineTo(14.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        BuilderAppender.moveAndLines(pathBuilder, 16.0f, 14.0f, 4.0f, -4.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        // Bottom-right square, x 16–20, y 16–20. Together the squares use columns
                        // starting at x 4, 10 and 16, each 4 wide with 2-unit gaps.
                        pathBuilder.moveTo(16.0f, 20.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        // The nodes of all subpaths are added as one path with the single solid
                        // fill.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor, 14336);
                        imageVector = imageVectorBuilder.build();
                        // Storing the built vector makes the null check above fail on every later
                        // call, so the path work runs once per cache value.
                        AppGlobals.appsIcon = imageVector;
                    }
                    // The tint is read from the ItemState provided under ItemKeys.LOCAL each time
                    // this branch composes, so it follows whatever state is current at that point.
                    long color = ((ItemState) composer2.consume(ItemKeys.LOCAL)).iconColor;
                    // The icon gets no content description (null) and a size of 20 derived from
                    // base. An 8-wide spacer follows it, then the text "Ещё" ("More").
                    ActionButton.render(imageVector, null, Dimens.size(base, 20), color, composer2, 432, 0);
                    ModifierFactory.spacer(composer2, Dimens.width(base, 8));
                    AppText.render("Ещё", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    // Closes the node opened by startNode. Without this call the composer's node
                    // nesting is left unbalanced.
                    composer2.end(true);
                } else {
                    // When skipped, none of the node, setter or icon work above runs, and the
                    // cache is left untouched.
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // This is the only branch that renders through IconRenderer. It passes
                    // AppRoutes.content and padding values built from 0 and 14.
                    IconRenderer.render(AppRoutes.content, null, null, null, 0.0f, ModifierFactory.paddingValues(0, 14), null, composer3, 6, 222);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Icon plus caption ("House passport") through LabelButton.show. Case 20 uses
                    // the same call with the approvals icon.
                    LabelButton.show(IconCache.houseIcon(), "Паспорт дома", composer4, 48);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // A text-only label, "All". Cases 23 and 25 make the same call and differ only
                    // in the string.
                    ButtonKt.label("Все", null, 0L, 0L, null, null, null, 0, composer5, 6, 510);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    AppText.render("Удалить документ?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // This back button ("Назад") is repeated identically in cases 13, 19 and 21.
                    // Change all four together to keep the screens consistent.
                    ActionButton.render(NavIcons.backIcon(), "Назад", null, 0L, composer7, 48, 12);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if (composer8.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Action button labelled "Send to executor", with the default colour argument
                    // 0L.
                    ActionButton.render(ResultUtils.sendIcon(), "Отправить исполнителю", null, 0L, composer8, 48, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if (composer9.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    ActionButton.render(EditIcons.editIcon(), "Изменить", null, 0L, composer9, 48, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if (composer10.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike the other ActionButton calls, this delete action passes dangerColor
                    // from the ItemState local instead of 0L, and its last integer is 4 rather
                    // than 12.
                    ActionButton.render(Card.deleteIcon(), "Удалить", null, ((ItemState) composer10.consume(ItemKeys.LOCAL)).dangerColor, composer10, 48, 4);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if (composer11.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Upload action, with the same argument shape as the other default-coloured
                    // buttons.
                    ActionButton.render(IconCache.uploadIcon(), "Загрузить", null, 0L, composer11, 48, 12);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if (composer12.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Confirmation title for removing a device. Case 12 supplies its explanatory
                    // text.
                    AppText.render("Удалить устройство?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if (composer13.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Explains that documents remain in the house archive without a link to the
                    // device. It is display only; nothing here moves or keeps documents.
                    AppText.render("Документы останутся в архиве дома, без привязки к устройству.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if (composer14.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    ActionButton.render(NavIcons.backIcon(), "Назад", null, 0L, composer14, 48, 12);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if (composer15.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 14 and 15 are the payment title and the payment amount label.
                    AppText.render("Оплата", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if (composer16.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    AppText.render("Сумма оплаты", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                if (composer17.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 16 to 18 are plain captions about which houses are visible and the
                    // user's own name for them.
                    AppText.render("Какие дома видит", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                if (composer18.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    AppText.render("Как назвать у себя", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                if (composer19.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    AppText.render("Имя у вас", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                if (composer20.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    ActionButton.render(NavIcons.backIcon(), "Назад", null, 0L, composer20, 48, 12);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                if (composer21.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    LabelButton.show(AgreementsRoute.approvalsIcon(), "Согласования", composer21, 48);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                if (composer22.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    ActionButton.render(NavIcons.backIcon(), "Назад", null, 0L, composer22, 48, 12);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                if (composer23.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    AppText.render("Предложить изменение", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                if (composer24.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 23 and 24 pair the text label "Перенос" with an icon-only move button.
                    // Cases 25 and 26 pair "Интервал" with the interval icon in the same way.
                    ButtonKt.label("Перенос", null, 0L, 0L, null, null, null, 0, composer24, 6, 510);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                if (composer25.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Icon-only: the label argument is null, so the caption comes from the
                    // separate text branch.
                    ActionButton.render(Card.moveIcon(), null, null, 0L, composer25, 48, 12);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                if (composer26.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    ButtonKt.label("Интервал", null, 0L, 0L, null, null, null, 0, composer26, 6, 510);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                if (composer27.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    ActionButton.render(Card.intervalIcon(), null, null, 0L, composer27, 48, 12);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                if (composer28.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Label for the new interval in days. Case 28 gives the hint that goes with
                    // it.
                    AppText.render("Новый интервал, дней", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                if (composer29.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // The rule in this text, that 0 or empty means no repeat, is only shown here,
                    // not applied.
                    AppText.render("0 или пусто — задание без повтора", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Reached for 29 and for any value outside 0–28. It shows the optional "why" caption.
            default:
                Composer composer30 = (Composer) obj;
                if (composer30.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Same flag test and AppText defaults as every other text branch.
                    AppText.render("Почему (необязательно)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
