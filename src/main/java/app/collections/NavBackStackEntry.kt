/*
 * Holds one of three unrelated shapes, chosen by constructor and recorded in kind. Kind 2 is a
 * navigation entry, built from o6.i or restored from a Bundle under the nav-entry-state keys. Kind
 * 1 owns a connection and a writer and keeps a connection-wide w in state. Kind 0 holds two int
 * arrays and an array of f_2. For kind 1, writeData sends what both the stream's and the
 * connection's c allow and queues the rest in the stream's buffer, writeWindow passes a delta to
 * one w, and distributeWindow spends the connection's c across all streams.
 */
package app.collections

import android.os.Bundle
import java.io.IOException
import java.util.Collections
import k7.a0_2
import na.w
import na.x_2

class NavBackStackEntry {
    val kind: Int
    val owner: Any?
    var destinationId: Int = 0
    val sink: Any?
    val state: Any?

    constructor(entry: o6.i, destinationId: Int) {
        kind = 2
        owner = entry.f
        this.destinationId = destinationId
        val controller = entry.U
        sink = controller.a()
        // state comes from a0_2.h with no pairs and must be a Bundle, since it is cast and handed
        // to controller.h.b.
        state = a0_2.h(*arrayOf<yb.j_2>())
        controller.h.b(state as Bundle)
    }

    constructor(connection: na.n_2, writer: na.d_2) {
        kind = 1
        this.owner = connection
        this.sink = writer
        this.destinationId = 65535
        this.state = w(this, 0, 65535, null)
    }

    constructor(capacity: Int) {
        kind = 0
        state = IntArray(capacity)
        sink = IntArray(capacity)
        owner = arrayOfNulls<f_2>(capacity)
    }

    constructor(bundle: Bundle) {
        kind = 2
        // A missing id calls r.a0_2.o with the key, then throws NullPointerException.
        val id = bundle.getString("nav-entry-state:id") ?: run {
            r.a0_2.o("nav-entry-state:id")
            throw NullPointerException()
        }
        owner = id
        destinationId = qd.o_2.j("nav-entry-state:destination-id", bundle)
        sink = qd.o_2.l("nav-entry-state:args", bundle)
        state = qd.o_2.l("nav-entry-state:saved-state", bundle)
    }

    // Writes straight through when nothing is queued and the window allows it, otherwise queues the rest
    fun writeData(outFinished: Boolean, stream: w, source: fe.i, flushNow: Boolean) {
        // min is the amount that both the stream's c and the connection's c allow.
        val min = Math.min(stream.c, (stream.g.state as w).c)
        val buffer = stream.a
        // Data already queued makes this data queue behind it, which keeps byte order.
        val pending = if (buffer.b > 0) 1 else 0
        val byteCount = source.b.toInt()
        // Example with nothing queued: min 100 and 40 bytes writes all 40 with outFinished; min 30
        // writes 30 unfinished and queues the other 10; min 0 queues all 40.
        if (pending != 0 || min < byteCount) {
            if (pending != 0 || min <= 0) {
                buffer.x(source.b.toInt(), source)
                // ORed so that a finished flag, once set, stays set.
                stream.f = outFinished or stream.f
            } else {
                stream.b(min, source, false)
                buffer.x(source.b.toInt(), source)
                stream.f = outFinished or stream.f
            }
        } else {
            stream.b(byteCount, source, outFinished)
        }
        // Flush failures are rethrown as RuntimeException.
        if (flushNow) {
            try {
                (sink as na.d_2).flush()
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }
    }

    fun writeWindow(stream: w?, delta: Int) {
        // A null stream stands for the connection itself, whose change is then spread over all
        // streams.
        if (stream == null) {
            (state as w).a(delta)
            distributeWindow()
        } else {
            stream.a(delta)
            val counter = x_2()
            // Writes what both windows allow from the stream, and flushes only if the counter
            // records output.
            stream.c(Math.min(stream.c, (stream.g.state as w).c), counter)
            if (counter.b > 0) {
                try {
                    (sink as na.d_2).flush()
                } catch (e: IOException) {
                    throw RuntimeException(e)
                }
            }
        }
    }

    // Shares the available window across the streams in random order, in rounds of equal portions
    fun distributeWindow() {
        val connection = owner as na.n_2
        val streams = connection.j()
        Collections.shuffle(streams.asList())
        var remaining = (state as w).c
        var length = streams.size
        while (length > 0 && remaining > 0) {
            // Each share is rounded up; example: 10 left over 3 streams caps the first round at 4,
            // 4 and then the 2 that remain.
            val share = Math.ceil((remaining.toFloat() / length).toDouble()).toInt()
            var index = 0
            var kept = 0
            while (index < length && remaining > 0) {
                val stream = streams[index]
                val window = stream.c
                val buffer = stream.a
                // A stream takes the least of what is left, its share, and its unclaimed demand:
                // buffered bytes capped by its own c, minus the d already claimed.
                val min = Math.min(remaining, Math.min(Math.max(0, Math.min(window, buffer.b.toInt())) - stream.d, share))
                if (min > 0) {
                    stream.d += min
                    remaining -= min
                }
                // Streams still wanting more are packed to the front for the next round. Rounds
                // stop when no stream remains or nothing is left to share.
                if (Math.max(0, Math.min(stream.c, buffer.b.toInt())) - stream.d > 0) {
                    streams[kept] = stream
                    kept++
                }
                index++
            }
            length = kept
        }
        val counter = x_2()
        // Each stream then writes its claimed d, and d resets to 0 for the next distribution.
        for (each in connection.j()) {
            each.c(each.d, counter)
            each.d = 0
        }
        if (counter.b > 0) {
            try {
                (sink as na.d_2).flush()
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }
    }

    override fun toString(): String {
        var i: Int
        when (kind) {
            0 -> {
                val sb = StringBuilder()
                sb.append("{")
                i = 0
                // destinationId serves as the number of sink values printed, e.g. {3, 5}.
                while (i < destinationId) {
                    if (i != 0) {
                        sb.append(", ")
                    }
                    sb.append((sink as IntArray)[i])
                    i += 1
                }
                sb.append('}')
                return sb.toString()
            }
            else -> return super.toString()
        }
    }
}
