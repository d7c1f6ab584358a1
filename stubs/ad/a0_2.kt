// Stand-in for R8 interface ad.a0_2: a function of an item's index and the item (an indexed lazy list's key), as
// ActionHandler kind 5 calls it.
package ad

interface a0_2 : Function2<Any?, Any?, Any>
