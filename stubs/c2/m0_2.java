// Stand-in for R8 class c2.m0_2: Material 3 CardColors as the decompiled code names it (the engine's CardColors is one).
package c2;

public class m0_2 {}
