/*
 * A four-argument callable whose kind field selects one of three behaviours: kind 0 emits a page
 * inside two nested layout nodes, kind 1 launches SubmitAttachmentsCoroutine and any other kind
 * launches HomeActionCoroutine4. The constructor fields hold captured values whose meaning depends
 * on kind. invoke casts those fields and the call arguments to the types each branch expects. A
 * value of the wrong type makes its cast throw ClassCastException. Every call returns Unit.
 */
package app.ui.actions

import app.fixy.home.data.PurchaseItem
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import locals.PageLocals
import viewmodel.HomeViewModel

class PagerContentLambda(
    val context: Any?,
    val source: Any?,
    val profile: Any?,
    val holder: Any?,
    val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ): Any? {
        // Kind 0 reads only second (the page index) and third (the composer) and ignores first and
        // fourth, while the other two branches read all four arguments.
        when (kind) {
            0 -> {
                val pageContext = context as PageContext
                val navigator = source as o6.x_2
                val user = profile as UserProfile
                val viewModel = holder as HomeViewModel
                val page = second as Int
                val composer = third as g2.h0_2
                val fillMax = d1.b2_2.c
                // Outer layout node
                val outerPolicy = d1.o_2.d(w2.b_2.b, false)
                val outerHash = composer.T.hashCode()
                val outerLocals = composer.m()
                val outerModifier = w2.a_2.c(composer, fillMax)
                val factory = w3.g_2.b
                // The steps from here to the modifier setter repeat in the same order for the
                // inner node below, so both blocks must change together to keep the two nodes
                // built alike.
                composer.f0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                val setPolicy = w3.g_2.f
                g2.q_2.H(composer, outerPolicy, setPolicy)
                val setLocals = w3.g_2.e
                g2.q_2.H(composer, outerLocals, setLocals)
                val setHash = w3.g_2.g
                g2.q_2.H(composer, outerHash, setHash)
                val nodeInit = w3.g_2.h
                g2.q_2.D(composer, nodeInit)
                val setModifier = w3.g_2.d
                g2.q_2.H(composer, outerModifier, setModifier)
                // Inner layout node holding the page content
                val innerModifier = d1.b2_2.s(w2.n_2.b, MaxWidth).c(fillMax)
                val innerPolicy = d1.o_2.d(w2.b_2.a, false)
                val innerHash = composer.T.hashCode()
                val innerLocals = composer.m()
                val innerMaterialized = w2.a_2.c(composer, innerModifier)
                composer.f0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                g2.q_2.H(composer, innerPolicy, setPolicy)
                g2.q_2.H(composer, innerLocals, setLocals)
                g2.q_2.H(composer, innerHash, setHash)
                g2.q_2.D(composer, nodeInit)
                g2.q_2.H(composer, innerMaterialized, setModifier)
                // The page body runs with PageLocals supplied from pageContext and is composed
                // through PageBodyLambda with the user, navigator, view model and page index.
                g2.q_2.a(
                    PageLocals.provide(pageContext),
                    q2.j_2.d(1587639860, PageBodyLambda(user, navigator, viewModel, page), composer),
                    composer,
                    56
                )
                // Each of the two f0 calls above is matched by one of these two q(true) calls.
                composer.q(true)
                composer.q(true)
            }

            1 -> {
                val scope = context as ad.g0_2
                val navigator = source as o6.x_2
                val firstState = profile as g2.a1_2
                val secondState = holder as g2.a1_2
                // taskId and entryId may be null here, but attachments must be a non-null list.
                val taskId = first as Double?
                val taskType = second as String?
                val attachments = third as List<*>
                val entryId = fourth as Int?
                ad.j0_2.z(
                    scope,
                    null,
                    null,
                    SubmitAttachmentsCoroutine(
                        taskId,
                        taskType,
                        attachments,
                        entryId,
                        navigator,
                        firstState,
                        secondState,
                        null
                    ),
                    3
                )
            }

            else -> {
                // Any kind other than 0 or 1, negative values included, lands in this branch.
                val scope = context as ad.g0_2
                val task = source as Task
                val user = profile as UserProfile
                val state = holder as g2.a1_2
                val item = first as PurchaseItem
                val selected = second as Boolean
                // amount and photos may be null, but item, selected and the captured values may
                // not.
                val amount = third as Double?
                val photos = fourth as List<*>?
                ad.j0_2.z(
                    scope,
                    null,
                    null,
                    HomeActionCoroutine4(task, item, selected, user, amount, photos, state, null),
                    3
                )
            }
        }
        return Unit
    }
}
