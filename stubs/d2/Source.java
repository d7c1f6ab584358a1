// Stand-in for made-up d2.Source (the value DispatchContent kind 8 hands ThemeHost with a ThemeHolder): a type only.
package d2;

public interface Source {}
