// Stand-in for R8 class w3.f2_2 (Compose node applier): the composer's field `a`, only passed around.
package w3;

public class f2_2 {}
