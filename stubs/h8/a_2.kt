// Stand-in for R8 class h8.a_2 (Coil's ImageRequest, the model ProfileFormLambda's image hands on): nothing builds one.
package h8

open class a_2
