package com.google.firebase.firestore.pipeline.evaluation

import app.fixy.home.data.Task

/**
 * The app's lambdas that R8 merged into this class, picked by kind: 4 is the placement block of
 * FixedSizeMeasurePolicy (it places nothing), 12 orders the widget's tasks by due time after their
 * status, and 15 is the content type of the camera cell in the photo grid (none).
 */
class b_2(@JvmField val kind: Int) : nc.c_2, Comparator<Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        4 -> yb.z_2.a
        12 -> (p1 as Task).effectiveDueAt
        else -> null
    }

    override fun compare(a: Any?, b: Any?): Int = compareValues((a as Task).effectiveDueAt, (b as Task).effectiveDueAt)
}
