// Stand-in for androidx.core's Consumer under its made-up name: takes one value.
package functions;

public interface ValueConsumer {
    void accept(Object value);
}
