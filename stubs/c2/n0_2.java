// Stand-in for R8 class c2.n0_2: Material 3 CardElevation as the decompiled code names it (TaskDetailLambda kind 2).
package c2;

public class n0_2 {}
