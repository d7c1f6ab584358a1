// Stand-ins (R8 names) for Compose foundation's press interactions: k_2 the MutableInteractionSource a press is
// emitted to (its interactions flow), m_2 a press at a packed position, n_2 its release, l_2 its cancel.
package b1

import kotlinx.coroutines.flow.MutableSharedFlow

class k_2 : InteractionSource {
    val interactions = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    suspend fun a(interaction: Any?) = interactions.emit(interaction)
}

class m_2(@JvmField val a: Long)

class n_2(@JvmField val a: m_2)

class l_2(@JvmField val a: m_2)
