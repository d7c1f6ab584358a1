/*
 * Renders one of seven small pieces of a role-dependent screen, picked by variant, with flag
 * choosing between two fixed labels or stylings in each. Variants 0 to 5 read changed flags from
 * the second argument and skip their group when told to; the default variant draws Clock.Content
 * directly. Variant 1 builds a circular selection indicator, 2 a row with a home icon and text, 3
 * to 5 icon labels or icons. Variant 4 builds an outlined edit note vector the first time it is
 * needed and caches it. The Modifier companion, the Unit result and the flag are shared by all
 * branches.
 */
package app.ui.actions;

import app.adapter.PathBuilder;
import adapter.PathHelpers;
import kotlin.Unit;
import draw.Clips;
import foundation.Modifiers;
import functions.Function2;
import graphics.Color;
import graphics.RectangleShapes;
import graphics.SolidColor;
import icons.MaterialIcons;
import layout.Arrangement;
import layout.Boxes;
import layout.LayoutHelpers;
import layout.RowMeasurePolicy;
import layout.Rows;
import layout.Sizes;
import material.ColorScheme;
import material.ColorSchemes;
import material.IconComposables;
import material.Texts;
import measure.MeasurePolicy;
import moreicons.FilledIcons;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import personicons.PersonIcons;
import runtime.Composer;
import runtime.ComposerHelpers;
import runtime.CompositionLocalMap;
import shape.RoundedCornerShape;
import shape.Shapes;
import uicore.Alignments;
import uicore.ComposedModifier;
import uicore.Modifier;
import uicore.ModifierCompanion;
import uicore.VerticalAlignment;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import widgets.Clock;

public final class RoleScreenLambda implements Function2 {
    /**
     * 0 to 5 pick the matching case; 6 or any other value reaches the default Clock branch.
     */
    public final int variant;
    public final boolean flag;

