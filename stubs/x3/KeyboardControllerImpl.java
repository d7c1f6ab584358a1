// Stand-in for Compose UI's keyboard controller implementation under a made-up name: keyboard.KeyboardController's.
package x3;

public class KeyboardControllerImpl extends keyboard.KeyboardController implements KeyboardController {
    public KeyboardControllerImpl(android.view.View view) {
        super(view);
    }
}
