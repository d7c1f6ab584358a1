package locals

import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.actions.PageContext

/** The page a pager's body is drawn for (PagerContentLambda 0 provides it around the page body). */
object PageLocals {
    @JvmField val LocalPageContext = staticCompositionLocalOf<PageContext?> { null }

    @JvmStatic fun provide(context: PageContext): ProvidedValue<PageContext?> = LocalPageContext provides context
}
