/*
 * Runs one of three suspend bodies picked by mode, on values kept in fields whose types change
 * with mode. invoke builds a fresh instance through create and runs invokeSuspend once, and in
 * modes 0 and 2 the value given to create is stored in input. Mode 0 fills an invite-code entry
 * from a pending code or from clipboard text, mode 1 writes a formatted date into a text state,
 * and mode 2 makes two ad.j0_2.z calls on its scope.
 */
package app.ui.actions

import invite.pendingInviteCode
import invite.setPendingInviteCode
import java.time.Instant
import java.util.Locale
import java.util.regex.Pattern

class ProposalDataLoader : ec.i, nc.e_2 {
    @JvmField val mode: Int
    @JvmField var input: Any?
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val target: Any?

    constructor(
        date: Long?,
        pickerState: d2.b0_2,
        formats: d2.i0_2,
        locale: Locale,
        textState: g2.a1_2,
        continuation: cc.c_2,
    ) : super(2, continuation) {
        // Only this constructor sets input up front, and it always builds mode 1 with the date.
        mode = 1
        input = date
        first = pickerState
        second = formats
        third = locale
        target = textState
    }

    constructor(
        target: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: cc.c_2,
        mode: Int,
    ) : super(2, continuation) {
        this.mode = mode
        this.input = null
        this.target = target
        this.first = first
        this.second = second
        this.third = third
    }

    override fun create(value: Any?, continuation: cc.c_2): cc.c_2 {
        when (mode) {
            0 -> {
                val loader = ProposalDataLoader(
                    target as g2.a1_2, first as g2.a1_2, second as g2.a1_2, third as x3.z0_2, continuation, 0
                )
                loader.input = value
                return loader
            }
            // Mode 1 ignores the incoming value and carries its own date forward.
            1 -> return ProposalDataLoader(
                input as Long?, first as d2.b0_2, second as d2.i0_2, third as Locale, target as g2.a1_2, continuation
            )
            else -> {
                val loader = ProposalDataLoader(
                    target as j1.g_2, first as w3.h1_2, second as a3.b_2, third as d2.u_2, continuation, 2
                )
                loader.input = value
                return loader
            }
        }
    }

    /**
     * The scope goes to create as the value, so in mode 2 it becomes input. Modes 0 and 1 return
     * unit whatever invokeSuspend gives, while mode 2 returns its result.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as ad.g0_2
        val continuation = o1 as cc.c_2
        when (mode) {
            0 -> {
                val loader = create(scope, continuation) as ProposalDataLoader
                val unit = yb.z_2.a
                loader.invokeSuspend(Result.success(unit))
                return unit
            }
            1 -> {
                val loader = create(scope, continuation) as ProposalDataLoader
                val unit = yb.z_2.a
                loader.invokeSuspend(Result.success(unit))
                return unit
            }
            else -> return (create(scope, continuation) as ProposalDataLoader).invokeSuspend(Result.success(yb.z_2.a))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = yb.z_2.a
        when (mode) {
            0 -> {
                val filledState = second as g2.a1_2
                val fieldState = first as g2.a1_2
                val codeState = target as g2.a1_2
                q9.b_2.x(result)
                val pending = pendingInviteCode.value as String?
                if (pending != null) {
                    // A pending code wins over the clipboard; after it fills the code and field
                    // states and marks them filled, it is cleared so it applies only once.
                    codeState.setValue(pending)
                    fieldState.setValue(pending)
                    filledState.setValue(true)
                    setPendingInviteCode(null)
                } else {
                    // No pending code: look for one in the clipboard text
                    val clipboard = third as x3.z0_2
                    // A Throwable from the clipboard read becomes q9.b_2.g(e), which the next line
                    // treats like no text; with null turned into "", a failed read matches
                    // nothing.
                    val clipResult: Any? = try {
                        (clipboard as x3.i).b()?.b
                    } catch (e: Throwable) {
                        q9.b_2.g(e)
                    }
                    var text = (if (clipResult !is yb.l_2) clipResult else null) as String?
                    if (text == null) {
                        text = ""
                    }
                    // The pattern wants six uppercase Latin letters or digits after the literal
                    // prefix: "Fixy код: AB12CD" puts AB12CD in group 1, while lowercase letters
                    // or only five characters fail to match.
                    val pattern = Pattern.compile("Fixy код: ([A-Z0-9]{6})")
                    val matcher = pattern.matcher(text)
                    val match = q9.a_2.a(matcher, 0, text)
                    if (match != null) {
                        val code = (match.a() as wc.e_2).get(1) as String?
                        if (code != null) {
                            codeState.setValue(code)
                            fieldState.setValue(code)
                            filledState.setValue(true)
                        }
                    }
                }
                return unit
            }
            1 -> {
                q9.b_2.x(result)
                val date = input as Long?
                if (date != null) {
                    val pickerState = first as d2.b0_2
                    val formats = second as d2.i0_2
                    val locale = third as Locale
                    val textState = target as g2.a1_2
                    val pattern = formats.c
                    val state = pickerState as d2.d0_2
                    val formatter = d2.k_2.l(pattern, locale, state.b)
                    // Epoch milliseconds become a local date in zone d2.d0_2.e, formatted with a
                    // formatter built from formats.c, the locale and state.b.
                    val text = Instant.ofEpochMilli(date).atZone(d2.d0_2.e).toLocalDate().format(formatter)
                    // Empty text uses h4.m0_2.b; otherwise the length is passed twice, for example
                    // h4.e0_2.b(10, 10) for ten characters.
                    val value = m4.w(
                        text, if (text.length == 0) h4.m0_2.b else h4.e0_2.b(text.length, text.length), 4
                    )
                    textState.setValue(value)
                }
                return unit
            }
            else -> {
                q9.b_2.x(result)
                val scope = input as ad.g0_2
                val owner = target as j1.g_2
                // The first call's result is dropped; only the second, built with third, is
                // returned.
                ad.j0_2.z(scope, null, null, g2.x1_2(owner, first as w3.h1_2, second as a3.b_2, null, 5), 3)
                return ad.j0_2.z(scope, null, null, b1.g_2(owner, third as d2.u_2, null, 26), 3)
            }
        }
    }
}
