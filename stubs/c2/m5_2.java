// Stand-in for R8 class c2.m5_2 (Material 3 FloatingActionButtonElevation): SyncLambda only hands it on to c2.w5_2.b.
package c2;

public final class m5_2 {
}
