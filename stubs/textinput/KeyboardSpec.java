// Stand-in for made-up textinput.KeyboardSpec (Compose KeyboardOptions(keyboardType, imeAction, mask)): a link of
// the engine's m1.k0_2.
package textinput;

public class KeyboardSpec extends m1.k0_2 {
    public KeyboardSpec(int keyboardType, int imeAction, int mask) { super(keyboardType, imeAction, mask); }
}
