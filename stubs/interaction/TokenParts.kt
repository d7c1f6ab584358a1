// Stand-ins under the made-up names app.ui.actions.CleanupAction kind 3 uses: a stored interaction (Token), the event
// that ends it (TokenRef, as an exit ends an enter) and where that event goes (TokenListener). Nothing builds them.
package interaction

open class Token : InteractionEvent

class TokenRef(@JvmField val token: Token) : InteractionEvent

fun interface TokenListener {
    fun emit(ref: TokenRef)
}
