/*
 * Packs many unrelated delegates behind four untyped slots, first to fourth, and each constructor
 * decides what goes in them. Every method reads its collaborators back by casting those slots.
 * Animation methods take per-dimension animations from first and write into result vectors that
 * are created lazily in the other slots. Encoder callbacks turn each element into a call on the
 * callback held in fourth. The database, view-model, camera, layout and listener methods use the
 * slots as their working objects, so a method fits only an instance built by the matching
 * constructor, and a mismatched or null slot fails at the cast.
 */
package app.adapter2

import app.adapter.k0_2

import android.content.Context
import android.graphics.Typeface
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Size
import android.util.SparseArray

import androidx.lifecycle.b1_2
import androidx.lifecycle.d1_2
import androidx.lifecycle.g1_2
import androidx.lifecycle.v0_2
import androidx.lifecycle.w0_2
import androidx.lifecycle.z0_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import ui.state.savers.y_2

import java.nio.ByteBuffer
import java.util.Objects
import java.util.concurrent.Executor

import ka.q1_2

import ma.f5_2
import ma.q2_2
import ma.z4_2

import q3.a0_2
import q3.b0_2
import q3.c0_2
import q3.u_2
import q3.v_2

import app.text.builder.h1_2
import app.text.builder.i0_2
import app.text.builder.m0_2

import u3.w

import v0.a2

import y5.t_2

import zd.f1_2

class MultiDelegate : e9.b_2, id.e_2, yd.b_2, a2, x2.g_2 {
    /**
     * Holds the context, encoder format, animations, view-model store, emoji metadata, executor or
     * lock object, depending on the constructor.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Holds the result vector for r, the output-size cache, the optional startup configuration,
     * the listener or the pending list, depending on the role.
     */
    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun C(descriptor: f1_2, index: Int, value: Double) {
        (fourth as nc.f_2).invoke(descriptor, index, value)
    }

    /**
     * The result vector is created once from initialVelocity.c() and then reused, so each call
     * overwrites the vector that the previous call returned. Each component comes from the
     * animation for the same index in first.
     */
    override fun G(initialValue: v0.p_2, targetValue: v0.p_2, initialVelocity: v0.p_2): v0.p_2 {
        if (fourth == null) {
            fourth = initialVelocity.c()
        }
        val size = (fourth as v0.p_2).b()
        for (index in 0 until size) {
            (fourth as v0.p_2).e(
                index,
                (first as m0_2).O(index).d(initialValue.a(index), targetValue.a(index), initialVelocity.a(index))
            )
        }
        return fourth as v0.p_2
    }

    /**
     * Works like G but keeps its reused result in second, so it never aliases the vectors returned
     * by G or r.
     */
    override fun J(
        playTimeNanos: Long,
        initialValue: v0.p_2,
        targetValue: v0.p_2,
        initialVelocity: v0.p_2
    ): v0.p_2 {
        if (second == null) {
            second = initialValue.c()
        }
        val size = (second as v0.p_2).b()
        for (index in 0 until size) {
            (second as v0.p_2).e(
                index,
                (first as m0_2).O(index).e(
                    playTimeNanos, initialValue.a(index), targetValue.a(index), initialVelocity.a(index)
                )
            )
        }
        return second as v0.p_2
    }

    /**
     * Builds a copy of the configuration in which only the last argument is replaced by a mapping
     * derived from the logger's a. The three lazies and the survey configuration are then passed
     * to the provider.
     */
    fun buildController(): f8.r_2 {
        val context = first as Context
        val configuration = second as t8.e_2
        val logger = fourth as f8.h_2
        val servicePermissionMapping = f8.i(i0_2.s(logger.a))
        val configurationCopy = t8.e_2(
            configuration.a,
            configuration.b,
            configuration.c,
            configuration.d,
            configuration.e,
            configuration.f,
            configuration.g,
            configuration.h,
            configuration.i_2,
            configuration.j,
            configuration.k,
            configuration.l,
            configuration.m,
            servicePermissionMapping
        )
        val firstLazy = q9.a_2.n(f8.l_2(0))
        val secondLazy = q9.a_2.n(w0_2(this, 9))
        val thirdLazy = q9.a_2.n(f8.l_2(1))
        // Without a configured value, every slot gets the same shared default.
        val startupSurveyConfiguration = third as f8.d_2? ?: zb.s_2.a.let {
            f8.d_2(it, it, it, it, it)
        }
        val provider = f8.p_2(
            context, configurationCopy, firstLazy, secondLazy, thirdLazy, startupSurveyConfiguration
        )
        return f8.r_2(provider)
    }

