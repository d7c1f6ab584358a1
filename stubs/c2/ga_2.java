// Stand-in for R8 class c2.ga_2 (Material3 TimePickerColors): a type only.
package c2;

public interface ga_2 {
    /** The selector colour and the clock dial's content colour (DispatchLambda 19 reads b and e). */
    long getB();
    long getE();
}
