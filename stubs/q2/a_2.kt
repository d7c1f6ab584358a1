// Compose runtime's AtomicInt under its R8 name: the real AtomicInteger.
package q2

typealias a_2 = java.util.concurrent.atomic.AtomicInteger
