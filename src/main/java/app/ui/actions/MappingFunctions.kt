/*
 * Maps one argument to one result, with kind choosing the mapping. Most kinds cast the argument
 * and read an id, key, flag or label from it. A few parse or reshape text, one changes state on
 * its argument, and one builds a result from a Context. Every cast is unchecked, so pairing a kind
 * with the wrong argument type throws ClassCastException. Any kind above 28, or below 0, falls
 * through to the last branch.
 */
package app.ui.actions

import android.content.Context
import app.fixy.home.data.EngineeringSystem
import app.fixy.home.data.Home
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.Invite
import app.fixy.home.data.PassportItem
import app.fixy.home.data.Proposal
import app.fixy.home.data.PurchaseItem
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.TeamMember
import app.model.ListItem
import app.model.Suppliers
import app.text.builder.StringBuilderUtils
import java.util.Locale

class MappingFunctions(
    val kind: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> (p1 as Task).nextDueAt
            4 -> (p1 as TaskHistory).id
            5 -> (p1 as Int) + 1
            6 -> {
                // Sets bit 0x8000 in a and marks b0 as 1 only on the first call; later calls find
                // b0 already 1 and leave a untouched.
                val scope = p1 as d3.l0_2
                if (scope.b0 != 1) {
                    scope.a = scope.a or 0x8000
                    scope.b0 = 1
                }
                Unit
            }
            7 -> (p1 as Home).id
            // Yields the number only if it parses and lies within 0 to 100 inclusive: "42.5" gives
            // 42.5, while "150" and "abc" both give null.
            8 -> (p1 as String).toDoubleOrNull()?.takeIf { it in 0.0..100.0 }
            9 -> (p1 as String).toDoubleOrNull()?.takeIf { it >= 0.0 }
            10 -> (p1 as Pair<*, *>).first
            // Takes the first character upper-cased in the root locale, so "kitchen" gives "K"; an
            // empty string throws NoSuchElementException from first().
            11 -> (p1 as String).first().toString().uppercase(Locale.ROOT)
            12 -> {
                val context = p1 as Context
                val builder = t7.i(context)
                val interceptors = ArrayList<Any?>()
                val mappers = ArrayList<Any?>()
                val keyers = ArrayList<Any?>()
                val fetcherFactories = ArrayList<Any?>()
                val decoderFactories = ArrayList<Any?>()
                val supplier = Suppliers(16)
                val fetcherFactory = p8.j_2(ib.p_2(supplier))
                val componentType = f8.y_2::class
                // Only fetcherFactories gets an entry; the other four lists reach f8.d_2 empty,
                // and whatever builder.b() returns is this kind's result.
                fetcherFactories.add(be.n_2(4, fetcherFactory, componentType))
                builder.c = f8.d_2(
                    r.i0_2.r(interceptors),
                    r.i0_2.r(mappers),
                    r.i0_2.r(keyers),
                    r.i0_2.r(fetcherFactories),
                    r.i0_2.r(decoderFactories)
                )
                builder.b()
            }
            13 -> "team-${(p1 as TeamMember).uid}"
            14 -> (p1 as Invite).code
            // The Int is an index into Section.entries; an index outside that range throws.
            15 -> Section.entries[p1 as Int].name
            16 -> {
                val document = p1 as HomeDocument
                StringBuilderUtils.join(document.homeId, document.id)
            }
            17 -> {
                val document = p1 as HomeDocument
                StringBuilderUtils.join(document.homeId, document.id)
            }
            18 -> {
                // Reads the first item of the entry's list, so the list must be non-empty; a
                // custom system maps to Int.MAX_VALUE, which is above every built-in system
                // ordinal.
                val item = ((p1 as Map.Entry<*, *>).value as List<*>).first() as PassportItem
                if (item.customSystem != null) Int.MAX_VALUE else item.system.ordinal
            }
            19 -> ((p1 as Map.Entry<*, *>).key as String).lowercase(Locale.ROOT)
            20 -> {
                val item = p1 as PassportItem
                StringBuilderUtils.join(item.homeId, item.id)
            }
            21 -> (p1 as EngineeringSystem).label
            22 -> {
                val name = (p1 as Home).name
                if (name.isBlank()) "Без названия" else name
            }
            23 -> (p1 as TaskWithCategory).task.id
            24 -> (p1 as ListItem).key
            25 -> (p1 as Proposal).id
            26 -> (p1 as Proposal).id
            27 -> (p1 as PurchaseItem).isStruck
            28 -> (p1 as PurchaseItem).isBought
            else -> (p1 as PurchaseItem).createdAt
        }
    }
}
