/*
 * Defines nine static long constants, each computed once at class initialisation by passing a
 * fixed long literal to d3.a0_2.d.
 */
package app.ui.actions;

/**
 * Accent colour values.
 */
public abstract class ColorPalette {
  /**
   * The class has no instance members, so these values are reached only through static access.
   */
  public static final long blue = d3.a0_2.d(4278221567L);

  public static final long green = d3.a0_2.d(4281648985L);

  public static final long gray = d3.a0_2.d(4287532691L);

  public static final long indigo = d3.a0_2.d(4283979478L);

  public static final long orange = d3.a0_2.d(4294939904L);

  public static final long pink = d3.a0_2.d(4294913365L);

  public static final long purple = d3.a0_2.d(4289680094L);

  public static final long red = d3.a0_2.d(4294916912L);

  public static final long teal = d3.a0_2.d(4281381063L);
}
