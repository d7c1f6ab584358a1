// Stand-in (R8 name) for the default serializers module app.adapter2.MultiDelegate's tree-encoder constructor takes
// (kind 22): no caller leaves it out, and no module is built here.
package a8

fun e_2(kind: Int): be.n_2 = throw UnsupportedOperationException("serializers module $kind")
