// Stand-in (R8 name) for datatransport's log response: a = the wait before the next request, read from the JSON
// answer's nextRequestWaitMillis (0 when absent).
package work.scheduler

import java.io.Reader

class o_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun a(reader: Reader): o_2 =
            o_2(org.json.JSONObject(reader.readText()).optLong("nextRequestWaitMillis", 0L))
    }
}
