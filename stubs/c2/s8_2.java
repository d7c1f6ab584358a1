// Stand-in for R8 class c2.s8_2 (Material SelectableChipColors: the colors a filter chip is handed; the engine draws none).
package c2;

public final class s8_2 {}
