/*
 * Works as one callback with two jobs, picked by kind. Kind 0 fills a lazy list with a header, an
 * optional pre-approved section and the regular requests. Kind 1 places each measured child during
 * layout. Both constructors store their arguments in the same seven untyped fields, with a
 * different meaning per kind, and invoke casts them back. The value passed to invoke must
 * therefore match the kind: a LazyListScope for 0 and a Placeable.PlacementScope for 1, or the
 * first cast throws.
 */
package app.ui.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The slot names fit kind 0 only. Kind 1 reuses them: for example, repository holds the height ref
 * and expandedState holds the width ref, so the mapping is set only by the constructors below.
 */
class ListContentBuilder private constructor(
    private val kind: Int,
    private val listState: Any,
    private val selectionState: Any,
    private val itemsState: Any,
    private val repository: Any,
    private val scope: Any,
    private val expandedState: Any
) : (Any) -> Unit {

    constructor(
        listState: MutableState<*>,
        selectionState: MutableState<*>,
        itemsState: MutableState<*>,
        repository: x3.z0_2,
        scope: CoroutineScope,
        expandedState: MutableState<*>
    ) : this(
        kind = 0,
        listState = listState,
        selectionState = selectionState,
        itemsState = itemsState,
        repository = repository,
        scope = scope,
        expandedState = expandedState
    )

    /**
     * Fixes kind 1 and sends placeables to listState, positions to selectionState and the measure
     * scope to itemsState, which is the order the else branch reads them back in.
     */
    constructor(
        placeables: Array<Placeable?>,
        positions: List<*>,
        layoutScope: MeasureScope,
        widthRef: Ref.IntRef,
        heightRef: Ref.IntRef,
        drawState: d1.q_2
    ) : this(
        kind = 1,
        listState = placeables,
        selectionState = positions,
        itemsState = layoutScope,
        repository = heightRef,
        scope = drawState,
        expandedState = widthRef
    )

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val scope = value as LazyListScope
                // Both lists are read from state each time invoke runs, so the emitted items
                // reflect the values at that call.
                val preApprovedRequests = (listState as MutableState<*>).value as List<*>
                val regularRequests = (itemsState as MutableState<*>).value as List<*>

                scope.item(content = ListSections.header)
                // The pre-approved header, items and footer appear only when that list has
                // entries, while the regular block is always emitted; with zero regular requests
                // it adds no items.
                if (preApprovedRequests.isNotEmpty()) {
                    scope.item(content = ListSections.firstSectionHeader)
                    scope.items(
                        count = preApprovedRequests.size,
                        key = ListItemsFactory(11, MappingFunctions(13), preApprovedRequests),
                        contentType = ListItemSelector(preApprovedRequests, 7),
                        itemContent = q2.e_2(
                            ListItemRenderer2(preApprovedRequests, selectionState as MutableState<*>, 1),
                            true,
                            802480018
                        )
                    )
                    scope.item(content = ListSections.firstSectionFooter)
                }
                // The regular rows also get the repository, the coroutine scope and three of the
                // states, so a row can act on its request and update the list, selection and
                // expansion state.
                scope.items(
                    count = regularRequests.size,
                    key = ListItemsFactory(12, MappingFunctions(14), regularRequests),
                    contentType = ListItemSelector(regularRequests, 8),
                    itemContent = q2.e_2(
                        InviteListItemLambda(
                            regularRequests,
                            repository as x3.z0_2,
                            ad.g0_2.of(this.scope as CoroutineScope),
                            listState as g2.a1_2,
                            expandedState as g2.a1_2,
                            itemsState as g2.a1_2
                        ),
                        true,
                        802480018
                    )
                )
            }

            else -> {
                val placementScope = value as Placeable.PlacementScope
                val placeables = listState as Array<Placeable?>
                val positions = selectionState as List<*>
                val layoutScope = itemsState as MeasureScope
                val widthRef = expandedState as Ref.IntRef
                val heightRef = repository as Ref.IntRef
                val drawState = scope as d1.q_2

                // Walks placeables by index and reads positions at the same index, so positions
                // needs at least as many entries, and every placeable must be non-null by the time
                // placement runs. The width and height are read from the refs at placement time.
                placeables.indices.forEach { index ->
                    d1.o_2.b(
                        placementScope,
                        placeables[index] as Placeable,
                        positions[index] as Measurable,
                        layoutScope.layoutDirection,
                        widthRef.element,
                        heightRef.element,
                        drawState.a
                    )
                }
            }
        }
    }
}