    /**
     * Runs the no-argument callback in second when the structure ends.
     */
    override fun c(descriptor: xd.g_2) {
        (second as nc.a_2).invoke()
    }

    /**
     * Encodes value with a fresh encoder over first's format and passes the encoded result, not
     * the raw value, to the callback.
     */
    override fun d(descriptor: xd.g_2, index: Int, serializer: vd.a_2, value: Any?) {
        val callback = fourth as nc.f_2
        val encoder = ja.b_2(first as ja.a_2)
        encoder.p(serializer, value)
        callback.invoke(descriptor, index, encoder.b)
    }

    /**
     * requireNonNull makes a missing output or capture fail with NullPointerException before any
     * listener is attached. Only the primary listener receives the capture. The secondary output
     * is optional and gets a listener with null.
     */
    fun observeFutures() {
        pc.a_2.i()
        val holder = second as t7.l_2
        pc.a_2.i()
        val outputs = holder.c as z.a_2
        Objects.requireNonNull(outputs)
        val capture = holder.b as k0_2
        Objects.requireNonNull(capture)
        val primary = outputs.a
        Objects.requireNonNull(primary)
        primary.a()
        val primaryAgain = outputs.a
        Objects.requireNonNull(primaryAgain)
        d0.i.d(primaryAgain.e).addListener(h1_2(capture, 1), c0.i.H())
        val secondary = outputs.b
        if (secondary != null) {
            secondary.a()
            d0.i.d(outputs.b.e).addListener(h1_2(null, 2), c0.i.H())
        }
    }

    override fun f(descriptor: f1_2, index: Int, value: Char) {
        (fourth as nc.f_2).invoke(descriptor, index, value)
    }

    /**
     * The overall duration is the longest duration of any dimension. For example, per-dimension
     * durations of 100 and 250 give 250. A zero-size vector gives 0.
     */
    override fun g(initialValue: v0.p_2, targetValue: v0.p_2, initialVelocity: v0.p_2): Long {
        val size = initialValue.b()
        var duration = 0L
        for (index in 0 until size) {
            duration = Math.max(
                duration,
                (first as m0_2).O(index).c(initialValue.a(index), targetValue.a(index), initialVelocity.a(index))
            )
        }
        return duration
    }

    /**
     * Resolves the four providers at call time and wraps their values in a new four-slot instance.
     * third is read through t7.m_2 rather than xb.a_2.
     */
    override fun get(): Any {
        val executor = (first as xb.a_2).get() as Executor
        val store = (second as xb.a_2).get() as j9.d_2
        val scheduler = (third as t7.m_2).get() as t7.m_2
        val guard = (fourth as xb.a_2).get() as k9.c_2
        return MultiDelegate(executor, store, scheduler, guard)
    }

    /**
     * If any change reports c(), the whole event goes to dispatchPendingLayout and the normal pass
     * is skipped. Otherwise the event is forwarded with the flag false, and while the state is
     * Dispatching, the changes are marked with a() only when dispatch is set.
     */
    fun onLayoutChanged(event: q3.m_2, dispatch: Boolean) {
        val filter = fourth as c0_2
        val changes = event.a as List<*>
        val size = changes.size
        for (index in 0 until size) {
            if ((changes[index] as v_2).c()) {
                dispatchPendingLayout(event)
                return
            }
        }
        val coordinates = first as w?
            ?: throw IllegalStateException("layoutCoordinates not set")
        u_2.h(event, coordinates.P(0L), d3.o_2(3, this, filter), false)
        if (second as a0_2? == a0_2.Dispatching) {
            if (dispatch) {
                val count = changes.size
                for (index in 0 until count) {
                    (changes[index] as v_2).a()
                }
            }
            val consumed = event.b
            if (consumed != null) {
                // Writes the inverse of the filter's d flag into the event's b object, when that
                // object is present.
                consumed.b = !filter.d
            }
        }
    }

