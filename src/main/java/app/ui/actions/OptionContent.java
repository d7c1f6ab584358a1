/*
 * Holds thirty small pieces of screen content, each drawn through a Composer: text labels, icon
 * buttons, and one row with an icon, a spacer and a title. The variant number fixed at
 * construction picks the piece when invoke runs. Each branch first asks the composer whether it
 * should run; if not, it skips the group and emits nothing. Three branches build their vector icon
 * on first use and store it in a static cache field, so later calls from any instance reuse that
 * icon. Every path returns Unit.INSTANCE.
 */
package app.ui.actions;

import app.adapter.PathBuilder;
import app.adapter2.ChecklistIconCache;
import app.ui.compose.ActionButton;
import app.ui.compose.AppText;
import app.ui.compose.IconRenderer;
import app.ui.compose.ItemKeys;
import app.ui.compose.ItemState;
import cache.IconCache;
import clock.Clock;
import closeable.CloseableUtils;
import core.Unit;
import functions.Function2;
import geometry.AppGlobals;
import graphics.ColorUtils;
import graphics.SolidColor;
import layout.Arrangement;
import layout.IconBox;
import layout.IconProvider;
import layout.ModifierFactory;
import layout.Sizing;
import layout.SpacerParams;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import removal.RemoveIcons;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.NodeUpdater;
import share.ShareIcons;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import ui.IconSpecs;
import ui.MaterializedModifier;
import ui.Modifier;
import vector.IconDefaults;
import vector.ImageVector;
import vector.ImageVectorBuilder;

/**
 * One Function2 class serves many content lambdas: each instance carries only its variant number,
 * and invoke dispatches on it. Two instances with the same variant render the same output, apart
 * from what the composer and its composition locals supply at call time.
 */
