// Stand-in for R8 class d1.b1_2 (Compose IntrinsicSize).
package d1;

public enum b1_2 { Min, Max }
