// Stand-in for made-up s4.TextStyleSpec (Compose TextStyle type: every style is one).
package s4;

public interface TextStyleSpec {
}
