// Stand-in for made-up names of Compose foundation interactions (Interaction, PressInteraction.Press/Release/Cancel,
// MutableInteractionSource.emit) as the decompiled code spells them. The stand-in renderer reports no presses, so
// these only carry the events the code itself emits.
package interaction

/** An Interaction. */
interface InteractionEvent

/** PressInteraction.Press. */
class StartEvent(@JvmField val position: Long = 0L) : InteractionEvent

/** PressInteraction.Release of [press]. */
class StopEvent(@JvmField val press: StartEvent) : InteractionEvent

/** PressInteraction.Cancel of [press]. */
class CancelEvent(@JvmField val press: StartEvent) : InteractionEvent

/** MutableInteractionSource: where interactions are emitted. */
interface InteractionSink {
    suspend fun emit(interaction: InteractionEvent)
}
