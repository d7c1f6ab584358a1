/*
 * Checks two things on the chat models: that a ChatMessage survives its map form, and how
 * ChatThread builds its id, picks the peer's name and decides unread state.
 */
package app.fixy.home.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatTest {
    @Test
    fun messageSurvivesItsStoredFormAndGetsATime() {
        val message = ChatMessage(senderUid = "u1", senderName = "Анна", audioUrl = "a.m4a", audioDurationMs = 4200L, createdAt = 77L)
        // fromMap takes the id from its first argument and not from the map, so the expected value
        // is the original message with id set to "m1".
        assertEquals(message.copy(id = "m1"), ChatMessage.fromMap("m1", message.toMap()))
        val before = System.currentTimeMillis()
        // A message built without createdAt gets the current time when it is turned into a map, so
        // the value is at least the time read just before.
        assertTrue((ChatMessage(text = "привет").toMap()["createdAt"] as Long) >= before)
    }

    @Test
    fun threadIsUnreadOnlyForThePeerUntilRead() {
        // The readAt map also holds a non-Long entry ("x" to "bad"), and fromMap must get past it
        // without failing.
        val thread = ChatThread.fromMap(
            ChatThread.id("owner", "worker"),
            mapOf("ownerUid" to "owner", "workerUid" to "worker", "ownerName" to "Ольга", "workerName" to "Пётр",
                "lastAt" to 100L, "lastSenderUid" to "worker", "readAt" to mapOf("owner" to 50L, "x" to "bad")),
        )
        assertEquals("owner_worker", thread.id)
        assertEquals("Пётр", thread.peerName("owner"))
        assertEquals("Ольга", thread.peerName("worker"))
        // For "owner" the last message came from the worker at 100 and was read at 50, so it
        // counts as unread. For "worker" the thread is not unread, because that user sent the last
        // message. Once readAt reaches 100, equal to lastAt, it is no longer unread for the owner.
        assertTrue(thread.unreadFor("owner"))
        assertFalse(thread.unreadFor("worker"))
        assertFalse(thread.copy(readAt = mapOf("owner" to 100L)).unreadFor("owner"))
    }
}