    /**
     * A null value skips the encoder and reaches the callback as null, unlike d, which always
     * encodes.
     */
    override fun i(descriptor: xd.g_2, index: Int, serializer: vd.a_2, value: Any?) {
        val callback = fourth as nc.f_2
        val encoded: Any? = if (value != null) {
            val encoder = ja.b_2(first as ja.a_2)
            encoder.p(serializer, value)
            encoder.b
        } else {
            null
        }
        callback.invoke(descriptor, index, encoded)
    }

    /**
     * A non-null, non-empty pending list in third selects the g().b path. An empty or null list
     * falls back to t5.w.f with false. Either result is handed to U.S.
     */
    suspend fun awaitLoopResult() {
        val owner = fourth as t5.w<*>
        val pending = third as List<*>?
        val result = if (pending != null && !pending.isEmpty()) {
            owner.g().b(t5.i(owner, this, null)) as t5.c_2
        } else {
            t5.w.f(owner, false) as t5.c_2
        }
        (fourth as t5.w<*>).U.S(result)
    }

    @Suppress("UNCHECKED_CAST")
    fun getOutputSizes2(format: Int): Array<Size>? {
        val cache = third as HashMap<Int, Array<Size>?>
        if (cache.containsKey(format)) {
            val cached = cache[format] ?: return null
            // Returns clones so that callers cannot change the cached arrays.
            return cached.clone()
        }
        val outputSizes: Array<Size>? =
            ((first as m0_2).b as StreamConfigurationMap).getOutputSizes(format)
        // Null or empty results are not cached, so every call for such a format queries the map
        // again and logs again.
        if (outputSizes != null && outputSizes.size != 0) {
            val sizes = (second as t7.l_2).g(outputSizes, format)
            cache[format] = sizes
            return sizes.clone()
        }
        i0_2.u(
            "StreamConfigurationMapCompat",
            "Retrieved output sizes array is null or empty for format $format"
        )
        return outputSizes
    }

