/*
 * Draws calendar and notification setting pieces as composable bodies taking a Composer and an
 * Integer change mask, with kind choosing which one. Kind 1 shows a Button whose label is a
 * remembered composable lambda over hasAccess and whose click handler is a remembered
 * SetFlagsAction over events and title. Kind 0 builds a row node holding an always-shown hint, a
 * status line chosen from hasAccess and events, and a Card. Any other kind shows two EditableField
 * rows, one for notifications and one for the calendar. The three MutableState fields are shared
 * by all branches; in the default branch events is read as a String, in kind 0 as a List.
 */
package app.ui.actions;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import graphics.ColorUtils;
import graphics.SolidColor;
import app.core.CalendarStateHandler;
import app.adapter2.ChecklistIconCache;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import kotlin.Unit;
import layout.Arrangement;
import layout.Dimens;
import layout.RowLayouts;
import layout.RowPolicy;
import app.ui.compose.AppText;
import app.ui.compose.AppTextStyles;
import app.ui.compose.ButtonKt;
import app.ui.compose.ItemKeys;
import app.ui.compose.ItemState;
import app.ui.compose.LocalAppTextStyles;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import app.adapter.BuilderAppender;
import app.adapter.PathBuilder;
import runtime.ComposeFlags;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.LocalKey;
import runtime.MutableState;
import ui.state.savers.AppColors;
import ui.ComposedModifier;
import ui.IconSpecs;
import ui.Insets;
import ui.Modifier;
import vector.IconDefaults;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import widgets.Card;

import java.util.List;

public final class CalendarScreenLambda implements Function2 {
    public final MutableState hasAccess;
    public final MutableState events;
    public final MutableState title;
    public final int kind;

