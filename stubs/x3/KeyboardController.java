// Stand-in for Compose UI's SoftwareKeyboardController under a made-up name.
package x3;

public interface KeyboardController {
    void show();

    void hide();
}
