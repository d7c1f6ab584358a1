// Stand-in for R8 class t7.o_2 (WorkManager's WorkSpec), used as a type only (EffectRunner 4 logs it).
package t7;

public class o_2 {
}
