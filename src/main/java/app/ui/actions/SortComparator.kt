/*
 * Holds several orderings behind one Comparator, picked by kind, with the delegate's type
 * depending on the kind. Kinds 1 to 3 break ties on a second key after a first comparison. Kind 4
 * ranks aspect ratios by how close they are to a reference ratio. A kind whose delegate has the
 * wrong type fails on the first cast inside compare.
 */
package app.ui.actions

import android.util.Rational
import app.fixy.home.data.UserProfile

class SortComparator(
    private val delegate: Any,
    private val kind: Int
) : Comparator<Any> {

    /**
     * A bare comparator always gets kind 1, with ties broken by field c.
     */
    constructor(delegate: Comparator<Any>) : this(delegate, 1)

    override fun compare(first: Any, second: Any): Int {
        return when (kind) {
            // Entries of the given user come first.
            0 -> compareValues(
                if ((first as Pair<*, *>).first != (delegate as UserProfile).uid) 1 else 0,
                if ((second as Pair<*, *>).first != (delegate as UserProfile).uid) 1 else 0
            )

            1 -> {
                val comparison = (delegate as Comparator<Any>).compare(first, second)
                if (comparison == 0) {
                    w3.f0_2.G0.compare((first as e4.r_2).c, (second as e4.r_2).c)
                } else {
                    comparison
                }
            }

            // The delegate must itself be a SortComparator, which lets orderings chain, with field
            // f as the last tie-break.
            2 -> {
                val comparison = (delegate as SortComparator).compare(first, second)
                if (comparison == 0) {
                    compareValues((first as e4.r_2).f, (second as e4.r_2).f)
                } else {
                    comparison
                }
            }

            // Ties between entries with equal e values are settled by class name, so each type
            // keeps a stable order.
            3 -> {
                val delegateComparator = delegate as ka.o1_2
                val comparison = delegateComparator.e(first) - delegateComparator.e(second)
                if (comparison == 0) {
                    first::class.java.name.compareTo(second::class.java.name)
                } else {
                    comparison
                }
            }

            // Ratios closer to the reference ratio come first.
            4 -> {
                // Each ratio becomes smaller over larger relative to the reference, and the
                // arguments are swapped so higher closeness sorts first. With a 16/9 reference
                // (1.778), a first ratio of 4/3 scores 0.75 and a second ratio of 2 scores 0.889,
                // so the result is positive and 2 comes first.
                val firstRatio = first as Rational
                val secondRatio = second as Rational
                val referenceRatio = delegate as Rational
                compareValues(
                    if (secondRatio.toFloat() > referenceRatio.toFloat()) {
                        referenceRatio.toFloat() / secondRatio.toFloat()
                    } else {
                        secondRatio.toFloat() / referenceRatio.toFloat()
                    },
                    if (firstRatio.toFloat() > referenceRatio.toFloat()) {
                        referenceRatio.toFloat() / firstRatio.toFloat()
                    } else {
                        firstRatio.toFloat() / referenceRatio.toFloat()
                    }
                )
            }

            else -> {
                val stateSelector = delegate as s0.z_2
                compareValues(
                    stateSelector.c((first as Number).toLong()),
                    stateSelector.c((second as Number).toLong())
                )
            }
        }
    }
}
