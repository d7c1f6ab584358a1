/*
 * A stateless measure policy, shared through INSTANCE, that never measures its children. It sizes
 * the layout from the incoming constraints alone and reuses one static layoutLogic for every call.
 */
package app.textfield;

import java.util.List;

import t4.ConstraintsHelper;
import u3.LayoutScope;
import u3.MeasurePolicy;
import u3.MeasureResultHolder;
import zb.EmptyMap;

public final class FixedSizeMeasurePolicy implements MeasurePolicy {
    public static final FixedSizeMeasurePolicy INSTANCE = new FixedSizeMeasurePolicy();
    public static final com.google.firebase.firestore.pipeline.evaluation.b_2 layoutLogic = new com.google.firebase.firestore.pipeline.evaluation.b_2(4);

    @Override
    public MeasureResultHolder measure(LayoutScope layoutScope, List measurables, long constraints) {
        // Width and height are read from the packed constraints through ConstraintsHelper. The
        // layout gets an empty map and the shared layoutLogic.
        int width = ConstraintsHelper.width(constraints);
        int height = ConstraintsHelper.height(constraints);

        return layoutScope.layout(width, height, EmptyMap.INSTANCE, layoutLogic);
    }
}