    /**
     * The statement declares two parameters: work_spec_id is bound at position 1 and generation at
     * position 2. Only the first row is read, and null is returned when there are no rows.
     */
    fun getSystemIdInfo(id: t7.j_2): t7.g_2? {
        val workSpecId = id.a
        val generation = id.b
        val query = t6.m_2.j(
            2,
            "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?"
        )
        query.g(1, workSpecId)
        query.q(2, generation)
        val database: WorkDatabase = first as WorkDatabase_Impl
        database.b()
        val cursor = database.m(query)
        val info: t7.g_2?
        try {
            val workSpecIdIndex = qd.m_2.Q("work_spec_id", cursor)
            val generationIndex = qd.m_2.Q("generation", cursor)
            val systemIdIndex = qd.m_2.Q("system_id", cursor)
            info = if (cursor.moveToFirst()) {
                t7.g_2(
                    cursor.getString(workSpecIdIndex),
                    cursor.getInt(generationIndex),
                    cursor.getInt(systemIdIndex)
                )
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
        return info
    }

    override fun m(descriptor: xd.g_2, index: Int, value: Long) {
        (fourth as nc.f_2).invoke(descriptor, index, value)
    }

    override fun n(descriptor: f1_2, index: Int, value: Short) {
        (fourth as nc.f_2).invoke(descriptor, index, value)
    }

    /**
     * The lookup and the creation both run under the lock in fourth, so concurrent callers with
     * the same key see a single stored instance.
     */
    fun getViewModel(modelClass: kotlin.jvm.internal.f_2, key: String): b1_2 {
        return synchronized(fourth as k6.c_2) {
            val store = first as g1_2
            val existing = store.a.get(key) as b1_2?
            if (modelClass.h(existing)) {
                val factory = second as d1_2
                if (factory is z0_2) {
                    val model = existing!!
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        v0_2.a(model, factory.e!!, lifecycle)
                    }
                }
                existing as b1_2
            } else {
                // The extras start from the defaults in third and add the key under f1_2.b.
                val extras = i6.d_2(third as i6.b_2)
                extras.a.put(androidx.lifecycle.f1_2.b, key)
                val factory = second as d1_2
                // Fall back to older factory signatures the factory may not implement.
                val created = try {
                    factory.c(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.b(l7.q_2.s(modelClass), extras)
                    } catch (e2: AbstractMethodError) {
                        factory.a(l7.q_2.s(modelClass))
                    }
                }
                // Storing under an existing key replaces the old instance, and b() is then called
                // on the replaced one.
                val previous = (first as g1_2).a.put(key, created) as b1_2?
                previous?.b()
                created
            }
        }
    }

    /**
     * p is reached only when the insert returns normally, and k runs in every case.
     */
    fun insertSystemIdInfo(info: t7.g_2) {
        val database: WorkDatabase = first as WorkDatabase_Impl
        database.b()
        database.c()
        try {
            (second as t7.b_2).h(info)
            database.p()
        } finally {
            database.k()
        }
    }

    override fun q(descriptor: f1_2, index: Int, value: Boolean) {
        (fourth as nc.f_2).invoke(descriptor, index, value)
    }

    /**
     * Works like J but keeps its reused result in third.
     */
    override fun r(
        playTimeNanos: Long,
        initialValue: v0.p_2,
        targetValue: v0.p_2,
        initialVelocity: v0.p_2
    ): v0.p_2 {
        if (third == null) {
            third = initialVelocity.c()
        }
        val size = (third as v0.p_2).b()
        for (index in 0 until size) {
            (third as v0.p_2).e(
                index,
                (first as m0_2).O(index).b(
                    playTimeNanos, initialValue.a(index), targetValue.a(index), initialVelocity.a(index)
                )
            )
        }
        return third as v0.p_2
    }

    /**
     * Only the first listener is kept; later calls return without effect. The lock on first covers
     * the check and the read of the set size. Registration through E.a happens after the lock is
     * released, and only when the set in second was empty.
     */
    fun setListener(listener: q1_2) {
        val empty = synchronized(first!!) {
            if (third != null) {
                return
            }
            third = listener
            (second as HashSet<*>).isEmpty()
        }
        if (empty) {
            (fourth as q2_2).E.a(listener)
        }
    }

    override fun t(descriptor: f1_2, index: Int, value: Float) {
        (fourth as nc.f_2).invoke(descriptor, index, value)
    }

    override fun u(descriptor: f1_2, index: Int, value: Byte) {
        (fourth as nc.f_2).invoke(descriptor, index, value)
    }

    /**
     * Each nested element gets a fresh encoder over the same format, and the callback is not
     * involved.
     */
    override fun v(descriptor: f1_2, index: Int): yd.d_2 {
        return ja.b_2(first as ja.a_2)
    }

    /**
     * The value is always reported at index 0.
     */
    override fun w(value: String, descriptor: xd.g_2) {
        (fourth as nc.f_2).invoke(descriptor, 0, value)
    }

    /**
     * H() is checked again after e(), because another caller may have finished the action while
     * this one was waiting. g(null) runs even if awaiting throws.
     */
    suspend fun runPendingAction() {
        if ((second as ad.u_2).H()) {
            return
        }
        val mutex = first as jd.c_2
        mutex.e()
        try {
            if (!(second as ad.u_2).H()) {
                awaitLoopResult()
                (second as ad.u_2).J(Unit)
            }
        } finally {
            mutex.g(null)
        }
    }

    override fun y(descriptor: xd.g_2, index: Int, value: Int) {
        (fourth as nc.f_2).invoke(descriptor, index, value)
    }

    fun dispatchPendingLayout(event: q3.m_2) {
        if (second as a0_2? == a0_2.Dispatching) {
            val coordinates = first as w?
                ?: throw IllegalStateException("layoutCoordinates not set")
            u_2.h(event, coordinates.P(0L), b0_2(fourth as c0_2, 1), true)
        }
        second = a0_2.NotDispatching
    }

    /**
     * Any kind other than 12 takes the else branch.
     */
    constructor(kind: Int) {
        when (kind) {
            12 -> {
                second = z4_2.o()
                third = z4_2.o()
                fourth = z4_2.o()
                first = f5_2.b
            }
            else -> {
                first = s0.e_2(0)
                second = SparseArray<Any?>()
                third = s0.r_2(null)
                fourth = s0.e_2(0)
            }
        }
    }

    /**
     * fourth receives a new object that getViewModel uses as its lock.
     */
    constructor(store: g1_2, factory: d1_2, defaultExtras: i6.b_2) {
        first = store
        second = factory
        third = defaultExtras
        fourth = k6.c_2()
    }

    // Indexes every metadata entry: its codepoint goes into the char buffer, the entry into the lookup tree.
    constructor(typeface: Typeface, metadata: z5.b_2) {
        fourth = typeface
        first = metadata
        third = t_2(1024)
        // The int at the field is a relative offset to a vector, and the vector's first int is its
        // element count. A missing field counts as zero entries.
        val listFieldOffset = metadata.a(6)
        val listSize: Int
        if (listFieldOffset != 0) {
            val fieldPosition = listFieldOffset + metadata.a
            val vectorPosition = (metadata.d as ByteBuffer).getInt(fieldPosition) + fieldPosition
            listSize = (metadata.d as ByteBuffer).getInt(vectorPosition)
        } else {
            listSize = 0
        }
        // Each entry gets two chars because Character.toChars writes a surrogate pair for a
        // supplementary codepoint. A codepoint such as 0x1F600 fills both slots at index*2; a BMP
        // codepoint fills one slot and leaves the second at zero.
        second = CharArray(listSize * 2)
        val countFieldOffset = metadata.a(6)
        val count: Int
        if (countFieldOffset != 0) {
            val fieldPosition = countFieldOffset + metadata.a
            val vectorPosition = (metadata.d as ByteBuffer).getInt(fieldPosition) + fieldPosition
            count = (metadata.d as ByteBuffer).getInt(vectorPosition)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            val item = y5.w(this, index)
            val idTable = item.b()
            val idFieldOffset = idTable.a(4)
            Character.toChars(
                if (idFieldOffset != 0) (idTable.d as ByteBuffer).getInt(idFieldOffset + idTable.a) else 0,
                second as CharArray,
                index * 2
            )
            val lengthTable = item.b()
            val lengthFieldOffset = lengthTable.a(16)
            val codepointsLength: Int
            if (lengthFieldOffset != 0) {
                val fieldPosition = lengthFieldOffset + lengthTable.a
                val vectorPosition = (lengthTable.d as ByteBuffer).getInt(fieldPosition) + fieldPosition
                codepointsLength = (lengthTable.d as ByteBuffer).getInt(vectorPosition)
            } else {
                codepointsLength = 0
            }
            // Each entry must have a positive codepoint length. The same length then sets the last
            // index, endLength - 1, that is inserted into the tree.
            c0.i.i(codepointsLength > 0, "invalid metadata codepoint length")
            val root = third as t_2
            val endTable = item.b()
            val endFieldOffset = endTable.a(16)
            val endLength: Int
            if (endFieldOffset != 0) {
                val fieldPosition = endFieldOffset + endTable.a
                val vectorPosition = (endTable.d as ByteBuffer).getInt(fieldPosition) + fieldPosition
                endLength = (endTable.d as ByteBuffer).getInt(vectorPosition)
            } else {
                endLength = 0
            }
            root.a(item, 0, endLength - 1)
        }
    }

    /**
     * third stays null here, so buildController uses its default survey configuration.
     */
    constructor(context: Context) {
        first = context.applicationContext
        second = t8.e_2.o
        third = null
        fourth = f8.h_2()
    }

    constructor(
        format: ja.a_2,
        module: be.n_2 = a8.e_2(22),
        settings: g2.v0_2 = y_2(16),
        callback: nc.f_2
    ) {
        first = format
        second = module
        third = settings
        fourth = callback
    }

    /**
     * Only first is set. The result slots for G, J and r start null, and each is allocated on the
     * first call that needs it.
     */
    constructor(animations: m0_2) {
        first = animations
    }

    /**
     * Wraps the spec in m0_2, which then serves as the per-dimension animations.
     */
    constructor(spec: v0.y_2) : this(m0_2(spec, 21))

    /**
     * All four slots start null.
     */
    constructor()
}
