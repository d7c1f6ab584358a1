/*
 * Holds the app's color constants as static finals, each set once in the static initializer from
 * the value d3.a0_2.d returns for a long literal.
 */
package app.ui.actions;

public abstract class AppPalette {

    public static final int NONE;
    public static final long colorAccent;
    public static final long colorBackground;
    public static final long colorBorder;
    public static final long colorError;
    public static final long colorInfo;
    public static final long colorMuted;
    public static final long colorPrimary;
    public static final long colorPrimaryDark;
    public static final long colorSuccess;
    public static final long colorSurfaceTint;
    public static final long colorText;
    public static final long colorTextSecondary;
    public static final long colorWarning;

    static {
        NONE = 0;
        colorError = d3.a0_2.d(4292030255L);
        colorSuccess = d3.a0_2.d(4294278144L);
        colorPrimaryDark = d3.a0_2.d(4278356177L);
        colorPrimary = d3.a0_2.d(4281896508L);
        colorAccent = d3.a0_2.d(4279858898L);
        colorWarning = d3.a0_2.d(4284572001L);
        colorInfo = d3.a0_2.d(4281896508L);
        colorSurfaceTint = d3.a0_2.d(4292030255L);
        colorMuted = d3.a0_2.d(4284259808L);
        colorBorder = d3.a0_2.d(4286560430L);
        colorText = d3.a0_2.d(4287414922L);
        colorTextSecondary = d3.a0_2.d(4289173716L);
        colorBackground = d3.a0_2.d(4288716960L);
    }
}
