/*
 * Plain mutable pair of a float array and an int count, with no methods.
 */
package app.ui.actions;

public final class FloatBuffer {
    public float[] values;
    public int size;
}
