// Stand-in for the channel key a library's subscription manager watches (tracking.SubscriptionManager).
package watch

class WatchKey
