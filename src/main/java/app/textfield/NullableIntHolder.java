/*
 * A mutable box for an Integer that may be null, which KeyInputModifierFactory remembers and
 * passes on.
 */
package app.textfield;

public final class NullableIntHolder {
    public Integer value;
}
