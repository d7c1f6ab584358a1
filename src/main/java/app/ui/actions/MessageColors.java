package app.ui.actions;

/**
 * Immutable group of four long values. Equality, hashing and text are all built field by field
 * through the d3.u_2 helpers.
 */
public final class MessageColors {
    public final long blue;
    public final long gray;
    public final long onGray;
    public final long fieldBorder;

    public MessageColors(long blue, long gray, long onGray, long fieldBorder) {
        this.blue = blue;
        this.gray = gray;
        this.onGray = onGray;
        this.fieldBorder = fieldBorder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageColors)) {
            return false;
        }
        MessageColors other = (MessageColors) o;
        // Fields are compared in the order blue, gray, onGray, fieldBorder through d3.u_2.d, and
        // the first mismatch returns false.
        if (!d3.u_2.d(this.blue, other.blue)) {
            return false;
        }
        if (!d3.u_2.d(this.gray, other.gray)) {
            return false;
        }
        if (!d3.u_2.d(this.onGray, other.onGray)) {
            return false;
        }
        return d3.u_2.d(this.fieldBorder, other.fieldBorder);
    }

    @Override
    public final int hashCode() {
        int i = d3.u_2.h;
        // The hash starts from Long.hashCode(blue) * 31 and folds in gray and then onGray with
        // d9.c_2.d at multiplier 31. Long.hashCode(fieldBorder) is added last without a further
        // multiply.
        return Long.hashCode(this.fieldBorder) + d9.c_2.d(d9.c_2.d(Long.hashCode(this.blue) * 31, 31, this.gray), 31, this.onGray);
    }

    @Override
    public final String toString() {
        String blueText = d3.u_2.j(this.blue);
        String grayText = d3.u_2.j(this.gray);
        String onGrayText = d3.u_2.j(this.onGray);
        String fieldBorderText = d3.u_2.j(this.fieldBorder);
        // The prefix reads ImessageColors rather than the class name, and each value is formatted
        // by d3.u_2.j.
        StringBuilder builder = r.r_2.h("ImessageColors(blue=", blueText, ", gray=", grayText, ", onGray=");
        return a0.e_2.r(builder, onGrayText, ", fieldBorder=", fieldBorderText, ")");
    }
}
