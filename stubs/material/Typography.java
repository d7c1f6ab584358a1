// Stand-in for made-up material.Typography (Material 3 Typography type: every c2.ob_2 is one).
package material;

public interface Typography {
}
