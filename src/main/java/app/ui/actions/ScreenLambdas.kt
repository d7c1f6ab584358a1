/*
 * Packs many small one-argument functions into one class, picked by kind. Each invoke casts p1 to
 * the type that kind expects, so a wrong argument throws ClassCastException. Kinds 0–7 assign
 * fields of an o6.h_2 builder and return Unit. Kinds 8–12, 19–22, 26 and 28 return ids or key
 * strings, 13–15 return sync-repository observe results for a string, and 16–18, 23–25 and 27
 * return display text. Every kind outside 0–28 draws an icon into an f3.d_2 scope.
 */
package app.ui.actions

import app.fixy.home.data.Category
import app.fixy.home.data.ChatThread
import app.fixy.home.data.Contractor
import app.fixy.home.data.Deadline
import app.fixy.home.data.DeadlineKind
import app.fixy.home.data.DeadlineRepeat
import app.fixy.home.data.DocumentKind
import app.fixy.home.data.PassportItem
import app.fixy.home.data.TaskThread
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.Worker
import app.text.builder.StringBuilderUtils
import keys.HashCombiner
import locator.RepositoryProvider
import options.OptionItem

class ScreenLambdas(
    val kind: Int) : nc.c_2 {
    /**
     * The when ends in else, so an unlisted kind reaches the drawing branch and casts p1 to
     * f3.d_2.
     */
    override fun invoke(
        p1: Any?
    ): Any? = when (kind) {
        // Kinds 0, 3, 5 and 7 run identical steps, as do kinds 1 and 2, so only the kind number
        // tells them apart.
        0 -> {
            val builder = p1 as o6.h_2
            val argument = builder.a
            argument.c = o6.g0_2.j
            argument.a = true
            builder.a(null)
            Unit
        }
        1 -> {
            val builder = p1 as o6.h_2
            builder.a.c = o6.g0_2.j
            Unit
        }
        2 -> {
            val builder = p1 as o6.h_2
            builder.a.c = o6.g0_2.j
            Unit
        }
        3 -> {
            val builder = p1 as o6.h_2
            val argument = builder.a
            argument.c = o6.g0_2.j
            argument.a = true
            builder.a(null)
            Unit
        }
        // Kinds 4 and 6 differ from the rest by using o6.g0_2.d with 0L and o6.g0_2.h with false.
        4 -> {
            val builder = p1 as o6.h_2
            builder.a.c = o6.g0_2.d
            builder.a(0L)
            Unit
        }
        5 -> {
            val builder = p1 as o6.h_2
            val argument = builder.a
            argument.c = o6.g0_2.j
            argument.a = true
            builder.a(null)
            Unit
        }
        6 -> {
            val builder = p1 as o6.h_2
            builder.a.c = o6.g0_2.h
            builder.a(false)
            Unit
        }
        7 -> {
            val builder = p1 as o6.h_2
            val argument = builder.a
            argument.c = o6.g0_2.j
            argument.a = true
            builder.a(null)
            Unit
        }
        8 -> {
            // An entry with key "a" and value 1 gives "a\t1", and a null key or value is printed
            // as "null".
            val entry = p1 as Map.Entry<*, *>
            "${entry.key}\t${entry.value}"
        }
        9 -> (p1 as OptionItem).id
        // Kinds 10–12 differ only in the prefix, "w", "c" or "a", given to
        // StringBuilderUtils.concat along with the same entity id.
        10 -> StringBuilderUtils.concat("w", (p1 as SaveableContractorEntity).id)
        11 -> StringBuilderUtils.concat("c", (p1 as SaveableContractorEntity).id)
        12 -> StringBuilderUtils.concat("a", (p1 as SaveableContractorEntity).id)
        // Kinds 13–15 return whatever the observe call gives for the string in p1, without reading
        // it.
        13 -> RepositoryProvider.syncRepository().observeWorkersIn(p1 as String)
        14 -> RepositoryProvider.syncRepository().observeCategoriesIn(p1 as String)
        15 -> RepositoryProvider.syncRepository().observeContractorsIn(p1 as String)
        16 -> (p1 as Worker).name
        17 -> (p1 as Category).name
        18 -> (p1 as Contractor).name
        19 -> {
            val peer = p1 as Peer
            HashCombiner.join("p-", peer.ownerUid, peer.workerUid)
        }
        20 -> StringBuilderUtils.concat("c-", (p1 as ChatThread).id)
        21 -> {
            val thread = p1 as TaskThread
            HashCombiner.join("t-", thread.homeId, thread.taskId)
        }
        22 -> {
            // The first element, cast to PassportItem, supplies the id, and b is appended
            // directly, so id 3 with b "x" gives "p-3x".
            val entry = p1 as yb.p_2
            "p-" + (entry.a as PassportItem).id + entry.b
        }
        // A null pair or a null second element falls back to "Не выбрана", while a non-String
        // second element throws.
        23 -> ((p1 as Pair<*, *>?)?.second as String?) ?: "Не выбрана"
        24 -> (p1 as DeadlineKind).label
        25 -> (p1 as DeadlineRepeat).label
        26 -> (p1 as Deadline).id
        27 -> (p1 as DocumentKind).label
        28 -> (p1 as TaskWithCategory).task.id
        else -> {
            val drawScope = p1 as f3.d_2
            // House outline with a check badge, laid out on a 72-unit grid.
            val scale = java.lang.Float.intBitsToFloat((drawScope.d() shr 32).toInt()) / 72.0f
            val accent = ContentDefaults.accentColor
            f3.d_2.s(drawScope, accent, 0L, 0L, 0.0f, 126)

            val house = d3.l_2.a()
            // Every point is packed by ContentDefaults.scaledOffset, with x taken from the high 32
            // bits and y from the low 32 bits. This path runs through (29,51), (50,32), (71,51),
            // (71,73) and (29,73) in that order.
            house.f(
                java.lang.Float.intBitsToFloat((ContentDefaults.scaledOffset(scale, 29.0f, 51.0f) shr 32).toInt()),
                java.lang.Float.intBitsToFloat((ContentDefaults.scaledOffset(scale, 29.0f, 51.0f) and 0xffffffffL).toInt()),
            )
            house.e(
                java.lang.Float.intBitsToFloat((ContentDefaults.scaledOffset(scale, 50.0f, 32.0f) shr 32).toInt()),
                java.lang.Float.intBitsToFloat((ContentDefaults.scaledOffset(scale, 50.0f, 32.0f) and 0xffffffffL).toInt()),
            )
            house.e(
                java.lang.Float.intBitsToFloat((ContentDefaults.scaledOffset(scale, 71.0f, 51.0f) shr 32).toInt()),
                java.lang.Float.intBitsToFloat((ContentDefaults.scaledOffset(scale, 71.0f, 51.0f) and 0xffffffffL).toInt()),
            )
            house.e(
                java.lang.Float.intBitsToFloat((ContentDefaults.scaledOffset(scale, 71.0f, 73.0f) shr 32).toInt()),
                java.lang.Float.intBitsToFloat((ContentDefaults.scaledOffset(scale, 71.0f, 73.0f) and 0xffffffffL).toInt()),
            )
            house.e(
                java.lang.Float.intBitsToFloat((ContentDefaults.scaledOffset(scale, 29.0f, 73.0f) shr 32).toInt()),
                java.lang.Float.intBitsToFloat((ContentDefaults.scaledOffset(scale, 29.0f, 73.0f) and 0xffffffffL).toInt()),
            )
            house.a.close()
            // The first f3.h_2 argument grows with the icon: 6 units, or 12 at scale 2.
            f3.d_2.U(drawScope, house, d3.u_2.c, 0.0f, f3.h_2(scale * 6.0f, 0.0f, 0, 1, 22), 52)

            // The badge is centred at (68,68) with radius 13 units, so 26 at scale 2.
            val center = ContentDefaults.scaledOffset(scale, 68.0f, 68.0f)
            val surface = ContentDefaults.surfaceColor
            val radius = 13.0f * scale
            // The surface call comes before the accent call, so the accent circle is drawn over
            // it.
            f3.d_2.v(drawScope, surface, radius, center, null, 0, 120)
            f3.d_2.v(drawScope, accent, radius, center, f3.h_2(scale * 4.0f, 0.0f, 0, 0, 30), 0, 104)

            // The check mark runs through (62,68), (66.5,72.5) and (74,64), drawn in accent with a
            // 3.5-unit first f3.h_2 argument.
            val check = d3.l_2.a()
            check.f(
                java.lang.Float.intBitsToFloat((ContentDefaults.scaledOffset(scale, 62.0f, 68.0f) shr 32).toInt()),
                java.lang.Float.intBitsToFloat((ContentDefaults.scaledOffset(scale, 62.0f, 68.0f) and 0xffffffffL).toInt()),
            )
            check.e(
                java.lang.Float.intBitsToFloat((ContentDefaults.scaledOffset(scale, 66.5f, 72.5f) shr 32).toInt()),
                java.lang.Float.intBitsToFloat((ContentDefaults.scaledOffset(scale, 66.5f, 72.5f) and 0xffffffffL).toInt()),
            )
            check.e(
                java.lang.Float.intBitsToFloat((ContentDefaults.scaledOffset(scale, 74.0f, 64.0f) shr 32).toInt()),
                java.lang.Float.intBitsToFloat((ContentDefaults.scaledOffset(scale, 74.0f, 64.0f) and 0xffffffffL).toInt()),
            )
            f3.d_2.U(drawScope, check, accent, 0.0f, f3.h_2(scale * 3.5f, 0.0f, 1, 1, 18), 52)
            Unit
        }
    }

    companion object {
        /** ProfileMenuContent 0's icon button content: no file says which icon, so it draws nothing. */
        @JvmField val iconContent = q2.e_2({ _: Any?, _: Any? -> }, true, 0)
    }
}
