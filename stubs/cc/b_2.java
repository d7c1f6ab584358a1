/*
 * Unlike kotlin's CombinedContext, this has no equals or hashCode, so two contexts with the same
 * elements compare only by identity.
 */
package cc;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for kotlin.coroutines.CombinedContext under its R8 name: one element in front of the rest. */
public final class b_2 implements h_2 {
    public final f_2 element;
    public final h_2 left;

    public b_2(f_2 element, h_2 left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public f_2 get(g_2 key) {
        f_2 found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public h_2 minusKey(g_2 key) {
        if (element.get(key) != null) {
            return left;
        }
        h_2 rest = left.minusKey(key);
        return rest == left ? this : rest == i.a ? element : new b_2(element, rest);
    }

    /** The elements of context, innermost first. */
    static List<f_2> elements(h_2 context) {
        List<f_2> list = new ArrayList<>();
        h_2 rest = context;
        while (rest instanceof b_2) {
            list.add(0, ((b_2) rest).element);
            rest = ((b_2) rest).left;
        }
        if (rest instanceof f_2) {
            list.add(0, (f_2) rest);
        }
        return list;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (f_2 item : elements(this)) {
            text.append(text.length() == 0 ? "" : ", ").append(item);
        }
        return "[" + text + "]";
    }
}