    /**
     * Sets variant to 6, which reaches the default branch of invoke.
     */
    public RoleScreenLambda(boolean flag, int index) {
        variant = 6;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // A local constant used where the skip checks spell out the false case.
        boolean falseValue = false;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    // When not skipped, draws one of two fixed labels chosen by flag, with the
                    // remaining text arguments passed as zeros and nulls.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : falseValue)) {
                        Texts.text(flag
                                ? "\u0418\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c \u043f\u043e Fixy-ID"
                                : "\u0417\u0430\u043a\u0430\u0437\u0447\u0438\u043a \u043f\u043e Fixy-ID", null, 0L, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Builds a 24-wide circle by sizing, then clipping, then adding
                        // background, then border; the clip comes before the background so the
                        // fill stays inside the circle.
                        Modifier sized = Sizes.size(modifier, 24);
                        RoundedCornerShape circle = Shapes.CIRCLE;
                        Modifier clipped = Clips.clip(sized, circle);
                        long background;
                        if (flag) {
                            // Each branch opens and closes its own replace group with a distinct
                            // key so the group structure matches whichever branch ran; the
                            // selected state fills with the primary color, the other with
                            // transparent.
                            composer.startReplaceGroup(771192212);
                            background = ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).getPrimary();
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(771192824);
                            composer.end(false);
                            background = Color.TRANSPARENT;
                        }
                        Modifier withBackground = Modifiers.background(clipped, background, RectangleShapes.RECTANGLE);
                        // A 1.5 border uses primary when flag is set and outline otherwise; both
                        // branches open a group that the single end below closes.
                        float borderWidth = (float) 1.5;
                        long borderColor;
                        if (flag) {
                            composer.startReplaceGroup(771196820);
                            borderColor = ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).getPrimary();
                        } else {
                            composer.startReplaceGroup(771198068);
                            borderColor = ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).getOutline();
                        }
                        composer.end(false);
                        // The border uses the same circle shape as the clip, so the outline
                        // follows the clipped edge.
                        Modifier bordered = Modifiers.border(withBackground, borderWidth, borderColor, circle);
                        MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifier.materializeModifier(composer, bordered);
                        ComposeNodeFactory factory = ComposeNodeSetters.constructor;
                        // Creates or reuses the box node, then applies its measure policy, locals,
                        // key hash and modifier before any child is emitted.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setNodeValue(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                        ComposerHelpers.setNodeValue(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
                        ComposerHelpers.setNodeValue(composer, hashCode, ComposeNodeSetters.setCompositeKeyHash);
                        ComposerHelpers.applyNodeUpdate(composer, ComposeNodeSetters.nodeUpdate);
                        ComposerHelpers.setNodeValue(composer, materialized, ComposeNodeSetters.setModifier);
                        // The check mark, 16 wide and tinted onPrimary, appears only when flag is
                        // set; the empty group in the else branch keeps the group structure
                        // aligned.
                        if (flag) {
                            composer.startReplaceGroup(-1708652633);
                            ImageVector check = FilledIcons.check();
                            long tint = ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).getOnPrimary();
                            // The icon's content description is a fixed string.
                            IconComposables.icon(check, "\u0412\u044b\u0431\u0440\u0430\u043d", Sizes.size(modifier, 16), tint, composer, 432, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1708415793);
                            composer.end(false);
                        }
                        // Closes the box node.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : falseValue)) {
                        VerticalAlignment verticalAlignment = Alignments.centerVertically;
                        // A start-arranged, vertically centered row holding a 20-wide home icon,
                        // an 8-wide spacer and one of two labels picked by flag.
                        RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangement.START, verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        // The plain Modifier companion is materialized here, so the row carries no
                        // size or click behavior of its own.
                        Modifier materialized = ComposedModifier.materializeModifier(composer, modifier);
                        ComposeNodeFactory factory = ComposeNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setNodeValue(composer, rowPolicy, ComposeNodeSetters.setMeasurePolicy);
                        ComposerHelpers.setNodeValue(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
                        ComposerHelpers.setNodeValue(composer, hashCode, ComposeNodeSetters.setCompositeKeyHash);
                        ComposerHelpers.applyNodeUpdate(composer, ComposeNodeSetters.nodeUpdate);
                        ComposerHelpers.setNodeValue(composer, materialized, ComposeNodeSetters.setModifier);
                        // The home icon is passed with a zero tint value and no content
                        // description.
                        IconComposables.icon(MaterialIcons.home(), null, Sizes.size(modifier, 20), 0L, composer, 432, 8);
                        LayoutHelpers.spacer(composer, Sizes.width(modifier, 8));
                        Texts.text(flag ? "\u041c\u043e\u0438 \u0434\u043e\u043c\u0430"
                                : "\u041c\u043e\u0438 \u043e\u0431\u044a\u0435\u043a\u0442\u044b", null, 0L, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Passes the people icon and one of two labels picked by flag to
                        // LabelButton.IconLabel.
                        LabelButton.IconLabel(PersonIcons.people(),
                                flag
                                ? "\u041c\u043e\u0438 \u0438\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u0438"
                                : "\u041c\u043e\u0438 \u0437\u0430\u043a\u0430\u0437\u0447\u0438\u043a\u0438", composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The icon is built once and cached
                        ImageVector editNote = MaterialIcons.editNote;
                        if (editNote == null) {
                            // Named Outlined.EditNote, with a 24 by 24 size and viewport, and
                            // filled with solid black.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.EditNote", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidColor fill = new SolidColor(Color.BLACK);
                            PathBuilder path = new PathBuilder(2, (byte) 0);
                            // First bar goes from 3,10 right 11 to 14,10, down 2 to 14,12, back to
                            // 3,12 and closes, an 11 by 2 rectangle.
                            path.moveTo(3.0F, 10.0F);
                            path.horizontalLineToRelative(11.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineTo(3.0F);
                            path.verticalLineTo(10.0F);
                            path.close();
                            // Second bar spans x 3 to 14 and y 6 to 8, drawn with absolute
                            // vertical moves.
                            path.moveTo(3.0F, 8.0F);
                            path.horizontalLineToRelative(11.0F);
                            path.verticalLineTo(6.0F);
                            path.horizontalLineTo(3.0F);
                            path.verticalLineTo(8.0F);
                            path.close();
                            PathHelpers.moveAndLineRelative(path, 3.0F, 16.0F, 7.0F, -2.0F);
                            path.horizontalLineTo(3.0F);
                            path.verticalLineTo(16.0F);
                            path.close();
                            // Starts at 18.01,12.87, steps 0.71 up and right, curves across 1.41,
                            // and returns to its start.
                            path.moveTo(18.01F, 12.87F);
                            path.lineToRelative(0.71F, -0.71F);
                            path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                            path.lineToRelative(0.71F, 0.71F);
                            path.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                            path.lineToRelative(-0.71F, 0.71F);
                            path.lineTo(18.01F, 12.87F);
                            path.close();
                            // Runs from 17.3,13.58 to 12,18.88, down to 12,21, right to 14.12,21,
                            // up to 19.42,15.7, then back to the start.
                            path.moveTo(17.3F, 13.58F);
                            path.lineToRelative(-5.3F, 5.3F);
                            path.verticalLineTo(21.0F);
                            path.horizontalLineToRelative(2.12F);
                            path.lineToRelative(5.3F, -5.3F);
                            path.lineTo(17.3F, 13.58F);
                            path.close();
                            // All subpaths go in one addPath call with the black fill; build()
                            // then produces the vector that gets cached.
                            ImageVectorBuilder.addPath(builder, path.nodes, fill, 14336);
                            editNote = builder.build();
                            MaterialIcons.editNote = editNote;
                        }
                        // The label text is one of two fixed strings picked by flag.
                        LabelButton.IconLabel(editNote, flag ? "\u041d\u043e\u0432\u0430\u044f \u0437\u0430\u0434\u0430\u0447\u0430"
                                : "\u0417\u0430\u0434\u0430\u0447\u0430", composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : falseValue)) {
                        // Draws only the add icon; flag picks between two content descriptions.
                        IconComposables.icon(FilledIcons.add(),
                                flag ? "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c"
                                : "\u041d\u043e\u0432\u043e\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u0435", null, 0L,
                                composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    // Draws Clock.Content at once without reading changed flags from the second
                    // argument, passing flags built from the constant 1.
                    Clock.Content(flag, composer, ComposerHelpers.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * Lets callers choose any variant, unlike the two-argument form, which always gives 6.
     */
    public RoleScreenLambda(boolean flag, int variant, byte marker) {
        this.variant = variant;
        this.flag = flag;
    }
}
