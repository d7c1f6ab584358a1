// Stand-in for R8 class c2.e9_2 (a Material 3 type app.core.HomeContentLambda 27 hands to c2.m4_2.a): a type only.
package c2

class e9_2
