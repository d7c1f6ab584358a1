package c8;

/** The theme preferences (ui.theme.ThemePreferences) under their R8 name, as FormContent holds them. */
public interface f_2 {}