    public CalendarScreenLambda(MutableState hasAccess, MutableState events, MutableState title, int kind) {
        this.kind = kind;
        this.hasAccess = hasAccess;
        this.events = events;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        MutableState mutableState = this.title;
        MutableState mutableState2 = this.events;
        MutableState mutableState3 = this.hasAccess;
        Unit unit = Unit.INSTANCE;
        EmptyMarker emptyMarker = ComposerCompanion.Empty;
        switch (i) {
            case 1:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs only when composer.changed accepts the lowest mask bit and whether
                // the low two bits differ from 2; otherwise skipToGroupEnd keeps the previous
                // output. Example: changed = 2 gives (2 & 3) != 2 false and bit 0 clear.
                if (composer.changed(changed & 1, (changed & 3) != 2)) {
                    ComposableLambda composableLambda = ComposableLambdas.rememberComposableLambda(961996358, new ScreenLambda4((g2.a1_2) mutableState3, 29), composer);
                    Object object = composer.rememberedValue();
                    // The handler is created only on the first composition, when the slot still
                    // holds the Empty marker, and the same instance is reused on every later pass.
                    if (object == emptyMarker) {
                        object = new SetFlagsAction(7, mutableState2, mutableState);
                        composer.updateRememberedValue(object);
                    }
                    ButtonKt.Button(composableLambda, (Function0) object, null, false, null, 0L, 0L, null, composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;

            case 0:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.changed(changed2 & 1, (changed2 & 3) != 2 ? true : false)) {
                    // Children are vertically centred with fixed spacing of 6 between them.
                    RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangement.spacedBy(6), IconSpecs.CenterVertically, composer2, 6);
                    int compositeKeyHash = Long.hashCode(composer2.compositionKey);
                    CompositionLocalMap compositionLocalStack = composer2.currentCompositionLocalMap();
                    Insets insets = Insets.Zero;
                    Modifier composedModifier = ComposedModifier.materialize(composer2, insets);
                    ComposeNodeFactory nodeFactory = ComposeNodeSetters.Constructor;
                    composer2.startNode();
                    // On first composition a new node is created from the factory; on later passes
                    // the existing node is reused and only updated by the setters below.
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy, composition locals, key hash, the block init and the
                    // modifier are applied to the node just opened by startNode.
                    ComposeFlags.set(composer2, rowPolicy, ComposeNodeSetters.SetMeasurePolicy);
                    ComposeFlags.set(composer2, compositionLocalStack, ComposeNodeSetters.SetCompositionLocalMap);
                    ComposeFlags.set(composer2, compositeKeyHash, ComposeNodeSetters.SetHash);
                    ComposeFlags.init(composer2, ComposeNodeSetters.SetBlock);
                    ComposeFlags.set(composer2, composedModifier, ComposeNodeSetters.SetModifier);
                    LocalKey localKey = LocalAppTextStyles.key;
                    AppColors appColors = ((AppTextStyles) composer2.consume(localKey)).colors;
                    LocalKey localKey2 = ItemKeys.key;
                    // The hint is shown unconditionally, coloured from the ItemState read through
                    // ItemKeys.key.
                    AppText.text("Задания с датой визита появятся в выбранном календаре телефона. Выполнили или перенесли — событие обновится само.", null, ((ItemState) composer2.consume(localKey2)).color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, appColors, composer2, 0, 0, 131066);
                    // Status precedence: a true hasAccess shows the error-coloured message first;
                    // otherwise a null events list shows the loading text; otherwise nothing is
                    // drawn.
                    if ((Boolean) mutableState3.getValue()) {
                        composer2.startReplaceableGroup(-95736505);
                        AppText.text("Нет доступа к календарю. Разрешите его в настройках телефона для Fixy.", null, ((ItemState) composer2.consume(localKey2)).errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTextStyles) composer2.consume(localKey)).colors, composer2, 6, 0, 131066);
                        composer2.endGroup(false);
                    } else if ((List) mutableState2.getValue() == null) {
                        composer2.startReplaceableGroup(-95727123);
                        AppText.text("Загружаю календари…", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTextStyles) composer2.consume(localKey)).colors, composer2, 6, 0, 131070);
                        composer2.endGroup(false);
                    } else {
                        // An empty group keeps a group present in every status case, each with its
                        // own key, so switching cases replaces one group with another.
                        composer2.startReplaceableGroup(1327512572);
                        composer2.endGroup(false);
                    }
                    Modifier listModifier = Dimens.heightIn(insets, 0.0f, 320, 1);
                    Object object2 = composer2.rememberedValue();
                    if (object2 == emptyMarker) {
                        // Remembered once with title and events and passed as the Card's content
                        // function.
                        object2 = new CalendarStateHandler(2, mutableState, mutableState2);
                        composer2.updateRememberedValue(object2);
                    }
                    Card.show(listModifier, null, null, null, null, null, false, null, (Function1) object2, composer2, 805306374, 510);
                    // Closes the node opened by startNode above; true is passed here, unlike the
                    // false used for the status groups.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;

            default:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.changed(changed3 & 1, (changed3 & 3) != 2 ? true : false)) {
                    // The icon is built only once per process: the result is stored in the static
                    // ChecklistIconCache.notifications and read from there on later compositions.
                    ImageVector icon = ChecklistIconCache.notifications;
                    if (icon == null) {
                        // A 24 by 24 vector whose single path below is made of three subpaths,
                        // each ended with close().
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int tint = IconDefaults.DefaultTint;
                        SolidColor solidColor = new SolidColor(ColorUtils.Default);
                        PathBuilder start = BuilderAppender.start(12.0f, 22.0f);
                        start.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        start.horizontalLineToRelative(-4.0f);
                        start.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        start.close();
                        start.moveTo(18.0f, 16.0f);
                        start.verticalLineToRelative(-5.0f);
                        start.curveToRelative(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f);
                        start.lineTo(13.5f, 4.0f);
                        start.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                        start.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
                        start.verticalLineToRelative(0.68f);
                        start.curveTo(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                        start.verticalLineToRelative(5.0f);
                        start.lineToRelative(-2.0f, 2.0f);
                        start.verticalLineToRelative(1.0f);
                        start.horizontalLineToRelative(16.0f);
                        start.verticalLineToRelative(-1.0f);
                        start.lineToRelative(-2.0f, -2.0f);
                        start.close();
                        start.moveTo(16.0f, 17.0f);
                        start.lineTo(8.0f, 17.0f);
                        start.verticalLineToRelative(-6.0f);
                        start.curveToRelative(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f);
                        start.reflectiveCurveToRelative(4.0f, 2.02f, 4.0f, 4.5f);
                        start.verticalLineToRelative(6.0f);
                        start.close();
                        // The finished path nodes are added with a solid fill before the vector is
                        // built and cached.
                        ImageVectorBuilder.addPath(imageVectorBuilder, start.nodes, solidColor, 14336);
                        icon = imageVectorBuilder.build();
                        ChecklistIconCache.notifications = icon;
                    }
                    long color = ColorPalette.red;
                    // This and the following rememberedValue call read consecutive slots, so they
                    // must stay in this order.
                    Object notifObj = composer3.rememberedValue();
                    if (notifObj == emptyMarker) {
                        // Built over hasAccess with the number 15; the calendar row below uses
                        // title with 16.
                        notifObj = new FlagSetterAction((g2.a1_2) mutableState3, 15);
                        composer3.updateRememberedValue(notifObj);
                    }
                    HomeScreenKt2.EditableField(icon, "Уведомления", color, 0L, null, null, (Function0) notifObj, composer3, 1573296, 56);
                    ImageVector myCalendar = Card.calendar();
                    long pink = ColorPalette.pink;
                    // Here events holds the calendar's display text; when it is null the row shows
                    // the fixed text "Не добавлять" instead.
                    String text = (String) mutableState2.getValue();
                    String placeholder = text;
                    if (text == null) {
                        placeholder = "Не добавлять";
                    }
                    Object noneObj = composer3.rememberedValue();
                    if (noneObj == emptyMarker) {
                        noneObj = new FlagSetterAction((g2.a1_2) mutableState, 16);
                        composer3.updateRememberedValue(noneObj);
                    }
                    HomeScreenKt2.EditableField(myCalendar, "Календарь", pink, 0L, null, placeholder, (Function0) noneObj, composer3, 1573296, 24);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
