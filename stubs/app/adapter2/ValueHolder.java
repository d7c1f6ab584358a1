// Stand-in for a Compose state holder of a text field's value under a made-up name.
package app.adapter2;

public class ValueHolder<T> {
    public T value;
}
