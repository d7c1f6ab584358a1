// Stand-in for R8 class f8.y_2 (the image loader's URL data type a fetcher factory is registered for).
package f8

class y_2(@JvmField val value: String)
