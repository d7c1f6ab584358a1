// Stand-in (R8 name) for a Firestore value as its pipeline evaluation passes it: the plain value it holds.
package aa

class y2_2(@JvmField val value: Any?)
