/*
 * A long value source whose value() always returns the number given to its constructor.
 */
package app.textfield;

public final class ConstantLongSource implements x1.LongValueSource {
    public final long value;

    public ConstantLongSource(long value) {
        this.value = value;
    }

    @Override
    public long value() {
        return this.value;
    }
}
