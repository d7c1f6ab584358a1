/*
 * Abstract base holding a single name string, set once at construction.
 */
package app.ui.actions;

public abstract class NamedBase {
    public final String name;

    public NamedBase(String str) {
        this.name = str;
    }
}
