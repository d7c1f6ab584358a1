// Stand-in for a counter state under a made-up name: an atomic count.
package app.timing

class CounterState(@JvmField val counter: java.util.concurrent.atomic.AtomicInteger)
