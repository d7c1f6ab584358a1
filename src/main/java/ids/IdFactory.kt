package ids

/** New random ids for names the app makes itself (an avatar's file name): qd.IdGenerator's. */
object IdFactory {
    fun random(): String = qd.IdGenerator.next().toString()
}
