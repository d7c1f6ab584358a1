// Stand-in for R8 class c2.t8_2 (Material SelectableChipElevation: the elevation a filter chip is handed; the engine draws none).
package c2;

public final class t8_2 {}
