// Stand-in for R8 class c2.ga_2 (Material3 TimePickerColors): a type only.
package c2;

public interface ga_2 {}
