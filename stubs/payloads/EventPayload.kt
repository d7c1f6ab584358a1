// Stand-in for a library's event payload.
package payloads

class EventPayload(@JvmField val value: Any?)
