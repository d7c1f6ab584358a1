// Stand-ins for Compose foundation's pager state (current page and offset, page count) and for kotlinx.serialization's
// element-class lambda of a generic type (the classifier of its first type argument), under made-up names.
package app.paging

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

class PagePosition(@JvmField val currentPage: MutableIntState, @JvmField val pageOffset: MutableFloatState)

abstract class PageState(@JvmField val position: PagePosition) {
    abstract fun pageCount(): Int
}

class TypeArgumentLambda(@JvmField val types: List<*>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (types[0] as kotlin.reflect.KType).classifier
}
