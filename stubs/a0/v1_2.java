// Stand-in for R8 class a0.v1_2 (Compose PathBuilder): records the path commands in b; icons draw nothing.
package a0;

import java.util.ArrayList;
import java.util.List;

/**
 * Each call appends only the command's name to b, in call order, and drops its coordinates, unlike
 * Compose's PathBuilder, whose path nodes keep them.
 */
public class v1_2 {
    public final List<Object> b = new ArrayList<>();

    public v1_2() {}
    public v1_2(int capacity, byte marker) {}

    private void add(String op, float... v) { b.add(op); }

    public List<Object> getNodes() { return b; }

    public void g() { add("close"); }
    public void r(float x, float y) { add("moveToRelative", x, y); }
    public void close() { g(); }
    public void moveTo(float x, float y) { q(x, y); }
    public void lineTo(float x, float y) { o(x, y); }
    public void relativeLineTo(float x, float y) { p(x, y); }
    public void lineToRelative(float x, float y) { p(x, y); }
    public void moveToRelative(float x, float y) { r(x, y); }
    public void horizontalLineTo(float x) { m(x); }
    public void horizontalLineToRelative(float x) { n(x); }
    public void verticalLineTo(float y) { z(y); }
    public void verticalLineToRelative(float y) { A(y); }
    public void curveToRelative(float a, float b2, float c, float d, float e, float f) { j(a, b2, c, d, e, f); }
    public void curveTo(float a, float b2, float c, float d, float e, float f) { i(a, b2, c, d, e, f); }
    public void reflectiveCurveToRelative(float a, float b2, float c, float d) { v(a, b2, c, d); }
    public void q(float x, float y) { add("moveTo", x, y); }
    public void p(float x, float y) { add("lineToRelative", x, y); }
    public void o(float x, float y) { add("lineTo", x, y); }
    public void n(float x) { add("horizontalLineToRelative", x); }
    public void m(float x) { add("horizontalLineTo", x); }
    public void A(float y) { add("verticalLineToRelative", y); }
    public void z(float y) { add("verticalLineTo", y); }
    public void j(float a, float b2, float c, float d, float e, float f) { add("curveToRelative", a, b2, c, d, e, f); }
    public void i(float a, float b2, float c, float d, float e, float f) { add("curveTo", a, b2, c, d, e, f); }
    public void v(float a, float b2, float c, float d) { add("reflectiveCurveToRelative", a, b2, c, d); }
    public void u(float a, float b2, float c, float d) { add("reflectiveCurveTo", a, b2, c, d); }
}
