// Stand-ins for made-up channels.ListenerScope / ListenerScopeImpl (a callbackFlow's producer scope, as
// ActionButtonContent5 26 sends a snapshot through it): kotlinx's ProducerScope.
package channels

typealias ListenerScope = kotlinx.coroutines.channels.ProducerScope<Any?>
typealias ListenerScopeImpl = kotlinx.coroutines.channels.ProducerScope<Any?>
