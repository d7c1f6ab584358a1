// Stand-in for datatransport's Priority under a made-up name.
package delivery

enum class DeliveryPriority { DEFAULT, VERY_LOW, HIGHEST }
