// Stand-in for made-up app.functions.ActionCallback3: kotlin.jvm.functions.Function3 under a made-up name.
package app.functions;

public interface ActionCallback3 extends nc.f_2 {
}
