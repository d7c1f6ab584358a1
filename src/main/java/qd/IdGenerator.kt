package qd

import java.util.UUID

/** New ids for documents the app names itself (homes made on this device). */
object IdGenerator {
    fun next(): UUID = UUID.randomUUID()
}