public final class OptionContent implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own case. Any other value,
     * including negatives and numbers above 28, falls to the default branch, which renders the
     * save-progress label.
     */
    public final int variant;

    /**
     * No range check is made here. An out-of-range variant is not rejected; it reaches the default
     * branch when invoke runs.
     */
    public OptionContent(int i) {
        this.variant = i;
    }

    /**
     * The first argument is cast to Composer and the second is unboxed from Integer, both without
     * checks. An argument of another type throws ClassCastException, and a null second argument
     * throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case begins with the same guard. The mask's low bit, and whether its two low bits
        // equal 2, are passed to shouldExecute. For example, a mask of 2 gives 0 and false, and a
        // mask of 3 gives 1 and true. When shouldExecute returns false, the branch only calls
        // skipToGroupEnd.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // On this path nothing below runs for the branch, so no text, button or icon
                    // is emitted during this call.
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Only the label and the composer carry real values. The other arguments are
                    // nulls, zeros and false, and the trailing 6, 0 and 262142 are forwarded as
                    // they stand. Most text branches below use this exact call shape.
                    AppText.text("Комментарий", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            }
            // Variant 1 is an empty-state message. It tells the user that no one is there yet and
            // that a performer can be invited by code in the settings.
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    AppText.text("Пока никого. Пригласите исполнителя кодом в «Настройках».", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            }
            // Variant 2 differs from the plain labels in two ways. It reads the ItemState from the
            // STATE_KEY composition local and passes that state's color as the text color. Its
            // last argument is 262138 instead of 262142.
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // consume runs only on the executing path, so the color is whatever ItemState
                    // the composition provides at this point in the tree during this call.
                    AppText.text("+ Новый исполнитель", null, ((ItemState) composer.consume(ItemKeys.STATE_KEY)).color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    break;
                }
            }
            // Variant 3 is the label for a title field.
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    AppText.text("Название", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            }
            // Variant 4 is hint text asking what exactly should be done and what to pay attention
            // to.
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    AppText.text("Что именно сделать, на что обратить внимание", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            }
            // Variant 5 labels the tip amount for this task, in rubles.
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    AppText.text("Чаевые за это задание, ₽", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            }
            // Variant 6 emits an ActionButton with the remove icon from RemoveIcons. It also
            // passes a content description meaning remove the task. Its trailing 48 and 12 match
            // the other simple button branches.
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionButton.button(RemoveIcons.remove(), "Убрать дело", null, 0L, composer, 48, 12);
                    break;
                }
            }
            // Variant 7 is the label asking what should be done.
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    AppText.text("Что сделать", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            }
            // Variant 8 renders the same comment label as variant 0. The two differ only in the
            // variant number a caller picks.
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    AppText.text("Комментарий", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            }
            // Variant 9 calls HomeScreens.StyledText instead of AppText.text, with a label meaning
            // for myself. Variants 12 and 13 use the same call shape with other labels.
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    HomeScreens.StyledText("Себе", null, 0L, 0L, null, null, null, 0, composer, 6, 510);
                    break;
                }
            }
            // Variant 10 marks a field as optional.
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    AppText.text("необязательно", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            }
            // Variant 11 explains that the performer sees the amount in advance, for example for
            // work on a day off.
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    AppText.text("Исполнитель увидит сумму заранее — например, за работу в выходной", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            }
            // Variant 12 is the styled label meaning today.
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    HomeScreens.StyledText("Сегодня", null, 0L, 0L, null, null, null, 0, composer, 6, 510);
                    break;
                }
            }
            // Variant 13 is the styled label meaning pick a date.
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    HomeScreens.StyledText("Выбрать дату", null, 0L, 0L, null, null, null, 0, composer, 6, 510);
                    break;
                }
            }
            // Variant 14 labels a custom repeat interval measured in days.
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    AppText.text("Свой интервал, дней", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            }
            // Variant 15 is an edit button using AppGlobals.editIcon with a content description
            // meaning change.
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionButton.button(AppGlobals.editIcon(), "Изменить", null, 0L, composer, 48, 12);
                    break;
                }
            }
            // Variant 16 is the label for a task given to a client who is not using the app.
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    AppText.text("Задание клиенту без Taskly", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            }
            // Variant 17 shows a button whose icon is drawn in this class, not fetched from an
            // icon helper. It passes no content description.
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // IconCache.assignmentInd is a static field shared by every caller. A null
                    // value means the vector has not been built yet. After the block below has run
                    // once, later calls and recompositions reuse the stored ImageVector and skip
                    // the path building.
                    ImageVector icon = IconCache.assignmentInd;
                    // Build the icon once and cache it.
                    if (icon == null) {
                        // The name string labels the vector. The numbers and flags after it are
                        // handed to the builder as they stand.
                        ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("Outlined.AssignmentInd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = IconDefaults.DEFAULT_FILL_TYPE;
                        SolidColor fill = new SolidColor(ColorUtils.BLACK);
                        // The path builder records commands into path.nodes in call order, so
                        // reordering or dropping a call changes the drawn shape.
                        PathBuilder path = new PathBuilder(2, (byte) 0);
                        path.moveTo(19.0f, 3.0f);
                        path.horizontalLineToRelative(-4.18f);
                        path.curveTo(14.4f, 1.84f, 13.3f, 1.0f, 12.0f, 1.0f);
                        path.reflectiveCurveToRelative(-2.4f, 0.84f, -2.82f, 2.0f);
                        path.lineTo(5.0f, 3.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(14.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(21.0f, 5.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        // close ends the current subpath, and the next moveTo starts a new one.
                        // All subpaths still go into the single addPath call below.
                        path.close();
                        path.moveTo(12.0f, 2.75f);
                        path.curveToRelative(0.22f, 0.0f, 0.41f, 0.1f, 0.55f, 0.25f);
                        path.curveToRelative(0.12f, 0.13f, 0.2f, 0.31f, 0.2f, 0.5f);
                        path.curveToRelative(0.0f, 0.41f, -0.34f, 0.75f, -0.75f, 0.75f);
                        path.reflectiveCurveToRelative(-0.75f, -0.34f, -0.75f, -0.75f);
                        path.curveToRelative(0.0f, -0.19f, 0.08f, -0.37f, 0.2f, -0.5f);
                        path.curveToRelative(0.14f, -0.15f, 0.33f, -0.25f, 0.55f, -0.25f);
                        path.close();
                        path.moveTo(19.0f, 19.0f);
                        path.lineTo(5.0f, 19.0f);
                        path.lineTo(5.0f, 5.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(14.0f);
                        path.close();
                        path.moveTo(12.0f, 6.0f);
                        path.curveToRelative(-1.65f, 0.0f, -3.0f, 1.35f, -3.0f, 3.0f);
                        path.reflectiveCurveToRelative(1.35f, 3.0f, 3.0f, 3.0f);
                        path.reflectiveCurveToRelative(3.0f, -1.35f, 3.0f, -3.0f);
                        path.reflectiveCurveToRelative(-1.35f, -3.0f, -3.0f, -3.0f);
                        path.close();
                        path.moveTo(12.0f, 10.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.close();
                        path.moveTo(6.0f, 16.47f);
                        path.lineTo(6.0f, 18.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.verticalLineToRelative(-1.53f);
                        path.curveToRelative(0.0f, -2.5f, -3.97f, -3.58f, -6.0f, -3.58f);
                        path.reflectiveCurveToRelative(-6.0f, 1.07f, -6.0f, 3.58f);
                        path.close();
                        path.moveTo(8.31f, 16.0f);
                        path.curveToRelative(0.69f, -0.56f, 2.38f, -1.12f, 3.69f, -1.12f);
                        path.reflectiveCurveToRelative(3.01f, 0.56f, 3.69f, 1.12f);
                        path.lineTo(8.31f, 16.0f);
                        path.close();
                        // The whole shape is added as one path with the black SolidColor fill,
                        // then build turns the builder into an ImageVector.
                        ImageVectorBuilder.addPath(vectorBuilder, path.nodes, fill, 14336);
                        icon = vectorBuilder.build();
                        // Storing the result makes the null check above fail on later calls, so
                        // this branch pays the building cost only once.
                        IconCache.assignmentInd = icon;
                    }
                    // Unlike variants 6 and 22, the content description is null, so the button
                    // carries no label of its own.
                    ActionButton.button(icon, null, null, 0L, composer, 48, 12);
                    break;
                }
            }
            // Variant 18 labels the action of adding a performer by their ID in the app.
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    AppText.text("Добавить исполнителя по Taskly-ID", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            }
            // Variant 19 is a button with the icon from Clock.icon and no content description.
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionButton.button(Clock.icon(), null, null, 0L, composer, 48, 12);
                    break;
                }
            }
            // Variant 20 labels an action that offers something to the customer.
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    AppText.text("Предложить заказчику", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            }
            // Variant 21 is a share button using ShareIcons.share, with no content description.
            case 21: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionButton.button(ShareIcons.share(), null, null, 0L, composer, 48, 12);
                    break;
                }
            }
            // Variant 22 follows the same build-once pattern as variant 17, but caches its vector
            // in ChecklistIconCache.addPhotoAlternate.
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // A null field means the vector has not been built yet. Once the block below
                    // stores it, every later call of this variant goes straight to the button.
                    ImageVector addPhotoAlternate = ChecklistIconCache.addPhotoAlternate;
                    // Build the icon once and cache it.
                    if (addPhotoAlternate == null) {
                        ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("Outlined.AddPhotoAlternate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = IconDefaults.DEFAULT_FILL_TYPE;
                        SolidColor fill = new SolidColor(ColorUtils.BLACK);
                        PathBuilder path = new PathBuilder(2, (byte) 0);
                        path.moveTo(18.0f, 20.0f);
                        path.lineTo(4.0f, 20.0f);
                        path.lineTo(4.0f, 6.0f);
                        path.horizontalLineToRelative(9.0f);
                        path.lineTo(13.0f, 4.0f);
                        path.lineTo(4.0f, 4.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(14.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineToRelative(-9.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(9.0f);
                        path.close();
                        // A new subpath starts here, separate from the outline closed just above.
                        // It shares the same fill.
                        path.moveTo(10.21f, 16.83f);
                        path.lineToRelative(-1.96f, -2.36f);
                        path.lineTo(5.5f, 18.0f);
                        path.horizontalLineToRelative(11.0f);
                        path.lineToRelative(-3.54f, -4.71f);
                        path.close();
                        // This is the last subpath before the shape is added, and it is filled
                        // together with the others.
                        path.moveTo(20.0f, 4.0f);
                        path.lineTo(20.0f, 1.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(-3.0f);
                        path.curveToRelative(0.01f, 0.01f, 0.0f, 2.0f, 0.0f, 2.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineToRelative(2.99f);
                        path.curveToRelative(0.01f, 0.01f, 2.0f, 0.0f, 2.0f, 0.0f);
                        path.lineTo(20.0f, 6.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.lineTo(23.0f, 4.0f);
                        path.horizontalLineToRelative(-3.0f);
                        path.close();
                        // All subpaths collected in path.nodes become one black-filled path of the
                        // vector.
                        ImageVectorBuilder.addPath(vectorBuilder, path.nodes, fill, 14336);
                        addPhotoAlternate = vectorBuilder.build();
                        // After this assignment the cached vector is returned directly on later
                        // calls, and the builder code is not run again.
                        ChecklistIconCache.addPhotoAlternate = addPhotoAlternate;
                    }
                    // Unlike variant 17, a content description meaning attach a photo is supplied.
                    ActionButton.button(addPhotoAlternate, "Приложить фото", null, 0L, composer, 48, 12);
                    break;
                }
            }
            // Variants 23, 24 and 25 each render the identical signature label. They are separate
            // variant numbers with the same output.
            case 23: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    AppText.text("Подпись", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            }
            case 24: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    AppText.text("Подпись", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            }
            // Same label as variants 23 and 24.
            case 25: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    AppText.text("Подпись", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            }
            // Variant 26 is the only branch that opens a layout node itself rather than making a
            // single helper call. It opens a node, emits the checklist icon, a spacer and the
            // title inside it, then closes the node.
            case 26: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Row node holding the checklist icon, a spacer and the title.
                    HorizontalAlignment alignment = IconSpecs.CENTER_HORIZONTALLY;
                    // The IconBox built from the center arrangement and horizontal center
                    // alignment is installed on the node as its measure policy through
                    // SET_MEASURE_POLICY.
                    IconBox box = IconProvider.box(Arrangement.CENTER, alignment, composer, 48);
                    // The composer's long compound key hash is folded to an int by Long.hashCode,
                    // which XORs the high and low 32 bits. For example, a hash with high word 1
                    // and low word 2 gives 1 ^ 2 = 3. The result is later stored through
                    // SET_KEY_HASH.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    // The composition-local map is captured before the node starts and is later
                    // stored on it through SET_LOCALS.
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier modifier = Modifier.INSTANCE;
                    // The empty Modifier.INSTANCE is materialized against this composer before the
                    // node is opened. The materialized result is what SET_MODIFIER receives.
                    MaterializedModifier materialized = ComposedModifier.materialize(composer, modifier);
                    ComposeNodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
                    // startReusableNode has to come before createNode or useNode.
                    // composer.inserting chooses between building a new node from the factory and
                    // reusing the node already at this position.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run only after the node exists, in a fixed order: measure
                    // policy, locals, key hash, the ON_ATTACH update, then the modifier.
                    // NodeUpdater.set pairs a value with a setter, while NodeUpdater.update
                    // applies ON_ATTACH without a value.
                    NodeUpdater.set(composer, box, ComposeNodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, localMap, ComposeNodeSetters.SET_LOCALS);
                    NodeUpdater.set(composer, hashCode, ComposeNodeSetters.SET_KEY_HASH);
                    NodeUpdater.update(composer, ComposeNodeSetters.ON_ATTACH);
                    NodeUpdater.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
                    // This is the third static icon cache. A null value triggers a one-time build,
                    // and the stored vector is reused afterwards.
                    ImageVector checklist = ChecklistIconCache.checklist;
                    // Build the icon once and cache it.
                    if (checklist == null) {
                        ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("Outlined.Checklist", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = IconDefaults.DEFAULT_FILL_TYPE;
                        SolidColor fill = new SolidColor(ColorUtils.BLACK);
                        PathBuilder path = new PathBuilder(2, (byte) 0);
                        // The first two subpaths start at the right edge. The two after them are
                        // built from the same sequence of relative steps, moved down by 8 units.
                        path.moveTo(22.0f, 7.0f);
                        path.horizontalLineToRelative(-9.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(9.0f);
                        path.verticalLineTo(7.0f);
                        path.close();
                        path.moveTo(22.0f, 15.0f);
                        path.horizontalLineToRelative(-9.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(9.0f);
                        path.verticalLineTo(15.0f);
                        path.close();
                        path.moveTo(5.54f, 11.0f);
                        path.lineTo(2.0f, 7.46f);
                        path.lineToRelative(1.41f, -1.41f);
                        path.lineToRelative(2.12f, 2.12f);
                        path.lineToRelative(4.24f, -4.24f);
                        path.lineToRelative(1.41f, 1.41f);
                        path.lineTo(5.54f, 11.0f);
                        path.close();
                        path.moveTo(5.54f, 19.0f);
                        path.lineTo(2.0f, 15.46f);
                        path.lineToRelative(1.41f, -1.41f);
                        path.lineToRelative(2.12f, 2.12f);
                        path.lineToRelative(4.24f, -4.24f);
                        path.lineToRelative(1.41f, 1.41f);
                        path.lineTo(5.54f, 19.0f);
                        path.close();
                        // All four closed subpaths are added as one black-filled path.
                        ImageVectorBuilder.addPath(vectorBuilder, path.nodes, fill, 14336);
                        checklist = vectorBuilder.build();
                        ChecklistIconCache.checklist = checklist;
                    }
                    // The icon color is taken from the ItemState composition local and passed to
                    // the button explicitly. A 20-unit size modifier is passed too, and this call
                    // uses 432 and 0 where the other button branches use 48 and 12.
                    long iconColor = ((ItemState) composer.consume(ItemKeys.STATE_KEY)).iconColor;
                    ActionButton.button(checklist, null, Sizing.size(modifier, 20), iconColor, composer, 432, 0);
                    // An 8-unit-wide spacer separates the icon from the title text that follows.
                    ModifierFactory.addSpacer(composer, Sizing.width(modifier, 8));
                    AppText.text("Задания", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // end(true) closes the node opened by startReusableNode. The icon, spacer and
                    // text emitted since then belong to that node.
                    composer.end(true);
                    break;
                }
            }
            // Variant 27 passes HomeScreens.optionContent to IconRenderer.icon, with a spacer
            // built from 0 and 14 and its other arguments left null or zero.
            case 27: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    SpacerParams spacer = ModifierFactory.spacer(0, 14);
                    IconRenderer.icon(HomeScreens.optionContent, null, null, null, 0.0f, spacer, null, composer, 6, 222);
                    break;
                }
            }
            // Variant 28 is a button with CloseableUtils.addIcon and a content description meaning
            // add.
            case 28: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionButton.button(CloseableUtils.addIcon(), "Добавить", null, 0L, composer, 48, 12);
                    break;
                }
            }
            // The default branch handles every variant outside 0 to 28 and renders a label meaning
            // save progress. A new case must use a number that is not yet handled, or it would
            // change what an existing caller sees.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    AppText.text("Сохранить прогресс", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            }
        }
        // Every branch breaks out to this return, whether it emitted content or skipped. The
        // Function2 contract asks for an Object, so the unit value is returned each time.
        return Unit.INSTANCE;
    }
}
