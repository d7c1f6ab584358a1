// Stand-in for datatransport's TransportContext under a made-up name: a backend, its extras and a priority.
package transport

import delivery.DeliveryPriority

class WorkGenerationId(@JvmField val backendName: String, @JvmField val extras: ByteArray?, @JvmField val priority: DeliveryPriority)
