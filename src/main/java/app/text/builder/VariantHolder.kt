/*
 * Bundles one target object with an integer kind, and each constructor builds the target its kind
 * needs, mostly through the companion's helper functions. Most interface methods and public
 * functions cast target to the single type they work on, so calling one on an instance built for
 * another kind fails with ClassCastException. Only a few methods branch on kind. The code covers
 * camera session and device wrappers, a compare-and-set state update, node-set add and remove,
 * profile-install result logging, and exponential time and distance formulas over an e2.a_2
 * target. Only target can be reassigned; kind is fixed at construction.
 */
package app.text.builder

import app.adapter.v1_2
import app.adapter.w1_2
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.profileinstaller.ProfileInstallReceiver
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import app.text.builder.b1_2
import app.text.builder.g1_2
import app.text.builder.i0_2
import app.text.builder.o0_2
import app.text.builder.r_2
import v0.a2
import v0.y1

open class VariantHolder(
    var target: Any?,
    val kind: Int,
) :
    d0.c_2<Any?>,
    g1_2,
    s6.d_2,
    v0.z_2,
    a2,
    w1_2,
    r2.d_2 {

    /**
     * Builds the e2.a_2 target that w, v, C and E cast to.
     */
    constructor(c_: t4.c_2) : this(
        kind = 11,
        target = e2.a_2(u0.c1_2.a, c_),
    )

    constructor(z: Boolean) : this(
        kind = 29,
        target = AtomicBoolean(z),
    )

    /**
     * Kind 18 stores the per-segment table from levelsFor.
     */
    constructor(kinds: IntArray, fs: FloatArray, fs1: Array<FloatArray>) : this(
        kind = 18,
        target = levelsFor(kinds, fs, fs1),
    )

    /**
     * The caller's number becomes kind, and quirkTarget also uses it to choose what is looked up.
     */
    constructor(v1: v1_2, i1: Int) : this(
        kind = i1,
        target = quirkTarget(v1, i1),
    )

    /**
     * Kind 4 keeps a session wrapper whose form depends on the API level, as chosen in
     * sessionTarget.
     */
    constructor(session: CameraCaptureSession, handler: Handler) : this(
        kind = 4,
        target = sessionTarget(session, handler),
    )

    /**
     * Kinds 10, 24 and 28, and the fallback o8.f_2, get their targets from defaultTarget; kind 10
     * yields the state flow used by getState and setState, and kind 24 yields the node set used by
     * addNode, removeNode and toString.
     */
    constructor(kind: Int) : this(
        kind = kind,
        target = defaultTarget(kind),
    )

    constructor(device: CameraDevice, handler: Handler) : this(
        kind = 6,
        target = deviceTarget(device, handler),
    )

    /**
     * A null array gives kind 12 an empty buffer.
     */
    constructor(timestamps: LongArray?) : this(
        kind = 12,
        target = timeTarget(timestamps),
    )

    /**
     * Kind 22 wraps an inner kind-19 or kind-20 holder in t7.i, which g, G, J, r and a delegate
     * to.
     */
    constructor(f: Float, f1: Float, p: v0.p_2?) : this(
        kind = 22,
        target = wrapTarget(f, f1, p),
    )

    /**
     * Kind 19 holds one v0.a0_2 per entry of p, read back by index in getAnimationAt.
     */
    constructor(p: v0.p_2, f: Float, f1: Float) : this(
        kind = 19,
        target = vectorsFor(p, f, f1),
    )

    constructor(f: Float, f1: Float) : this(
        kind = 20,
        target = v0.a0_2(f, f1, 0.01f),
    )

    /**
     * Both branches only cast, so a non-null argument that is not a Void throws here.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            0 -> {
                val v = o as Void?
                Unit
            }
            else -> {
                val v = o as Void?
            }
        }
    }

    /**
     * Failure callback: kind 0 handles a capture-session open failure, and every other kind tears
     * down a b1_2 target.
     */
    override fun A(e1: Throwable) {
        when (kind) {
            // For kind 0 the check and its follow-up run while holding target's a lock, so code
            // synchronizing on that object cannot run between reading the state and calling d().
            0 -> synchronized((target as o0_2).a) {
                (target as o0_2).d.q()
                val k = r_2.k((target as o0_2).i_2)
                // Only results 3, 5 and 6 from r_2.k lead to logging and d(). A
                // CancellationException is neither logged nor acted on.
                if (k == 3 || k == 5 || k == 6) {
                    if (e1 !is CancellationException) {
                        i0_2.v(
                            "CaptureSession",
                            "Opening session with fail ".plus(
                                r_2.m((target as o0_2).i_2),
                            ),
                            e1,
                        )
                        (target as o0_2).d()
                    }
                }
                Unit
            }
            else -> {
                val b = target as b1_2
                // Each pending entry in k gets b() once, and k is then set to null, so a second
                // failure call finds nothing left to notify.
                synchronized(b.a_3) {
                    val k = b.k
                    if (k != null) {
                        val iterator = (k as List<a0.s0_2>).iterator()
                        while (iterator.hasNext()) {
                            iterator.next().b()
                        }
                        b.k = null
                    }
                }
                // These steps run after the a_3 lock is released; b is finally removed from its
                // owner's set under the owner's own b lock.
                b.u.t()
                val b2 = b.b
                b2.f(b)
                synchronized(b2.b) {
                    (b2.e as LinkedHashSet<Any?>).remove(b)
                }
            }
        }
    }

    override fun h(result: TotalCaptureResult) { }

    override fun l(): a0.n0_2 {
        return target as a0.n0_2
    }

    override fun F(d_: m0.d_2) { }

    override fun g(p: v0.p_2, p1: v0.p_2, p3: v0.p_2): Long =
        (target as t7.i).g(p, p1, p3)

    override fun G(p: v0.p_2, p1: v0.p_2, p3: v0.p_2): v0.p_2 =
        (target as t7.i).G(p, p1, p3)

    /**
     * Kind 19 returns the entry at i1, which must lie in 0 until p.b(); kind 20 returns its single
     * object whatever i1 is.
     */
    fun getAnimationAt(i1: Int): v0.y_2 = when (kind) {
        19 -> (target as Array<v0.a0_2>)[i1]
        20 -> target as v0.a0_2
        else -> target as v0.y_2
    }

    override fun K() {}

    override fun J(l: Long, p: v0.p_2, p1: v0.p_2, p3: v0.p_2): v0.p_2 =
        (target as t7.i).J(l, p, p1, p3)

    fun getState(): t5.n0_2 =
        (target as dd.z0_2).value as t5.n0_2

    // Retries the compare-and-set until it succeeds; whether newState wins depends on the current state's type.
    fun setState(newState: t5.n0_2) {
        val flow = target as dd.z0_2
        var value: Any?
        while (true) {
            value = flow.value
            val current = value as t5.n0_2?
            var o: Any? = current
            // A current value that is an i0_2, or the t5.o0_2.b value the kind-10 flow starts
            // with, is replaced by newState outright.
            val changed = (o is t5.i0_2) || o == t5.o0_2.b
            o = if (changed) newState else {
                // A c_2 is replaced only when newState.a is strictly larger: a=2 over a current
                // a=1 wins, but an equal a keeps current.
                if (o is t5.c_2) {
                    if (newState.a > current!!.a) newState else current
                } else {
                    // A g0_2 is always kept; any other state type throws ad.y_2.
                    if (o !is t5.g0_2) throw ad.y_2()
                    current
                }
            }
            // Null expected or new values are swapped for ed.c_2.b before the compare-and-set.
            val fallback: be.x_2 = ed.c_2.b
            if (value == null) value = fallback
            if (o == null) o = fallback
            // When h reports failure, the loop re-reads the value and decides again.
            if (flow.h(value, o)) break
        }
    }

    fun notifyViewVisibility(view: View, i1: Int, z: Boolean) {
        // Below API 27 the call does nothing; AutofillManager only offers this overload from API
        // 27.
        if (Build.VERSION.SDK_INT >= 27) {
            (target as AutofillManager).notifyViewVisibilityChanged(view, i1, z)
        }
    }

    override fun a(): Boolean {
        (target as t7.i).javaClass
        return false
    }

    fun addNode(f0: w3.f0_2) {
        // When H() is false the message goes to t3.a_2.b before the add; target must be the
        // kind-24 w3.a2.
        if (!f0.H()) {
            t3.a_2.b("DepthSortedSet.add called on an unattached node")
        }
        (target as w3.a2).add(f0)
    }

    fun removeNode(f0: w3.f0_2): Boolean {
        if (!f0.H()) {
            t3.a_2.b("DepthSortedSet.remove called on an unattached node")
        }
        return (target as w3.a2).remove(f0)
    }

    fun getMaximumVelocity(l: Long): Long {
        val b = target as o8.f_2
        b.javaClass
        // Both packed components must be above zero; a NaN component also fails, because every
        // comparison with NaN is false.
        if (!(t4.q_2.b(l) > 0.0f) || !(t4.q_2.c(l) > 0.0f)) {
            t3.a_2.b("maximumVelocity should be a positive value. You specified=" + t4.q_2.g(l))
        }
        // Each component is converted separately by the b and c members of the o8.f_2 target
        // before qb.j_2.a packs them back together.
        return qb.j_2.a(
            (b.b as r3.c_2).b(t4.q_2.b(l)),
            (b.c as r3.c_2).b(t4.q_2.c(l)),
        )
    }

    override fun o(): Float = 0.0f

    override fun u(): Float = 1.0f

    /**
     * The reported maximum zoom is clamped to at least 1: null or 0.5 gives 1.0, while 4.0 stays
     * 4.0.
     */
    override fun n(): Float {
        val f = (target as s.j_2).a(
            CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM,
        ) as Float?
        val value = if (f == null) {
            1.0f
        } else if (f.toFloat() >= 1.0f) f.toFloat() else 1.0f
        return value
    }

    override fun s(i1: Int, o: Any?) {
        // Code 9 and any unlisted code map to an empty name.
        val s1 = when (i1) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with o as the throwable, so o must be null or a
        // Throwable for them; every other code is logged at debug level.
        if (i1 == 6 || i1 == 7 || i1 == 8) {
            Log.e("ProfileInstaller", s1, o as Throwable?)
        } else {
            Log.d("ProfileInstaller", s1)
        }
        (target as ProfileInstallReceiver).setResultCode(i1)
    }

    override fun q() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun r(
        l: Long,
        p: v0.p_2,
        p1: v0.p_2,
        p3: v0.p_2,
    ): v0.p_2 = (target as t7.i).r(l, p, p1, p3)

    override fun w(f: Float, f1: Float, l: Long): Float {
        // l is divided by 1,000,000 with truncation, so 16,666,666 becomes 16.
        val l1 = l / 1000000L
        val x0 = (target as e2.a_2).a(f1)
        val c = x0.c
        // Elapsed units over c give the fraction passed to u0.b_2.a; for example l1=8 with c=16
        // gives 0.5, and a c of zero or less uses 1.0.
        val f2 = if (c > 0) l1.toFloat() / c else 1.0f
        val b = x0.b
        // The result is offset from f by the a part of u0.b_2.a, scaled by x0.b and signed by
        // x0.a.
        return Math.signum(x0.a) * b * u0.b_2.a(f2).a + f
    }

    override fun v(f: Float, l: Long): Float {
        val l1 = l / 1000000L
        val x0 = (target as e2.a_2).a(f)
        val c = x0.c
        // Uses the b part of the same lookup, scaled by x0.b, divided by c and multiplied by 1000.
        val b = u0.b_2.a(if (c > 0) l1.toFloat() / c else 1.0f).b
        return Math.signum(x0.a) * b * x0.b / c * 1000.0f
    }

    override fun C(f: Float): Long {
        // The product is truncated to a whole number before being multiplied by 1,000,000, so an
        // exponential of 0.25 gives 250 and then 250,000,000.
        return (Math.exp((target as e2.a_2).b(f) / (u0.y0_2.a - 1.0)) * 1000.0).toLong() * 1000000L
    }

    override fun E(f: Float, f1: Float): Float {
        val b = target as e2.a_2
        val b2 = b.b(f1)
        val d = u0.y0_2.a
        val d1 = b.a * b.b
        // The exponent is b(f1) times d/(d-1), and the result is scaled by the product of the
        // target's a and b before f1's sign and the offset f are applied.
        val f2 = (Math.exp(d / (d - 1.0) * b2) * d1).toFloat()
        return Math.signum(f1) * f2 + f
    }

    /**
     * Only kind 24 shows the node set's text; other kinds use the default object text.
     */
    override fun toString(): String =
        if (kind == 24) (target as w3.a2).toString() else super.toString()

    companion object {

        // Splits the n = fs.size - 1 intervals between consecutive fs values. fs must hold at
        // least one value, kinds needs n entries and fs1 needs fs.size arrays. Each interval gets
        // half as many q_2 entries as fs1[i] has values, rounded up, and each entry uses a pair
        // from fs1[i] and the matching pair from fs1[i+1].
        private fun levelsFor(
            kinds: IntArray,
            fs: FloatArray,
            fs1: Array<FloatArray>,
        ): Array<Array<v0.q_2>> {
            val n = fs.size - 1
            val qs = Array(n) { emptyArray<v0.q_2>() }
            var i2 = 1
            var i3 = 1
            var i5 = 0
            while (i5 < n) {
                val i6 = kinds[i5]
                // Level rules: 0 sets 3, 4 sets 4 and 5 sets 5, and kind 3 alternates between 1
                // and 2 from the last 1/2 choice. For example kinds 3,3,0,3 give levels 2,1,3,2,
                // and an unlisted kind keeps the previous level, which starts at 1.
                when (i6) {
                    0 -> i3 = 3
                    1 -> { i2 = 1; i3 = i2 }
                    2 -> { i2 = 2; i3 = i2 }
                    3 -> { i2 = if (i2 != 1) 1 else 2; i3 = i2 }
                    4 -> i3 = 4
                    5 -> i3 = 5
                }
                val fs2 = fs1[i5]
                val i4 = i5 + 1
                val fs3 = fs1[i4]
                val f = fs[i5]
                val f1 = fs[i4]
                val i8 = fs2.size / 2
                val i9 = fs2.size % 2 + i8
                val level = i3
                qs[i5] = Array(i9) { i11 ->
                    val i12 = i11 * 2
                    v0.q_2(level, f, f1,
                        fs2[i12], fs2[i12 + 1],
                        fs3[i12], fs3[i12 + 1])
                }
                i5 = i4
            }
            return qs
        }

        // Returns a kind-9 holder around t.c_2 only on API 33 or higher when the characteristics
        // report dynamic range profiles; otherwise it returns the shared t.d_2.a instance.
        @JvmStatic
        fun fromCharacteristics(j: s.j_2): VariantHolder {
            val i1 = Build.VERSION.SDK_INT
            var m: VariantHolder? = null
            if (i1 >= 33) {
                val profiles = j.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES)
                    as DynamicRangeProfiles?
                if (profiles != null) {
                    c0.i.l(i1 >= 33,
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.")
                    m = VariantHolder(t.c_2(profiles), 9)
                }
            }
            if (m == null) return t.d_2.a
            return m
        }

        // Kind 17 stores the quirk itself; any other kind stores the legacy quirk's a, or null
        // when that quirk is absent.
        private fun quirkTarget(v1: v1_2, kind: Int): Any? = when (kind) {
            17 -> v1.k(CaptureSessionOnClosedNotCalledQuirk::class.java)
                as CaptureSessionOnClosedNotCalledQuirk?
            else -> (v1.k(AeFpsRangeLegacyQuirk::class.java) as AeFpsRangeLegacyQuirk?)?.a
        }

        // From API 28 no handler is wrapped; older levels wrap the handler in s.h_2 for t7.c_2.
        private fun sessionTarget(session: CameraCaptureSession, handler: Handler): Any =
            if (Build.VERSION.SDK_INT >= 28) s.g_2(session, null)
            else t7.c_2(session, s.h_2(handler))

        private fun defaultTarget(kind: Int): Any? = when (kind) {
            10 -> dd.q0_2.b(t5.o0_2.b)
            24 -> w3.a2(w3.l_2.a)
            28 -> {
                val c_ = r2.c_2()
                // The store is entered only when b is false; if c already shows it was entered,
                // the message goes to s2.a_2.a before a() runs and c is set.
                if (!c_.b) {
                    if (c_.c) {
                        s2.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    c_.a()
                    c_.c = true
                }
                c_
            }
            15 -> u.a_2.a.k(SmallDisplaySizeQuirk::class.java)
            16 -> u.a_2.a.k(ExtraSupportedSurfaceCombinationsQuirk::class.java)
            // Kind 25 leaves target null, so every method that casts target fails for it.
            25 -> null
            else -> o8.f_2()
        }

        private fun deviceTarget(device: CameraDevice, handler: Handler): Any =
            if (Build.VERSION.SDK_INT >= 28)
                s.m_2(Objects.requireNonNull(device), null)
            else s.l_2(device, s.n_2(handler))

        // Copies the given values into a new growable long buffer.
        private fun timeTarget(ls: LongArray?): s0.a0_2 {
            val buffer: s0.a0_2 = if (ls == null) {
                s0.a0_2()
            } else {
                // The array is copied first, so later changes to the caller's array do not reach
                // the buffer.
                val ls1 = ls.copyOf()
                val buffer = s0.a0_2(ls1.size)
                val b = buffer.b
                if (b < 0) {
                    t0.a_2.d("")
                    throw NullPointerException()
                }
                if (ls1.size != 0) {
                    val i1 = ls1.size + b
                    val a = buffer.a
                    if (a.size < i1) {
                        // Growth takes the larger of the needed size and 1.5 times the current
                        // capacity, for example need 10 with capacity 4 gives max(10, 6) = 10.
                        val ls2 = a.copyOf(Math.max(i1, a.size * 3 / 2))
                        buffer.a = ls2
                    }
                    val a1 = buffer.a
                    val b2 = buffer.b
                    if (b != b2) {
                        zb.k_2.E(a1, a1, ls1.size + b, b, b2)
                    }
                    zb.k_2.E(ls1, a1, b, 0, ls1.size)
                    // After the copy, the count in b grows by the number of values added.
                    buffer.b += ls1.size
                }
                buffer
            }
            return buffer
        }

        private fun wrapTarget(f: Float, f1: Float, p: v0.p_2?): Any {
            y1.a
            // With p the inner holder is kind 19 with one entry per element of p; without p it is
            // kind 20 with a single entry.
            val m = if (p != null) VariantHolder(p, f, f1) else VariantHolder(f, f1)
            return t7.i(m)
        }

        // Entry i pairs f and f1 with p.a(i), for p.b() entries in total.
        private fun vectorsFor(p: v0.p_2, f: Float, f1: Float): Array<v0.a0_2> =
            Array(p.b()) { i -> v0.a0_2(f, f1, p.a(i)) }
    }
}
