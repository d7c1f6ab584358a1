// Stand-in for R8 class c2.g5_2 (Material 3's exposed dropdown menu file class): StateSetter2 reads its static a
// before swapping the menu anchor type and never uses it; ExposedDropdownMenuBox (static a(...)) is not written here.
package c2;

public final class g5_2 {
    public static final Object a = null;
}
