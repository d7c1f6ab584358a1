// Stand-in for Compose ui's Remeasurement under the R8 member name the code calls: k forces a remeasure.
package u3

interface Remeasurement {
    fun k()
}
