// Stand-in for R8 class p7.c_2 (WorkManager's constraints state), used as a type only (EffectRunner 4).
package p7;

public class c_2 {
}
