// Stand-in for R8 class bd.d_2 (kotlinx.coroutines' Android handler dispatcher): c its Handler (DispatchLambda 12
// removes a delayed block from it).
package bd

class d_2(@JvmField val c: android.os.Handler)
